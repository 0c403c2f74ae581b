package com.dradazo.tool.genshin.navigation

import kotlinx.serialization.Serializable

// 设置页路由（对象单例，无参数）
@Serializable
data object SettingsRoute
