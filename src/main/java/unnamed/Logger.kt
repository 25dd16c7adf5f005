/*
 * Only d is gated by enabled; e always logs, under the caller's tag, and accepts a null throwable.
 */
package unnamed

import android.util.Log

/** The map utilities' log; debug lines show only while [enabled]. */
object Logger {
    var enabled = false

    fun d(msg: String) {
        if (enabled) Log.d("xbqmaputils", msg)
    }

    fun e(tag: String, msg: String, t: Throwable?) {
        Log.e(tag, msg, t)
    }
}
