package com.dradazo.tool.genshin.app

/**
 * Where this build is distributed from; it decides which store link the share text carries.
 */
enum class AppDistribution {
    GooglePlayApp,
    Desktop,
}
