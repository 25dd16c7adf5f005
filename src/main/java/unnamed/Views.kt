/*
 * Holds view helpers: a debounced click and a multi-tap click, a view-binding delegate tied to the
 * view lifecycle, size and bar lookups, and an image loader that uses the view's tag to drop stale
 * results.
 */
package unnamed

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import java.net.URL
import kotlin.concurrent.thread
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A click that ignores repeats within [intervalMs]. */
fun View.onClick(intervalMs: Long = 500, block: (View) -> Unit) {
    // Each onClick call has its own last time in its closure; taps inside the interval are
    // dropped, not delayed.
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= intervalMs) {
            last = now
            block(it)
        }
    }
}

/** Runs [block] after [times] taps, each within [windowMs] of the first. */
fun View.onMultiClick(times: Int = 5, windowMs: Long = 2000, block: (View) -> Unit) {
    val taps = ArrayDeque<Long>()
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        taps.addLast(now)
        // Taps older than windowMs are dropped, so with the defaults five taps must fall within
        // two seconds. The newest tap always stays, so first() never sees an empty deque.
        while (now - taps.first() > windowMs) taps.removeFirst()
        if (taps.size >= times) {
            taps.clear()
            block(it)
        }
    }
}

/** The fragment's view binding, made on first use and dropped with the view. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null

        // The binding is made on first read. requireView throws if this is read before the view
        // exists or after it is gone.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T = binding ?: bind(thisRef.requireView()).also {
            binding = it
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Clearing on the view's destroy gives the next view, after a back-stack
                    // return, a fresh binding.
                    binding = null
                }
            })
        }
    }

val EditText.trimmedText: String get() = text.toString().trim()

object DisplayUtil {
    @JvmStatic
    fun dp(value: Float): Int = SizeUtils.dp2px(value)

    @JvmStatic
    fun screenWidth(): Int = ScreenUtils.getScreenWidth()
}

object StatusBarUtils {
    @JvmStatic
    fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()
}

/** Shows the picture at [url], fetched off the main thread; a recycled view shows only its last. */
fun ImageView.loadImage(url: String) {
    // The tag marks the latest URL. A result for an older URL is discarded, and a failed fetch
    // leaves the image unchanged.
    tag = url
    thread {
        val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
        post { if (tag == url && bitmap != null) setImageBitmap(bitmap) }
    }
}
