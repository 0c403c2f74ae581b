package com.dradazo.tool.genshin

import java.awt.EventQueue
import java.awt.Window
import java.awt.event.WindowEvent
import java.io.File
import kotlin.concurrent.thread

/**
 * Runs the program's main in a child process of a test. When the system property harness.close
 * names a file, the main window is closed, as by its close button, once that file exists.
 */
object StartHarness {
    @JvmStatic
    fun main(args: Array<String>) {
        System.getProperty("harness.close")?.let { path ->
            thread(isDaemon = true) {
                while (!File(path).exists()) Thread.sleep(100)
                // The close event is dispatched on the AWT event thread.
                EventQueue.invokeLater {
                    Window.getWindows().filter { it.isShowing }.forEach {
                        it.dispatchEvent(WindowEvent(it, WindowEvent.WINDOW_CLOSING))
                    }
                }
            }
        }
        com.dradazo.tool.genshin.main(args)
    }
}
