/*
 * Keeps one process-wide list of disposable window observers in registration order, and hands
 * readers a snapshot of it.
 */
package com.dradazo.tool.genshin.core.window

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The observers of the open windows, newest last.
 */
object WindowRegistry {
    /**
     * Copy-on-write lets observers be added or removed while another thread iterates the list.
     */
    private val observers = CopyOnWriteArrayList<Disposable>()

    fun register(observer: Disposable) {
        observers.add(observer)
    }

    fun unregister(observer: Disposable) {
        observers.remove(observer)
    }

    /**
     * Returns a copy, so a caller may unregister observers while looping over the result.
     */
    fun observers(): List<Disposable> = observers.toList()
}
