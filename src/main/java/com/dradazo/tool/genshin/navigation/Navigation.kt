/*
 * Builds the app's single navigation host, a type-safe route graph in which each destination
 * resolves its view models and optional services from Koin, renders one screen and hands it
 * lambdas that push further routes. Back handling is centralized in one onBack lambda that
 * captures the current destination id and delegates to navigateBackOrHome, so a back request for a
 * destination that is no longer current is ignored. A snackbar controller reaches every
 * destination through a composition local and is drawn by a host layered over the NavHost.
 * Artifact data travels from the selector to the artifacts screen as JSON inside the route,
 * encoded and decoded with the shared json instance.
 */
package com.dradazo.tool.genshin.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.dradazo.tool.genshin.app.AppDistribution
import com.dradazo.tool.genshin.app.AppLinks
import com.dradazo.tool.genshin.app.StorePage
import com.dradazo.tool.genshin.app.rememberOpenStorePage
import com.dradazo.tool.genshin.app.rememberOpenUrl
import com.dradazo.tool.genshin.app.rememberShareText
import com.dradazo.tool.genshin.compose.generated.resources.Strings
import com.dradazo.tool.genshin.compose.generated.resources.appSubtitle
import com.dradazo.tool.genshin.compose.generated.resources.appTitle
import com.dradazo.tool.genshin.core.data.artifact.Artifact
import com.dradazo.tool.genshin.core.data.artifact.ArtifactRepository
import com.dradazo.tool.genshin.core.data.io.artifact.ArtifactSelectorMapper
import com.dradazo.tool.genshin.core.data.io.artifact.SelectorArtifact
import com.dradazo.tool.genshin.core.experimental.ExperimentalFeatureSection
import com.dradazo.tool.genshin.core.experimental.ExperimentalFeatureSource
import com.dradazo.tool.genshin.core.serialization.json
import com.dradazo.tool.genshin.core.ui.components.LocalSnackbarController
import com.dradazo.tool.genshin.core.ui.components.PillSnackbarHost
import com.dradazo.tool.genshin.core.ui.components.SnackbarController
import com.dradazo.tool.genshin.core.ui.components.onBack
import com.dradazo.tool.genshin.core.ui.components.rememberSnackbarHostState
import com.dradazo.tool.genshin.feature.artifact.ArtifactGroupsScreen
import com.dradazo.tool.genshin.feature.artifact.ArtifactGroupsViewModel
import com.dradazo.tool.genshin.feature.artifact.ArtifactsScreen
import com.dradazo.tool.genshin.feature.artifact.ArtifactsViewModel
import com.dradazo.tool.genshin.feature.file.rememberFileExporter
import com.dradazo.tool.genshin.feature.file.rememberFileImporter
import com.dradazo.tool.genshin.feature.home.HomeScreen
import com.dradazo.tool.genshin.feature.home.HomeViewModel
import com.dradazo.tool.genshin.feature.selector.SelectorConfigurationsScreen
import com.dradazo.tool.genshin.feature.selector.SelectorConfigurationsViewModel
import com.dradazo.tool.genshin.feature.selector.SelectorScreen
import com.dradazo.tool.genshin.feature.selector.SelectorViewModel
import com.dradazo.tool.genshin.feature.settings.DeveloperScreen
import com.dradazo.tool.genshin.feature.settings.ExperimentalFeaturesScreen
import com.dradazo.tool.genshin.feature.settings.SettingsScreen
import com.dradazo.tool.genshin.feature.settings.SettingsViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.getKoin
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Root composable that owns the NavController, the snackbar controller and the distribution
 * lookup, all of which are shared by the destinations declared below.
 */
