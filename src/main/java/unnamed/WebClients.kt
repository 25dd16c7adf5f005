/*
 * Provides WebView clients for the agreement screens: a plain view client, and a chrome client
 * that finishes the activity when the page calls window.close().
 */
package unnamed

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps the agreement pages' links inside the web view. */
class PrivacyWebViewClient : WebViewClient()

/** Closes the screen when the page closes its window. */
class PrivacyWebChromeClient(private val activity: Activity) : WebChromeClient() {
    override fun onCloseWindow(window: WebView) = activity.finish()
}
