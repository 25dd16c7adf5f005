/*
 * execute() blocks the calling thread; a network error propagates, and use closes the response.
 */
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request

/** A plain blocking GET. */
object HttpUtils {
    private val client = OkHttpClient()

    fun get(url: String): String =
        client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
}
