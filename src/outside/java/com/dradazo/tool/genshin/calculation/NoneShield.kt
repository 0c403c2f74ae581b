package com.dradazo.tool.genshin.calculation

/** 無護盾 */
public object NoneShield: Action()
