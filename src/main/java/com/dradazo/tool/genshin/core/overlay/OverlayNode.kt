/*
 * Hosts one overlay's content in an undecorated, transparent, always-on-top Compose dialog and
 * keeps that dialog's bounds and native window styles in step with an OverlayConfig. show builds
 * the dialog from the current spec, makes it visible, records its native handle and applies Win32
 * extended styles. update swaps the spec and pushes focusability, bounds and, when needed, styles
 * onto the live dialog, and dispose releases it. A width or height of -1 selects wrap-content
 * mode, where content is laid out by a custom measure policy and drawn transparent until shown is
 * set.
 */
package com.dradazo.tool.genshin.core.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.awt.ComposeDialog
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.dradazo.tool.genshin.core.theme.GenshinAToolTheme
import com.dradazo.tool.genshin.lib.logging.AppLogger
import com.dradazo.tool.genshin.lib.logging.LogLevel
import com.sun.jna.Pointer
import com.sun.jna.platform.win32.User32
import com.sun.jna.platform.win32.WinDef
import java.awt.GraphicsConfiguration
import java.awt.GraphicsEnvironment
import java.awt.Rectangle

/**
 * Owns the native [ComposeDialog] backing a single overlay.
 */
internal class OverlayNode(
    val name: String,
    spec: OverlayConfig,
    private val content: @Composable () -> Unit,
) {
    /**
     * Replaced only through update, so readers always see the latest transformed spec.
     */
    var spec = spec
        private set

    /**
     * Null before show and after dispose; every method that needs the dialog returns early when it
     * is null.
     */
    internal var dialog: ComposeDialog? = null
        private set

    // A size of -1 means the overlay wraps its content.
    internal var minWidth = if (spec.width == -1) 1 else spec.width.coerceAtLeast(1)
    internal var minHeight = if (spec.height == -1) 1 else spec.height.coerceAtLeast(1)

    internal var layoutDirection = LayoutDirection.Ltr

    /**
     * Fixed at construction from the first spec, so an update that changes width or height to or
     * from -1 does not switch modes.
     */
    private val wrapContent =
        spec.width == -1 ||
            spec.height == -1

    /**
     * Starts false in wrap mode, so content is drawn with zero alpha until sized; fixed-size
     * overlays are visible at once.
     */
    private val visibleState = mutableStateOf(!wrapContent)

    /**
     * Set once the measured content has been given its window bounds.
     */
    internal var shown by visibleState

    /**
     * Starts true for fixed-size overlays and false in wrap mode; nothing in this class changes it
     * afterward.
     */
    internal var ready = !wrapContent

    internal val bounds: Rectangle?
        get() = dialog?.bounds

    val graphicsConfiguration: GraphicsConfiguration?
        get() = dialog?.graphicsConfiguration

    internal val windowHandle: Long
        get() = nativeWindowHandle

    /**
     * Volatile so other threads see the newest handle; 0 means no usable native window.
     */
    @Volatile
    private var nativeWindowHandle: Long = 0L

    @OptIn(ExperimentalComposeUiApi::class)
    internal fun show(callback: (String) -> Unit) {
        // With a null owner the dialog has no parent window, and a spec without a graphics
        // configuration falls back to the default screen.
        val createdDialog = ComposeDialog(
            owner = null,
            graphicsConfiguration = spec.graphicsConfiguration
                ?: GraphicsEnvironment.getLocalGraphicsEnvironment().defaultScreenDevice.defaultConfiguration,
        ).apply {
            title = spec.title
            type = spec.windowType
            isUndecorated = true
            isTransparent = true
            isAlwaysOnTop = true
            isResizable = false
            focusableWindowState = spec.focusable
            // In wrap mode the minimum sizes start at 1, so the first bounds are 1x1 at the
            // anchored position.
            val initialBounds = computeBounds(spec, minWidth, minHeight, layoutDirection)
            setBounds(initialBounds.x, initialBounds.y, initialBounds.width, initialBounds.height)

            setContent {
                GenshinAToolTheme {
                    if (wrapContent) WrapContentContainer() else content()
                }
            }

            addWindowListener(DialogWindowAdapter(this@OverlayNode, this, callback))

            if (spec.dismissOnFocusLost) {
                addWindowFocusListener(WindowFocusCallback(callback, this@OverlayNode))
            }
        }

        // Visibility comes first because the native handle and styles need a displayable window;
        // applyWindowStyles returns early otherwise.
        createdDialog.isVisible = true
        updateWindowHandle(createdDialog)
        applyWindowStyles(createdDialog, spec)
        // Assigned last, so dialog stays null while the window is still being built.
        dialog = createdDialog
    }

    fun dispose() {
        // The handle is cleared before disposal so readers stop using it, and any exception from
        // dispose is swallowed.
        nativeWindowHandle = 0L
        val currentDialog = dialog ?: return
        dialog = null
        runCatching { currentDialog.dispose() }
    }

    fun setDialogVisible(isVisible: Boolean) {
        val currentDialog = dialog ?: return
        if (currentDialog.isVisible != isVisible) {
            currentDialog.isVisible = isVisible
        }
        // The handle is re-read and styles reapplied on each show so they match the current spec.
        if (isVisible) {
            updateWindowHandle(currentDialog)
            applyWindowStyles(currentDialog, spec)
        }
    }

    /**
     * The spec is stored even with no dialog, so a later show uses it.
     */
    fun update(transform: (OverlayConfig) -> OverlayConfig) {
        val oldSpec = spec
        val newSpec = transform(oldSpec)
        spec = newSpec
        val currentDialog = dialog ?: return

        if (currentDialog.focusableWindowState != newSpec.focusable) {
            currentDialog.focusableWindowState = newSpec.focusable
        }

        updateBounds(
            currentDialog,
            computeBounds(newSpec, minWidth, minHeight, layoutDirection),
        )

        // Styles are reapplied only when clickThrough or focusable changed; other fields affect
        // bounds alone.
        if (oldSpec.clickThrough != newSpec.clickThrough || oldSpec.focusable != newSpec.focusable) {
            applyWindowStyles(currentDialog, newSpec)
        }

    }

    /**
     * Treats spec.x and spec.y as an anchor that gravity positions the window around. With a
     * centering gravity, a 100x40 window at (500,300) gets offset (50,20) and bounds
     * (450,280,100,40); a top-start gravity gives offset 0, making the anchor the top-left corner.
     */
    internal fun computeBounds(
        spec: OverlayConfig,
        minWidthPx: Int,
        minHeightPx: Int,
        layoutDirection: LayoutDirection,
    ): Rectangle {
        // A dimension of -1 uses the measured minimum; any other value is clamped, so 0 or
        // negative becomes 1 pixel.
        val width = if (spec.width == -1) {
            minWidthPx.coerceAtLeast(1)
        } else {
            spec.width.coerceAtLeast(1)
        }
        val height = if (spec.height == -1) {
            minHeightPx.coerceAtLeast(1)
        } else {
            spec.height.coerceAtLeast(1)
        }
        val offset = spec.gravity.align(
            IntSize.Zero,
            IntSize(width, height),
            layoutDirection,
        )
        return Rectangle(spec.x - offset.x, spec.y - offset.y, width, height)
    }

    /**
     * Returns whether the bounds changed, skipping setBounds when all four values already match.
     */
    internal fun updateBounds(currentDialog: ComposeDialog, bounds: Rectangle): Boolean {
        if (
            currentDialog.x == bounds.x &&
            currentDialog.y == bounds.y &&
            currentDialog.width == bounds.width &&
            currentDialog.height == bounds.height
        ) {
            return false
        }

        currentDialog.setBounds(bounds.x, bounds.y, bounds.width, bounds.height)
        return true
    }

    private fun isVisible(): Boolean = visibleState.value

    private fun setVisible(isVisible: Boolean) {
        visibleState.value = isVisible
    }

    @Composable
    private fun WrapContentContainer() {
        // Density is floored at 0.5, and remember builds a new measure policy whenever density
        // changes.
        val density = LocalDensity.current.density.coerceAtLeast(0.5f)

        Layout(
            content = content,
            modifier = Modifier.graphicsLayer {
                // Zero alpha hides the content while it is still measured and laid out.
                alpha = if (isVisible()) 1f else 0f
            },
            measurePolicy = remember(this, density) { WrapContentMeasurePolicy(this@OverlayNode, density) },
        )
    }

    companion object {
        /**
         * A handle value of -1 is the topmost insertion target for SetWindowPos.
         */
        private val HWND_TOPMOST = WinDef.HWND(Pointer.createConstant(-1L))

        /**
         * Evaluated once; a missing os.name property counts as not Windows.
         */
        private val isWindows = System.getProperty("os.name")
            .orEmpty()
            .contains("Windows", ignoreCase = true)
    }

    internal fun updateWindowHandle(currentDialog: ComposeDialog) {
        if (!currentDialog.isDisplayable) {
            nativeWindowHandle = 0L
            return
        }

        // Any failure to read the handle leaves 0.
        nativeWindowHandle = runCatching { currentDialog.windowHandle }.getOrDefault(0L)
    }

    internal fun applyWindowStyles(
        currentDialog: ComposeDialog,
        current: OverlayConfig,
    ) {
        if (!isWindows || !currentDialog.isDisplayable) {
            return
        }

        // Reads the handle directly from the dialog rather than the cached field.
        val windowHandle = runCatching { currentDialog.windowHandle }
            .getOrDefault(0L)
        if (windowHandle == 0L) {
            return
        }

        runCatching {
            val hwnd = WinDef.HWND(Pointer.createConstant(windowHandle))
            val user32 = User32.INSTANCE
            // -20 is GWL_EXSTYLE
            val currentStyle = user32.GetWindowLongPtr(hwnd, -20).toLong()
            // 0x80 is WS_EX_TOOLWINDOW, 0x40000 is WS_EX_APPWINDOW
            var nextStyle = currentStyle or 0x80L
            // Adding the tool-window flag and removing the app-window flag keeps the overlay off
            // the taskbar.
            nextStyle = nextStyle and 0x40000L.inv()
            // 0x8000000 is WS_EX_NOACTIVATE
            nextStyle = if (current.focusable) {
                nextStyle and 0x8000000L.inv()
            } else {
                // Non-focusable overlays get no-activate so clicks do not take focus from other
                // windows.
                nextStyle or 0x8000000L
            }
            // 0x80000 is WS_EX_LAYERED, 0x20 is WS_EX_TRANSPARENT
            nextStyle = if (current.clickThrough) {
                nextStyle or 0x80000L or 0x20L
            } else {
                // Turning click-through off clears only the transparent flag; the layered flag is
                // left as it was.
                nextStyle and 0x20L.inv()
            }
            user32.SetWindowLongPtr(hwnd, -20, Pointer.createConstant(nextStyle))
            // Reasserts topmost order and makes the style change take effect without moving,
            // resizing or activating the window.
            user32.SetWindowPos(
                hwnd,
                HWND_TOPMOST,
                0,
                0,
                0,
                0,
                // SWP_NOSIZE | SWP_NOMOVE | SWP_NOACTIVATE | SWP_FRAMECHANGED
                0x33,
            )
        }.onFailure { throwable ->
            AppLogger.logger.log(
                LogLevel.Warn,
                "DesktopOverlayNode",
                "Failed to configure Win32 overlay extended styles for '$name'",
                throwable,
            )
        }
    }

}
