/*
 * Keeps a registry of desktop overlay windows keyed by title and routes create, remove, show,
 * resize and query calls through it. Most public methods check whether they already run on the
 * event dispatch thread and act directly, or else hand an equivalent task to invokeAndWait. Moving
 * and resizing are expressed as config transforms applied through updateContent. Single removals
 * go through detachFrom, which disposes the node as it leaves the map.
 */
package com.dradazo.tool.genshin.core.overlay

import androidx.compose.runtime.Composable
import com.dradazo.tool.genshin.lib.logging.AppLogger
import com.dradazo.tool.genshin.lib.logging.LogLevel
import java.awt.GraphicsConfiguration
import java.awt.Rectangle
import java.util.concurrent.ConcurrentHashMap
import javax.swing.SwingUtilities
import kotlin.jvm.internal.Ref

// Window operations run on the Swing event dispatch thread; callers on other threads block until done.
object DesktopOverlayManager {
	/**
	 * A concurrent map lets getHandle read it from any thread; each title maps to at most one live
	 * node.
	 */
	internal val overlays = ConcurrentHashMap<String, OverlayNode>()

	fun attach(title: String, config: OverlayConfig, content: @Composable () -> Unit) {
		if (SwingUtilities.isEventDispatchThread()) {
			// Any existing overlay with this title is disposed first, so a repeated attach
			// replaces the old window rather than leaving it open.
			detachFrom(this, title)
			val node = OverlayNode(title, config, content)
			runCatching {
				node.show(OverlayDetacher(this))
				overlays[title] = node
			}.onFailure { throwable ->
				node.dispose()
				AppLogger.logger.log(
					LogLevel.Error,
					"DesktopOverlayManager",
					"Failed to attach desktop overlay '" + title + "'",
					throwable,
				)
			}
		} else {
			val result = Ref.ObjectRef<Any?>()
			SwingUtilities.invokeAndWait(
				AttachOverlayTask(result, title, config, content)
			)
			result.element
		}
	}

	fun detach(title: String) {
		if (SwingUtilities.isEventDispatchThread()) {
			detachFrom(this, title)
		} else {
			val result = Ref.ObjectRef<Any?>()
			SwingUtilities.invokeAndWait(DetachOverlayTask(result, title))
			result.element
		}
	}

	fun detachAll() {
		if (SwingUtilities.isEventDispatchThread()) {
			// Iterates a copied key list, so each removal disposes its node without changing the
			// collection being walked.
			overlays.keys.toList().forEach { title -> detachFrom(this, title) }
			overlays.clear()
		} else {
			val result = Ref.ObjectRef<Any?>()
			SwingUtilities.invokeAndWait(ClearAllTask(result))
			result.element
		}
	}

	fun setVisible(title: String, visible: Boolean) {
		if (SwingUtilities.isEventDispatchThread()) {
			// An unknown title is ignored silently, here and in updateContent and getBounds.
			overlays[title]?.setDialogVisible(visible)
		} else {
			val result = Ref.ObjectRef<Any?>()
			SwingUtilities.invokeAndWait(SetVisibleTask(result, title, visible))
			result.element
		}
	}

	fun isAttached(title: String): Boolean {
		return if (SwingUtilities.isEventDispatchThread()) {
			overlays.containsKey(title)
		} else {
			val result = Ref.ObjectRef<Any?>()
			SwingUtilities.invokeAndWait(ContainsKeyTask(result, title))
			result.element as Boolean
		}
	}

	fun updateContent(title: String, transform: (OverlayConfig) -> OverlayConfig) {
		if (SwingUtilities.isEventDispatchThread()) {
			overlays[title]?.update(transform)
		} else {
			val result = Ref.ObjectRef<Any?>()
			SwingUtilities.invokeAndWait(UpdateContentTask(result, title, transform))
			result.element
		}
	}

	/**
	 * Example: setPosition("hud", 10, 20) turns a config at x=0, y=0 into one at x=10, y=20,
	 * leaving size and all other fields unchanged.
	 */
	fun setPosition(title: String, x: Int, y: Int) {
		updateContent(title) { config ->
			DesktopOverlayManager.withPosition(x, y, config)
		}
	}

	fun setBounds(title: String, x: Int, y: Int, width: Int, height: Int) {
		updateContent(title) { config ->
			DesktopOverlayManager.withBounds(x, y, width, height, config)
		}
	}

	fun getBounds(title: String): Rectangle? {
		return if (SwingUtilities.isEventDispatchThread()) {
			overlays[title]?.bounds
		} else {
			val result = Ref.ObjectRef<Any?>()
			SwingUtilities.invokeAndWait(GetBoundsTask(result, title))
			result.element as Rectangle?
		}
	}

	fun getGraphicsConfiguration(title: String): GraphicsConfiguration? {
		return if (SwingUtilities.isEventDispatchThread()) {
			overlays[title]?.graphicsConfiguration
		} else {
			val result = Ref.ObjectRef<Any?>()
			SwingUtilities.invokeAndWait(GetGraphicsConfigurationTask(result, title))
			result.element as GraphicsConfiguration?
		}
	}

	/**
	 * Reads the map without switching to the event thread and returns 0 when no overlay has this
	 * title.
	 */
	fun getHandle(title: String): Long {
		return overlays[title]?.windowHandle ?: 0L
	}

	/**
	 * remove returns null for an absent title, so dispose runs only for a node that was present.
	 */
	private fun removeOverlay(title: String) {
		overlays.remove(title)?.dispose()
	}

	private fun withPosition(x: Int, y: Int, config: OverlayConfig): OverlayConfig {
		return config.copy(
			x = x,
			y = y,
		)
	}

	private fun withBounds(x: Int, y: Int, width: Int, height: Int, config: OverlayConfig): OverlayConfig {
		return config.copy(
			x = x,
			y = y,
			width = width,
			height = height,
		)
	}

	/**
	 * AttachOverlayTask uses this entry point to reach the private removeOverlay from outside the
	 * object.
	 */
	@PublishedApi
	internal fun detachFrom(manager: DesktopOverlayManager, title: String) {
		manager.removeOverlay(title)
	}
}
