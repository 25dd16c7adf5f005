/*
 * Configures the map page's WebView. The chrome client grants geolocation, and the settings enable
 * scripts, DOM storage and file access. MapUtils holds the current page cache for the web clients.
 */
package unnamed

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.just.agentweb.AbsAgentWebSettings
import com.solneto.xbqpanorama.UrlCacheUtil

/** The map page's chrome client: the page may use the device's position. */
class MapWebChromeClient : WebChromeClient() {
    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) =
        callback.invoke(origin, true, false)
}

/** The map page's settings: scripts, storage, and its files beside it. */
class MapWebSettings : AbsAgentWebSettings() {
    override fun toSetting(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
    }
}

/** The map screens' shared helpers: the page's cache and the map's approval number. */
object MapUtils {
    /** The cache of the map page on screen, for the web clients that are not handed one. */
    var cache: UrlCacheUtil? = null
        private set

    /**
     * Stores the cache and returns it unchanged, so it can wrap a constructor call inline; the
     * private setter makes this the only way to set it.
     */
    fun wrap(cache: UrlCacheUtil): UrlCacheUtil = cache.also { this.cache = it }

    /** The approval number that maps shown in China carry, from the system config. */
    fun getMapNo(): String = SysConfigUtils.getString("mapvr_map_no", "")
}
