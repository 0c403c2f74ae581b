/*
 * Runs the attach steps of DesktopOverlayManager on the Swing event thread, replacing any
 * same-titled overlay and storing the runCatching outcome in result.
 */
package com.dradazo.tool.genshin.core.overlay

import androidx.compose.runtime.Composable
import com.dradazo.tool.genshin.lib.logging.AppLogger
import com.dradazo.tool.genshin.lib.logging.LogLevel
import kotlin.jvm.internal.Ref

class AttachOverlayTask(
	private val result: Ref.ObjectRef<Any?>,
	private val title: String,
	private val config: OverlayConfig,
	private val content: @Composable () -> Unit,
) : Runnable {
	override fun run() {
		DesktopOverlayManager.detachFrom(DesktopOverlayManager, title)
		val node = OverlayNode(title, config, content)
		result.element = runCatching {
			node.show(OverlayDetacher(DesktopOverlayManager))
			// The node is mapped only after show succeeds; a failed show disposes the node and
			// logs the error, never rethrowing.
			DesktopOverlayManager.overlays[title] = node
		}.onFailure { throwable ->
			node.dispose()
			AppLogger.logger.log(
				LogLevel.Error,
				"DesktopOverlayManager",
				"Failed to attach desktop overlay '" + title + "'",
				throwable,
			)
		}
	}
}