@Composable
internal fun Navigation() {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Read on each recomposition, so the onBack lambda built next closes over the destination that
    // was showing when it was created, not the one showing when it runs.
    val backStackDestinationId = backStackEntry?.destination?.id
    // Stays false while the back stack has no entry yet, so the back interception on the Box below
    // is off until the graph has a current entry.
    val isHomeDestination = backStackEntry?.destination?.hasRoute<HomeRoute>() ?: false
    // When no destination id is known yet, this lambda does nothing.
    val onBack: () -> Unit = {
        backStackDestinationId?.let { navController.navigateBackOrHome(it) }
    }
    LaunchedEffect(navController) {
        navController.currentBackStackEntryFlow.collect { }
    }
    // Remembered so the same controller survives recomposition, because both the host state and
    // the composition local below must refer to one instance.
    val snackbarController = remember { SnackbarController() }
    val snackbarHostState = rememberSnackbarHostState(snackbarController)
    val appDistribution = koinInject<AppDistribution>()

    // Every destination inside the NavHost can reach the snackbar controller through
    // LocalSnackbarController without it being passed as a parameter.
    CompositionLocalProvider(LocalSnackbarController provides snackbarController) {
        // The first argument to onBack enables it only when an entry exists and it is not Home. On
        // Home, back is not intercepted here.
        Box(
            modifier = Modifier.fillMaxSize().onBack(
                backStackEntry != null && !isHomeDestination,
                onBack,
            ),
        ) {
            // HomeRoute is the start destination, and it is also what navigateBackOrHome rebuilds
            // the stack around when nothing is left to pop.
            NavHost(
                navController = navController,
                startDestination = HomeRoute,
            ) {
                // Home receives two view models plus five navigation lambdas. The item lambdas
                // forward the id and the renameOnOpen flag straight into ArtifactsRoute or
                // SelectorRoute.
                composable<HomeRoute> {
                    val homeViewModel = koinViewModel<HomeViewModel>()
                    val settingsViewModel = koinViewModel<SettingsViewModel>()
                    HomeScreen(
                        homeViewModel,
                        settingsViewModel,
                        { navController.navigate(ArtifactGroupsRoute) },
                        { navController.navigate(SelectorConfigurationsRoute) },
                        { groupId, renameOnOpen ->
                            navController.navigate(ArtifactsRoute(groupId, renameOnOpen))
                        },
                        { configurationId, renameOnOpen ->
                            navController.navigate(SelectorRoute(configurationId, renameOnOpen))
                        },
                        { navController.navigate(SettingsRoute) },
                    )
                }
                composable<SettingsRoute> {
                    val settingsViewModel = koinViewModel<SettingsViewModel>()
                    val openUrl = rememberOpenUrl()
                    val openReviews = rememberOpenStorePage(StorePage.Reviews)
                    val shareText = rememberShareText()
                    val appTitle = stringResource(Strings.appTitle)
                    val appSubtitle = stringResource(Strings.appSubtitle)
                    // GooglePlayApp shares the Google Play URL, and every other distribution
                    // shares AppLinks.storeUrl().
                    val storeUrl = if (appDistribution == AppDistribution.GooglePlayApp) {
                        AppLinks.googlePlayUrl()
                    } else {
                        AppLinks.storeUrl()
                    }
                    // The share text is the title, " - ", the subtitle, a newline, then the store
                    // URL chosen above.
                    SettingsScreen(
                        onBack,
                        settingsViewModel,
                        onShareClick = { shareText("$appTitle - $appSubtitle\n$storeUrl") },
                        onRateClick = openReviews,
                        onPrivacyPolicyClick = { openUrl(AppLinks.privacyPolicyUrl()) },
                        onContactClick = { openUrl(AppLinks.contactUrl()) },
                        onExperimentalFeaturesClick = { navController.navigate(ExperimentalFeaturesRoute) },
                        onDeveloperClick = { navController.navigate(DeveloperRoute) },
                    )
                }
                composable<ExperimentalFeaturesRoute> {
                    ExperimentalFeaturesScreen(
                        onBack = onBack,
                        artifactScanner = getKoin().getOrNull<ExperimentalFeatureSource>(),
                    )
                }
                composable<DeveloperRoute> {
                    DeveloperScreen(onBack)
                }
                composable<SelectorConfigurationsRoute> {
                    val selectorsViewModel = koinViewModel<SelectorConfigurationsViewModel>()
                    val fileExporter = rememberFileExporter()
                    val fileImporter = rememberFileImporter()
                    // Keyed on all three values, so the handlers are set again whenever the view
                    // model or either file handler changes.
                    LaunchedEffect(selectorsViewModel, fileExporter, fileImporter) {
                        selectorsViewModel.setFileHandlers(fileExporter, fileImporter)
                    }
                    SelectorConfigurationsScreen(
                        selectorsViewModel,
                        onBack,
                        { configurationId, renameOnOpen ->
                            navController.navigate(SelectorRoute(configurationId, renameOnOpen))
                        },
                    )
                }
                composable<SelectorRoute> { entry ->
                    val route = entry.toRoute<SelectorRoute>()
                    // The parameter lambda is remembered per route, so the same lambda is reused
                    // across recompositions. It passes configurationId and renameOnOpen to the
                    // view model in that order.
                    val selectorViewModel = koinViewModel<SelectorViewModel>(
                        parameters = remember(route) {
                            { parametersOf(route.configurationId, route.renameOnOpen) }
                        },
                    )
                    // The exporter is re-set on the view model whenever the exporter or the view
                    // model instance changes.
                    val fileExporter = rememberFileExporter()
                    LaunchedEffect(selectorViewModel, fileExporter) {
                        selectorViewModel.setFileExporter(fileExporter)
                    }
                    SelectorScreen(
                        selectorViewModel,
                        onBack,
                        { groupId: Long, artifactId: Long, artifact: Artifact? ->
                            navController.navigate(
                                ArtifactsRoute(
                                    groupId,
                                    false,
                                    artifactId,
                                    artifact?.let {
                                        // Converts to SelectorArtifact before encoding, which is
                                        // the type the ArtifactsRoute destination decodes back
                                        // with.
                                        json.encodeToString(ArtifactSelectorMapper.toSelectorArtifact(it))
                                    },
                                ),
                            )
                        },
                        { navController.navigate(ArtifactGroupsRoute) },
                    )
                }
                composable<ArtifactGroupsRoute> {
                    val groupsViewModel = koinViewModel<ArtifactGroupsViewModel>()
                    val fileExporter = rememberFileExporter()
                    val fileImporter = rememberFileImporter()
                    // Both optional services come from getOrNull, so either may be null and is
                    // passed to the screen as is.
                    val scanner = getKoin().getOrNull<ExperimentalFeatureSource>()
                    val recognizer = getKoin().getOrNull<ExperimentalFeatureSection>()
                    // Keyed only on the view model, so a change to fileExporter or fileImporter alone does
                    // not restart the effect.
                    LaunchedEffect(groupsViewModel) {
                        // Uses the exporter and importer captured at the first launch for this
                        // view model.
                        groupsViewModel.setFileHandlers(fileExporter, fileImporter)
                    }
                    ArtifactGroupsScreen(
                        groupsViewModel,
                        onBack,
                        { groupId, renameOnOpen ->
                            navController.navigate(ArtifactsRoute(groupId, renameOnOpen))
                        },
                        scanner,
                        { navController.navigate(ArtifactScanRoute()) },
                        recognizer,
                        { navController.navigate(ArtifactRecognitionRoute()) },
                    )
                }
                composable<ArtifactScanRoute> { entry ->
                    val route = entry.toRoute<ArtifactScanRoute>()
                    val scanner = getKoin().getOrNull<ExperimentalFeatureSource>()
                    // Starts from an empty list, so group is null until the repository's first
                    // emission arrives.
                    val groups by koinInject<ArtifactRepository>().observeAll()
                        .collectAsState(emptyList())
                    // Recomputed only when the group list or the requested groupId changes, and
                    // the first group with a matching groupId wins.
                    val group = remember(groups, route.groupId) {
                        groups.firstOrNull { it.groupId == route.groupId }
                    }
                    // Nothing is rendered when no scanner is bound. When the scanner reports a
                    // groupId, the app opens that group's artifacts without rename.
                    scanner?.render(group, onBack) { groupId ->
                        navController.navigate(ArtifactsRoute(groupId, false))
                    }
                }
                composable<ArtifactRecognitionRoute> { entry ->
                    val route = entry.toRoute<ArtifactRecognitionRoute>()
                    val recognizer = getKoin().getOrNull<ExperimentalFeatureSection>()
                    // Same lookup as on the scan route: group is null until groups arrive or when
                    // no group has the requested id.
                    val groups by koinInject<ArtifactRepository>().observeAll()
                        .collectAsState(emptyList())
                    val group = remember(groups, route.groupId) {
                        groups.firstOrNull { it.groupId == route.groupId }
                    }
                    // Nothing is rendered when no recognizer is bound, and this section gets no
                    // completion callback.
                    recognizer?.render(group, onBack)
                }
                composable<ArtifactsRoute> { entry ->
                    val route = entry.toRoute<ArtifactsRoute>()
                    // Remembered per route, so each ArtifactsRoute instance gets its own parameter
                    // lambda carrying groupId and renameOnOpen.
                    val artifactsViewModel = koinViewModel<ArtifactsViewModel>(
                        parameters = remember(route) {
                            { parametersOf(route.groupId, route.renameOnOpen) }
                        },
                    )
                    val scanner = getKoin().getOrNull<ExperimentalFeatureSource>()
                    val recognizer = getKoin().getOrNull<ExperimentalFeatureSection>()
                    val fileExporter = rememberFileExporter()
                    // Keyed only on the view model, so the exporter captured at the first launch
                    // is the one that is set.
                    LaunchedEffect(artifactsViewModel) {
                        artifactsViewModel.setFileExporter(fileExporter)
                    }
                    // A malformed focus artifact is ignored rather than failing the screen.
                    val focusArtifact = remember(route.focusArtifactJson) {
                        // The result is null when the route carries no JSON, so only the focus id,
                        // if any, identifies the focus target.
                        route.focusArtifactJson?.let { focusJson ->
                            runCatching {
                                ArtifactSelectorMapper.toArtifact(json.decodeFromString<SelectorArtifact>(focusJson))
                            }.getOrNull()
                        }
                    }
                    // The scan and recognition routes opened from here carry this route's groupId,
                    // so those screens resolve to the current group.
                    ArtifactsScreen(
                        artifactsViewModel,
                        onBack,
                        route.focusArtifactId,
                        focusArtifact,
                        scanner,
                        { navController.navigate(ArtifactScanRoute(route.groupId)) },
                        recognizer,
                        { navController.navigate(ArtifactRecognitionRoute(route.groupId)) },
                    )
                }
            }
            // Drawn after the NavHost, so it sits above every screen. It is centered at the
            // bottom, lifted by the bottom system-bar inset plus 64 dp.
            PillSnackbarHost(
                snackbarHostState,
                Modifier
                    .align(Alignment.BottomCenter)
                    .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))
                    .padding(bottom = 64.dp),
            )
        }
    }
}

// Pops the back stack if still on the given destination; when nothing is left to pop, opens Home as the only entry.
private fun NavHostController.navigateBackOrHome(fromDestinationId: Int) {
    // If the current destination differs from the one the request was made for, the function
    // returns without popping. Otherwise it returns only when popBackStack actually removed an
    // entry, and a false result falls through to rebuilding Home.
    if (currentDestination?.id != fromDestinationId || popBackStack()) {
        return
    }
    // popUpTo the graph id with inclusive true clears the whole stack before Home is added, and
    // launchSingleTop keeps a second Home from being stacked on an existing one.
    navigate(HomeRoute) {
        popUpTo(graph.id) {
            inclusive = true
        }
        launchSingleTop = true
    }
}
