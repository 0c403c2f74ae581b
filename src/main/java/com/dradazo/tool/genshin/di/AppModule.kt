/*
 * A Koin module that binds the desktop distribution as a singleton and declares a view model
 * factory for each screen, resolving each constructor argument with get().
 */
package com.dradazo.tool.genshin.di

import com.dradazo.tool.genshin.app.AppDistribution
import com.dradazo.tool.genshin.feature.artifact.ArtifactGroupsViewModel
import com.dradazo.tool.genshin.feature.artifact.ArtifactsViewModel
import com.dradazo.tool.genshin.feature.home.HomeViewModel
import com.dradazo.tool.genshin.feature.selector.SelectorConfigurationsViewModel
import com.dradazo.tool.genshin.feature.selector.SelectorViewModel
import com.dradazo.tool.genshin.feature.settings.SettingsViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The screens' view models.
 */
fun appModule(): Module = module {
    single { AppDistribution.Desktop }
    viewModel { HomeViewModel(get(), get()) }
    viewModel { SettingsViewModel(get()) }
    viewModel { ArtifactGroupsViewModel(get(), get()) }
    // The caller passes groupId and renameOnOpen as parameters at lookup, in this order. The
    // remaining argument is resolved from the graph, and the same holds for the selector view
    // model below.
    viewModel { (groupId: Long, renameOnOpen: Boolean) -> ArtifactsViewModel(groupId, renameOnOpen, get()) }
    viewModel { SelectorConfigurationsViewModel(get(), get()) }
    viewModel { (id: Long, renameOnOpen: Boolean) -> SelectorViewModel(id, renameOnOpen, get(), get()) }
}
