/*
 * Loads links.properties from the classpath on first use of AppLinks and looks each address up by
 * key; a missing file or a missing key yields an empty string rather than an error.
 */
package com.dradazo.tool.genshin.app

import java.util.Properties

/**
 * The addresses in links.properties.
 */
object AppLinks {
    private val links = Properties().apply {
        AppLinks::class.java.getResourceAsStream("/links.properties")?.use { load(it) }
    }

    private fun link(key: String): String = links.getProperty(key).orEmpty()

    fun googlePlayUrl(): String = link("store.googlePlay")

    fun storeUrl(): String = link("store.other")

    /**
     * The when must name every StorePage, so a new page needs its own key here.
     */
    fun storePageUrl(page: StorePage): String = when (page) {
        StorePage.Reviews -> link("store.reviews")
    }

    fun contactUrl(): String = link("contact")

    fun privacyPolicyUrl(): String = link("privacyPolicy")
}
