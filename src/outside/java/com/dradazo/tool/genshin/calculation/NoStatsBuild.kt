package com.dradazo.tool.genshin.calculation

/**
 * 無額外調整參數
 * 
 * 定義此角色不需要額外參數設定
 */
object NoStatsBuild : CharacterSpec()
