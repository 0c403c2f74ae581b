package com.dradazo.tool.genshin.feature.recognition

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The recognizer and its engine are optional bindings and this build has no implementation of
 * them, so the module binds nothing.
 */
fun recognitionModule(): Module = module { }
