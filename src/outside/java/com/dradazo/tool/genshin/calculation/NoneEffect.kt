package com.dradazo.tool.genshin.calculation

/** 無增益 */
public object NoneEffect: Action()
