package com.dradazo.tool.genshin.feature.recognition.engine

/**
 * The artifact recognition engine, shut down when the main window closes.
 */
interface RecognitionEngine {
    fun shutdown()
}
