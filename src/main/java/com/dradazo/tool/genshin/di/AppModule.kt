package com.dradazo.tool.genshin.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The screens' view models.
 */
fun appModule(): Module = module {
}
