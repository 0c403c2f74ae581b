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
import com.dradazo.tool.genshin.a.c
import com.dradazo.tool.genshin.c.j
import com.dradazo.tool.genshin.core.data.io.artifact.SelectorArtifact
import com.dradazo.tool.genshin.core.data.io.artifact.o
import com.dradazo.tool.genshin.core.f.a.C
import com.dradazo.tool.genshin.core.f.a.D
import com.dradazo.tool.genshin.d.a.M
import com.dradazo.tool.genshin.d.a.q
import com.dradazo.tool.genshin.d.b.T
import com.dradazo.tool.genshin.f.a.a.g
import com.dradazo.tool.genshin.f.a.a.h
import com.dradazo.tool.genshin.j.f
import com.dradazo.tool.genshin.j.k
import com.dradazo.tool.genshin.l.e.E
import com.dradazo.tool.genshin.l.f.P
import com.dradazo.tool.genshin.m.d
import com.dradazo.tool.genshin.m.p
import com.dradazo.tool.genshin.n.l
import com.dradazo.tool.genshin.o.a
import com.dradazo.tool.genshin.o.b
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.getKoin
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun Navigation() {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Null until the host has produced its first entry, and back handling stays off while it is
    // null.
    val backStackDestinationId = backStackEntry?.destination?.id
    // Treated as false when there is no entry, but the back-handler condition below also requires
    // a non-null entry, so neither a missing entry nor Home enables it.
    val isHomeDestination = backStackEntry?.destination?.hasRoute<HomeRoute>() ?: false
    val strings = koinInject<c>()
    // Captures the destination id at composition time, so the back action is tied to the screen it
    // was built for and is skipped when there is no entry yet.
    val onBack: () -> Unit = {
        backStackDestinationId?.let { navController.navigateBackOrHome(it) }
    }
    LaunchedEffect(navController) {
        // The collected values are discarded; collecting only keeps the back-stack flow active for
        // as long as this controller is in the composition.
        navController.currentBackStackEntryFlow.collect { }
    }
    // One controller per composition, shared with every screen through the local provided below,
    // so all routes post to the same snackbar host.
    val snackbarController = remember { C() }
    val snackbarHostState = D.a(snackbarController)
    val appDistribution = koinInject<j>()

    CompositionLocalProvider(D.a() provides snackbarController) {
        Box(
            modifier = com.dradazo.tool.genshin.core.f.a.b.a(
                Modifier.fillMaxSize(),
                backStackEntry != null && !isHomeDestination,
                onBack,
            ),
        ) {
            NavHost(
                navController = navController,
                startDestination = HomeRoute,
            ) {
                composable<HomeRoute> {
                    val homeViewModel = koinViewModel<k>()
                    val settingsViewModel = koinViewModel<l>()
                    f.a(
                        homeViewModel,
                        settingsViewModel,
                        strings.a(),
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
                    val settingsViewModel = koinViewModel<l>()
                    val openUrl = a.a()
                    val openReviews = a.a(b.Reviews)
                    val shareText = a.b()
                    val appTitle = stringResource(h.f(g.a))
                    val appSubtitle = stringResource(h.g(g.a))
                    // Only the GooglePlayApp distribution uses the first link; every other
                    // distribution uses the second. That link is appended to the shared text.
                    val storeUrl = if (appDistribution == j.GooglePlayApp) {
                        com.dradazo.tool.genshin.c.a.a()
                    } else {
                        com.dradazo.tool.genshin.c.a.c()
                    }
                    p.a(
                        onBack,
                        settingsViewModel,
                        onShareClick = { shareText("$appTitle - $appSubtitle\n$storeUrl") },
                        onRateClick = openReviews,
                        onPrivacyPolicyClick = { openUrl(com.dradazo.tool.genshin.c.a.f()) },
                        onContactClick = { openUrl(com.dradazo.tool.genshin.c.a.d()) },
                        onExperimentalFeaturesClick = { navController.navigate(ExperimentalFeaturesRoute) },
                        onDeveloperClick = { navController.navigate(DeveloperRoute) },
                    )
                }
                composable<ExperimentalFeaturesRoute> {
                    com.dradazo.tool.genshin.m.f.a(
                        onBack = onBack,
                        artifactScanner = getKoin().getOrNull<com.dradazo.tool.genshin.core.c.b>(),
                    )
                }
                composable<DeveloperRoute> {
                    d.a(onBack)
                }
                composable<SelectorConfigurationsRoute> {
                    val selectorsViewModel = koinViewModel<com.dradazo.tool.genshin.l.f.j>()
                    val messages = com.dradazo.tool.genshin.k.b.a()
                    val alerts = com.dradazo.tool.genshin.k.g.a()
                    LaunchedEffect(selectorsViewModel, messages, alerts) {
                        selectorsViewModel.a(messages, alerts)
                    }
                    com.dradazo.tool.genshin.l.e.g.a(
                        selectorsViewModel,
                        strings.a(),
                        onBack,
                        { configurationId, renameOnOpen ->
                            navController.navigate(SelectorRoute(configurationId, renameOnOpen))
                        },
                    )
                }
                composable<SelectorRoute> { entry ->
                    val route = entry.toRoute<SelectorRoute>()
                    // The parameters lambda is remembered per decoded route, so a new lambda is
                    // made only when the route arguments change.
                    val selectorViewModel = koinViewModel<P>(
                        parameters = remember(route) {
                            { parametersOf(route.configurationId, route.renameOnOpen) }
                        },
                    )
                    val messages = com.dradazo.tool.genshin.k.b.a()
                    LaunchedEffect(selectorViewModel, messages) {
                        selectorViewModel.a(messages)
                    }
                    E.a(
                        selectorViewModel,
                        strings.a(),
                        onBack,
                        { groupId: Long, artifactId: Long, artifact: com.dradazo.tool.genshin.core.data.artifact.a? ->
                            navController.navigate(
                                ArtifactsRoute(
                                    groupId,
                                    false,
                                    artifactId,
                                    artifact?.let {
                                        // The artifact is serialized to JSON so it can travel
                                        // inside the route, and it is decoded again on the
                                        // artifacts screen. Null when no artifact is passed.
                                        com.dradazo.tool.genshin.core.e.a.a().encodeToString(o.a(it))
                                    },
                                ),
                            )
                        },
                        { navController.navigate(ArtifactGroupsRoute) },
                    )
                }
                composable<ArtifactGroupsRoute> {
                    val groupsViewModel = koinViewModel<com.dradazo.tool.genshin.d.b.d>()
                    val messages = com.dradazo.tool.genshin.k.b.a()
                    val alerts = com.dradazo.tool.genshin.k.g.a()
                    // Scanner and recognizer are optional bindings, so a missing one yields null
                    // instead of failing the lookup. The screen gets null in that case.
                    val scanner = getKoin().getOrNull<com.dradazo.tool.genshin.core.c.b>()
                    val recognizer = getKoin().getOrNull<com.dradazo.tool.genshin.core.c.a>()
                    // Keyed only on the view model, so a change to messages or alerts alone does
                    // not restart the effect.
                    LaunchedEffect(groupsViewModel) {
                        groupsViewModel.a(messages, alerts)
                    }
                    q.a(
                        groupsViewModel,
                        strings.a(),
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
                    val scanner = getKoin().getOrNull<com.dradazo.tool.genshin.core.c.b>()
                    // Starts as an empty list until the repository emits, so the group resolves to
                    // null at first and after any id that no longer matches.
                    val groups by koinInject<com.dradazo.tool.genshin.core.data.artifact.j>().a()
                        .collectAsState(emptyList())
                    val group = remember(groups, route.groupId) {
                        groups.firstOrNull { it.a() == route.groupId }
                    }
                    // Without a scanner binding the route renders nothing. After a scan it opens
                    // the resulting group with no rename on open.
                    scanner?.a(group, onBack) { groupId ->
                        navController.navigate(ArtifactsRoute(groupId, false))
                    }
                }
                composable<ArtifactRecognitionRoute> { entry ->
                    val route = entry.toRoute<ArtifactRecognitionRoute>()
                    val recognizer = getKoin().getOrNull<com.dradazo.tool.genshin.core.c.a>()
                    val groups by koinInject<com.dradazo.tool.genshin.core.data.artifact.j>().a()
                        .collectAsState(emptyList())
                    val group = remember(groups, route.groupId) {
                        groups.firstOrNull { it.a() == route.groupId }
                    }
                    // Renders nothing when no recognizer is bound, and the group may be null as it
                    // is for the scan route.
                    recognizer?.a(group, onBack)
                }
                composable<ArtifactsRoute> { entry ->
                    val route = entry.toRoute<ArtifactsRoute>()
                    val artifactsViewModel = koinViewModel<T>(
                        parameters = remember(route) {
                            { parametersOf(route.groupId, route.renameOnOpen) }
                        },
                    )
                    val scanner = getKoin().getOrNull<com.dradazo.tool.genshin.core.c.b>()
                    val recognizer = getKoin().getOrNull<com.dradazo.tool.genshin.core.c.a>()
                    val messages = com.dradazo.tool.genshin.k.b.a()
                    LaunchedEffect(artifactsViewModel) {
                        artifactsViewModel.a(messages)
                    }
                    // A malformed focus artifact is ignored rather than failing the screen.
                    val focusArtifact = remember(route.focusArtifactJson) {
                        // A route without focus JSON gives a null focus artifact, and so does JSON
                        // that fails to decode or convert.
                        route.focusArtifactJson?.let { json ->
                            runCatching {
                                o.a(com.dradazo.tool.genshin.core.e.a.a().decodeFromString<SelectorArtifact>(json))
                            }.getOrNull()
                        }
                    }
                    M.a(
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
            // Placed last in the box so it draws above the navigation host. It sits above the
            // bottom system bar plus 64 dp.
            D.a(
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
    // Does nothing if the current destination has already changed, so a second tap of a stale back
    // callback cannot pop a screen the user did not leave. Otherwise it tries a normal pop and
    // stops there if one happened.
    if (currentDestination?.id != fromDestinationId || popBackStack()) {
        return
    }
    // Reached only when the pop fails because this was the last entry. Clearing the whole graph
    // inclusively and navigating single-top leaves Home as the one entry rather than an empty
    // host.
    navigate(HomeRoute) {
        popUpTo(graph.id) {
            inclusive = true
        }
        launchSingleTop = true
    }
}
