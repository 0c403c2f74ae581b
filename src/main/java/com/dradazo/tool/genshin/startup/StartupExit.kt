package com.dradazo.tool.genshin.startup

import com.dradazo.tool.genshin.core.platform.isWindows
import com.sun.jna.Native
import com.sun.jna.WString
import java.awt.GraphicsEnvironment
import javax.swing.JOptionPane
import kotlin.system.exitProcess

/**
 * Ends a start that cannot go on: the message goes to standard error and to a message box, then
 * the process exits with a non-zero code.
 */
object StartupExit {
    /**
     * The two failures have distinct non-zero codes, so a launcher can tell them apart.
     */
    const val CHECK_FAILED_CODE = 1
    const val DATA_TOO_NEW_CODE = 2

    fun exitCheckFailed(): Nothing =
        exit("The program is already running.", CHECK_FAILED_CODE)

    fun exitDataTooNew(): Nothing =
        exit("The saved data was written by a newer version of this program. Please update it.", DATA_TOO_NEW_CODE)

    private fun exit(message: String, code: Int): Nothing {
        // The message goes to standard error first, so it survives even if no dialog can be shown.
        System.err.println(message)
        // A failing native call or dialog is swallowed so that the process still exits with its
        // code.
        runCatching { show(message) }
        exitProcess(code)
    }

    private fun show(message: String) {
        val caption = "Startup failed"
        // On Windows the native message box is used through JNA. Elsewhere a Swing dialog appears
        // only when a display exists; otherwise standard error is the only output.
        if (isWindows) {
            // MB_ICONERROR
            Native.load("user32", User32MessageBox::class.java).MessageBoxW(null, WString(message), WString(caption), 0x10)
        } else if (!GraphicsEnvironment.isHeadless()) {
            // The dialog blocks until the user closes it, so exitProcess runs only after that.
            JOptionPane.showMessageDialog(null, message, caption, JOptionPane.ERROR_MESSAGE)
        }
    }
}
