/*
 * Connects the compass map screen to its views and page. The click listeners forward to the
 * fragment's map2dBridge. The web client answers page requests from MapUtils.cache, so
 * MapUtils.wrap must run first or every request goes to the normal loader. Two helpers round
 * doubles and format coordinates.
 */
package unnamed

import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.alreto.mapvr_ui668.ui.tool.Luopan2Fragment
import com.baidu.lbsapi.MKGeneralListener
import com.just.agentweb.WebViewClient
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlinx.coroutines.runBlocking

/** Logs the result of Baidu's key check. */
class MapGeneralListener(private val kind: Int = 0) : MKGeneralListener {
    override fun onGetPermissionState(error: Int) {
        // Only error code 0 is logged as success; any other code is logged with its number.
        Log.d("MapGeneralListener", if (error == 0) "key ok" else "key check failed: $error")
    }
}

class LayerClickListener(private val fragment: Luopan2Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.map2dBridge.toggleMapType()
}

class ZoomInClickListener(private val fragment: Luopan2Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.map2dBridge.zoomIn()
}

class ZoomOutClickListener(private val fragment: Luopan2Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.map2dBridge.zoomOut()
}

/**
 * The map page's client: answers requests from the registered page cache, and swallows links to
 * the Baidu app, loading [url] again the first time.
 */
class MapWebViewClient(private val fragment: Luopan2Fragment, private val url: String) : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        runBlocking { MapUtils.cache?.getCachedResponse(request.url.toString()) } ?: super.shouldInterceptRequest(view, request)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (!request.url.toString().startsWith("baidumap")) return super.shouldOverrideUrlLoading(view, request)
        // The flag lives in the app preferences, so only the first baidumap link ever reloads url;
        // later ones are swallowed with no reload.
        if (SpStore.getInstance().getBoolean("isFirstLoad", true)) {
            view.loadUrl(url)
            SpStore.getInstance().putBoolean("isFirstLoad", false)
        }
        return true
    }
}

/**
 * Scales by 10^n, rounds to a Long and divides back: 3.14159.roundTo(2) gives 314 / 100.0 = 3.14.
 */
fun Double.roundTo(n: Int): Double = 10.0.pow(n).let { (this * it).roundToLong() / it }

object LatLngUtils {
    /** Degrees as degrees, minutes and whole seconds, such as 39°54′31″; the sign is left out. */
    fun latLongitudeTransition(value: Double): String {
        // Rounding to whole seconds first lets the carry move into minutes and degrees: 116.3972
        // gives 419030 s, so 116°23′50″.
        val seconds = Math.round(kotlin.math.abs(value) * 3600)
        return "${seconds / 3600}°${seconds % 3600 / 60}′${seconds % 60}″"
    }
}
