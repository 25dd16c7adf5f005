package com.solneto.xbqmap2d

import android.content.Context
import kotlinx.coroutines.CompletableDeferred

/** The map page, prepared once per process before any map screen loads it. */
object XbqMap2DInstance {
    private const val PAGE = "map/index.html"
    private val ready = CompletableDeferred<String>()

    /** Checks that the page ships with the app and publishes its address. */
    suspend fun initialize(context: Context) {
        context.assets.open(PAGE).close()
        ready.complete("file:///android_asset/$PAGE")
    }

    suspend fun awaitReady() {
        ready.await()
    }

    fun getMapUrl(): String = ready.getCompleted()

    fun getUrl(): String = getMapUrl()
}
