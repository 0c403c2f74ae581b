/*
 * Reports the software keyboard as hidden in every case by returning a constant false.
 */
package com.dradazo.tool.genshin.core.ui.components

import androidx.compose.runtime.Composable

@Composable
internal fun isSoftwareKeyboardVisible(): Boolean = false
