package com.dradazo.tool.genshin.app

/**
 * Pages of the app's store listing.
 */
enum class StorePage {
    /**
     * Each constant needs its own branch in AppLinks.storePageUrl.
     */
    Reviews,
}
