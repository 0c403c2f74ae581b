/*
 * Turns navigation changes into page-view analytics events. PageTracker receives back stack
 * entries and maps each destination's route class to a fixed page name. It sends one event for
 * each recognised destination and ignores all others. trackCurrentPage suspends while it collects
 * the controller's current entry flow, so it has to run in a coroutine that lasts as long as
 * tracking should.
 */
package com.dradazo.tool.genshin.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import com.dradazo.tool.genshin.b.Analytics
import com.dradazo.tool.genshin.lib.c.EventLogger
import com.dradazo.tool.genshin.lib.c.EventSender
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector

object PageTracker : FlowCollector<NavBackStackEntry> {
    override suspend fun emit(value: NavBackStackEntry) {
        val destination = value.destination
        // Checks run in order and the first matching route class decides the page name.
        val page = when {
            destination.hasRoute(HomeRoute::class) -> "home"
            destination.hasRoute(SettingsRoute::class) -> "settings"
            destination.hasRoute(SelectorConfigurationsRoute::class) -> "selector_configurations"
            destination.hasRoute(SelectorRoute::class) -> "selector"

            destination.hasRoute(ArtifactGroupsRoute::class) -> "artifact_groups"
            destination.hasRoute(ArtifactScanRoute::class) -> "artifact_scan"
            destination.hasRoute(ArtifactRecognitionRoute::class) -> "artifact_recognition"

            destination.hasRoute(ArtifactsRoute::class) -> "artifacts"
            else -> null
        }

        if (page != null) {
            // The event writes its parameters into a thread-local map that is sent afterwards
            val event: EventLogger = Analytics
            // A fresh map for each event, so no parameters from an earlier page carry over.
            val params = HashMap<String, Any>()
            // Must be set before put, which writes into whatever map the thread-local holds.
            event.params.set(params)
            try {
                Analytics.put("page", page)
            } finally {
                event.params.remove()
            }
            // Sent from the local reference after the thread-local is cleared, so the params
            // already written are still sent.
            EventSender.send(event.name, params)
        }
    }
}

suspend fun NavHostController.trackCurrentPage() {
    currentBackStackEntryFlow.collect(PageTracker)
}
