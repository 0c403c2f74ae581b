package com.dradazo.tool.genshin.feature.scan

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The artifact scanner is an optional binding and this build has no implementation of it, so the
 * module binds nothing.
 */
fun scanModule(): Module = module { }
