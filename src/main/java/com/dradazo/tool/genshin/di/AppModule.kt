package com.dradazo.tool.genshin.di

import com.dradazo.tool.genshin.feature.selector.SelectorConfigurationsViewModel
import com.dradazo.tool.genshin.feature.selector.SelectorViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The screens' view models.
 */
fun appModule(): Module = module {
    viewModel { SelectorConfigurationsViewModel(get(), get()) }
    viewModel { (id: Long, renameOnOpen: Boolean) -> SelectorViewModel(id, renameOnOpen, get(), get()) }
}
