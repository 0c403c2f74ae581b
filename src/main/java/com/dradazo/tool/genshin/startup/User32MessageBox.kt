/*
 * Binds the Win32 MessageBoxW dialog function through JNA with the stdcall convention.
 */
package com.dradazo.tool.genshin.startup

import com.sun.jna.Pointer
import com.sun.jna.WString
import com.sun.jna.win32.StdCallLibrary

interface User32MessageBox: StdCallLibrary {
  companion object

  /**
   * The name must match the exported function, and it returns the chosen button's code.
   */
  fun MessageBoxW(owner: Pointer?, text: WString, caption: WString, type: Int): Int
}
