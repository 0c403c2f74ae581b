/*
 * Builds a standalone Koin application from the app and data modules on a given directory, giving
 * tests real components that close releases.
 */
package com.dradazo.tool.genshin

import com.dradazo.tool.genshin.core.data.db.AppDatabase
import com.dradazo.tool.genshin.di.appModule
import com.dradazo.tool.genshin.di.dataModule
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import java.io.File

/**
 * The Koin modules that Main starts, on a temporary app directory.
 */
class TestApp(baseDir: File) : AutoCloseable {
    val application = koinApplication { modules(appModule(), dataModule(baseDir)) }
    val koin: Koin = application.koin

    inline fun <reified T : Any> get(): T = koin.get()

    override fun close() {
        // Closes the database only if Koin has already built one, and does so before Koin itself
        // stops.
        koin.getOrNull<AppDatabase>()?.close()
        application.close()
    }
}
