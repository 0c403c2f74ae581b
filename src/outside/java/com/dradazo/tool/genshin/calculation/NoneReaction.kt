package com.dradazo.tool.genshin.calculation

/** 無元素反應 */
public object NoneReaction: Action()
