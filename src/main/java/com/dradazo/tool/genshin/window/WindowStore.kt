package com.dradazo.tool.genshin.window

import androidx.compose.ui.window.WindowPlacement
import java.awt.Dimension
import java.awt.Frame
import java.awt.Point
import java.awt.Window
import java.awt.event.ComponentAdapter
import java.awt.event.ComponentEvent
import java.io.File
import java.util.Properties

/**
 * Keeps the main window's placement and its floating bounds in a properties file. Bounds are in
 * AWT user-space units, which are the window's dp.
 */
class WindowStore(private val file: File) {
    /**
     * A read failure is ignored, and whatever was loaded stays. Keys that are missing or not
     * numbers make the loaders return null.
     */
    private val properties = Properties().apply {
        if (file.isFile) runCatching { file.inputStream().use { load(it) } }
    }

    fun loadSize(): Dimension? {
        // Both values must be present and integers; otherwise there is no saved size at all.
        val width = int(WIDTH) ?: return null
        val height = int(HEIGHT) ?: return null
        return Dimension(width, height)
    }

    fun loadPosition(): Point? {
        val x = int(X) ?: return null
        val y = int(Y) ?: return null
        return Point(x, y)
    }

    /**
     * A missing or unknown placement name falls back to Floating.
     */
    fun loadPlacement(): WindowPlacement =
        WindowPlacement.entries.firstOrNull { it.name == properties.getProperty(PLACEMENT) }
            ?: WindowPlacement.Floating

    /**
     * Stores the placement; the bounds are stored only while the window floats, so a maximized
     * window keeps the bounds it will return to.
     */
    fun save(window: Window, placement: WindowPlacement) {
        // save and record share this lock, so two threads never change the properties or write the
        // file at the same time.
        synchronized(properties) {
            properties.setProperty(PLACEMENT, placement.name)
            if (placement == WindowPlacement.Floating) putBounds(window)
            write()
        }
    }

    /**
     * Records the bounds on every move and resize while the window floats; the returned function
     * stops it.
     */
    fun bind(window: Window): () -> Unit {
        // ComponentAdapter leaves the other component events as no-ops; only moves and resizes are
        // recorded.
        val listener = object : ComponentAdapter() {
            override fun componentResized(e: ComponentEvent) = record(window)
            override fun componentMoved(e: ComponentEvent) = record(window)
        }
        window.addComponentListener(listener)
        // The listener stays attached until the returned function is called.
        return { window.removeComponentListener(listener) }
    }

    private fun record(window: Window) {
        // A window that is not a Frame has no extended state, so it is treated as NORMAL and
        // always recorded.
        val state = (window as? Frame)?.extendedState ?: Frame.NORMAL
        // The skip applies to a window maximized in either direction, not only both. For example,
        // MAXIMIZED_HORIZ alone gives a non-zero result.
        if (state and Frame.MAXIMIZED_BOTH != 0) return
        synchronized(properties) {
            putBounds(window)
            write()
        }
    }

    private fun putBounds(window: Window) {
        properties.setProperty(X, window.x.toString())
        properties.setProperty(Y, window.y.toString())
        properties.setProperty(WIDTH, window.width.toString())
        properties.setProperty(HEIGHT, window.height.toString())
    }

    private fun write() {
        file.parentFile?.mkdirs()
        // store rewrites the whole file, and record calls this on every move or resize event.
        file.outputStream().use { properties.store(it, null) }
    }

    private fun int(key: String): Int? = properties.getProperty(key)?.toIntOrNull()

    private companion object {
        const val PLACEMENT = "placement"
        const val X = "x"
        const val Y = "y"
        const val WIDTH = "width"
        const val HEIGHT = "height"
    }
}
