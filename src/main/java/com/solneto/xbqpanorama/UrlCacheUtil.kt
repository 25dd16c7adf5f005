/*
 * Fetches on Dispatchers.IO with a single OkHttpClient and stores each successful body under its
 * exact URL. A later request for the same address gets a new stream over the same bytes. Failures
 * and non-2xx answers are not stored, so they are fetched again next time.
 */
package com.solneto.xbqpanorama

import android.content.Context
import android.webkit.WebResourceResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Answers the map page's web requests from memory: each http(s) address is fetched once while the
 * page lives, then served again from [cache]. Other addresses (the page's own files) are left to
 * the web view. The cache is dropped when [scope] ends.
 */
class UrlCacheUtil(context: Context, scope: CoroutineScope) {
    class Entry(val mimeType: String, val encoding: String?, val body: ByteArray)

    private val client = OkHttpClient()
    val cache = ConcurrentHashMap<String, Entry>()

    init {
        /**
         * If the scope has no Job, nothing ever clears the map.
         */
        scope.coroutineContext[Job]?.invokeOnCompletion { cache.clear() }
    }

    suspend fun getCachedResponse(url: String): WebResourceResponse? {
        if (!url.startsWith("http")) return null
        // Two callers that miss at the same time both fetch, and the later put replaces the
        // earlier one.
        val entry = cache[url] ?: withContext(Dispatchers.IO) {
            runCatching {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val type = response.body?.contentType()
                    if (!response.isSuccessful) null
                    else Entry(type?.let { it.type + "/" + it.subtype } ?: "application/octet-stream", type?.charset()?.name(), response.body!!.bytes())
                }
            }.getOrNull()
        }?.also { cache[url] = it } ?: return null
        return WebResourceResponse(entry.mimeType, entry.encoding, entry.body.inputStream())
    }
}
