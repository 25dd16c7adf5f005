/*
 * Keeps a one-shot readiness signal for the bundled map page: initialize opens the asset, which
 * throws if it is absent, then completes the deferred that awaitReady suspends on.
 */
package com.solneto.xbqmap2d

import android.content.Context
import kotlinx.coroutines.CompletableDeferred

/** The map page, prepared once per process before any map screen loads it. */
object XbqMap2DInstance {
    private const val PAGE = "map/index.html"
    private val ready = CompletableDeferred<Unit>()

    /** Checks that the page ships with the app, then lets the map screens load it. */
    suspend fun initialize(context: Context) {
        context.assets.open(PAGE).close()
        ready.complete(Unit)
    }

    suspend fun awaitReady() = ready.await()

    fun getMapUrl(): String = "file:///android_asset/$PAGE"
}
