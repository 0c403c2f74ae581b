/*
 * Stores overlay placement as ratios and is serializable; values can be clamped into fixed ranges,
 * and each screen orientation has its own default.
 */
package com.dradazo.tool.genshin.feature.recognition.config

import kotlinx.serialization.Serializable

@Serializable
data class RecognitionOverlayGeometry(
    val pillRightRatio: Float,
    val pillTopRatio: Float,
    val frameWidthRatio: Float,
    val frameHeightRatio: Float,
) {
    /**
     * Clamps each ratio on its own and returns a copy, leaving this instance unchanged; for
     * example, a pillTopRatio of 1.2 becomes 0.95 and a frameWidthRatio of 0 becomes 0.1.
     */
    fun sanitized(): RecognitionOverlayGeometry {
        return copy(
            pillRightRatio = pillRightRatio.coerceIn(0.05f, 1f),
            pillTopRatio = pillTopRatio.coerceIn(0f, 0.95f),
            frameWidthRatio = frameWidthRatio.coerceIn(0.1f, 1f),
            frameHeightRatio = frameHeightRatio.coerceIn(0.1f, 1f),
        )
    }

    companion object {
        /**
         * The landscape frame is narrow and tall (0.24 by 0.62), and the portrait frame is wide
         * and short (0.62 by 0.42); both defaults already fall inside the sanitized ranges.
         */
        fun defaultFor(isLandscape: Boolean): RecognitionOverlayGeometry {
            return if (isLandscape) {
                RecognitionOverlayGeometry(
                    pillRightRatio = 0.96f,
                    pillTopRatio = 0.10f,
                    frameWidthRatio = 0.24f,
                    frameHeightRatio = 0.62f,
                )
            } else {
                RecognitionOverlayGeometry(
                    pillRightRatio = 0.95f,
                    pillTopRatio = 0.14f,
                    frameWidthRatio = 0.62f,
                    frameHeightRatio = 0.42f,
                )
            }
        }
    }
}
