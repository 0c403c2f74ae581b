package com.dradazo.tool.genshin.calculation

/** 無加成 */
public object NoneBonus: Action()
