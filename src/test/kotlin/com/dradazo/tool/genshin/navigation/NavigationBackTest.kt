/*
 * Runs the real navigation in a Compose UI test on Koin components from a temporary directory, and
 * checks that Escape goes back one screen. An input added to the default navigation event
 * dispatcher turns an Escape key-down that nothing consumed into a back event, as the window does.
 * The test clicks Settings, Developer and Local, presses Escape, and expects Developer to be shown
 * and Server environment not.
 */
package com.dradazo.tool.genshin.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.findDefaultNavigationEventDispatcherOwner
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.runComposeUiTest
import androidx.navigationevent.NavigationEvent
import androidx.navigationevent.NavigationEventInput
import com.dradazo.tool.genshin.TestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.koin.compose.KoinIsolatedContext
import java.io.File

@OptIn(ExperimentalTestApi::class, InternalComposeApi::class)
class NavigationBackTest {
    @TempDir
    lateinit var baseDir: File

    @Test
    fun escapeAfterAClickGoesBackOneScreen() = TestApp(baseDir).use { app ->
        // The navigation's lifecycles are moved on the test's thread, so that thread is taken as main.
        Dispatchers.setMain(Dispatchers.Unconfined)
        runComposeUiTest {
            setContent {
                val input = remember { EscapeBackInput() }
                // The dispatcher comes from the composition's default owner. The input is added
                // while the content is shown and removed when the content leaves.
                val dispatcher = findDefaultNavigationEventDispatcherOwner()!!.navigationEventDispatcher
                DisposableEffect(dispatcher) {
                    dispatcher.addInput(input)
                    onDispose { dispatcher.removeInput(input) }
                }
                // KoinIsolatedContext gives the navigation the test's own Koin application instead
                // of a global one.
                KoinIsolatedContext(app.application) {
                    // onKeyEvent on the outer Box sees keys that no inner node consumed and passes
                    // them to the input.
                    Box(Modifier.onKeyEvent { input.onKeyEvent(it) }) { Navigation() }
                }
            }
            onNodeWithContentDescription("Settings").performClick()
            onNodeWithText("Developer").performClick()
            onNodeWithText("Local").performClick()

            onRoot().performKeyInput { pressKey(Key.Escape) }

            onNodeWithText("Developer").assertExists()
            onNodeWithText("Server environment").assertDoesNotExist()
        }
        Dispatchers.resetMain()
    }

    /** As the window does: an Escape key-down that no node consumed is a back event. */
    private class EscapeBackInput : NavigationEventInput() {
        fun onKeyEvent(event: KeyEvent): Boolean {
            // Key-up events and all other keys are left unconsumed.
            if (event.type != KeyEventType.KeyDown || event.key != Key.Escape) return false
            // Started and completed are sent back to back, so the back completes at once with no
            // gesture in progress between them.
            dispatchOnBackStarted(NavigationEvent())
            dispatchOnBackCompleted()
            return true
        }
    }
}
