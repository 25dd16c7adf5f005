/*
 * Stand-in for the AgentWeb library (not served by the registry): a plain WebView wrapper with
 * the builder calls that the map screens make. It puts a WebView in the given parent, sets its
 * clients, settings and JavaScript interface, and loads the page; callJs runs scripts through
 * evaluateJavascript.
 */
package com.just.agentweb

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment

open class WebViewClient : android.webkit.WebViewClient()

/** Settings applied to the WebView before the page loads. */
abstract class AbsAgentWebSettings {
    abstract fun toSetting(webView: WebView)
}

class JsAccessEntrace(private val webView: WebView) {
    fun callJs(js: String) = callJs(js, null)

    fun callJs(js: String, callback: ValueCallback<String>?) = webView.evaluateJavascript(js, callback)
}

class UrlLoader(private val webView: WebView) {
    fun loadUrl(url: String) = webView.loadUrl(url)
}

class AgentWeb private constructor(webView: WebView) {
    val jsAccessEntrace = JsAccessEntrace(webView)
    val urlLoader = UrlLoader(webView)

    enum class SecurityType { STRICT_CHECK }

    class Builder(private val context: Context) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null
        private var client: android.webkit.WebViewClient? = null
        private var chromeClient: WebChromeClient? = null
        private var settings: AbsAgentWebSettings? = null
        private val interfaces = mutableMapOf<String, Any>()

        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        /** The page's own progress is enough here: no indicator is drawn. */
        fun useDefaultIndicator() = this

        fun setWebViewClient(client: WebViewClient) = apply { this.client = client }

        fun setWebChromeClient(client: WebChromeClient) = apply { chromeClient = client }

        /** Scripts reach only the interfaces added here, whatever the type. */
        fun setSecurityType(type: SecurityType) = this

        fun setAgentWebWebSettings(settings: AbsAgentWebSettings) = apply { this.settings = settings }

        fun addJavascriptInterface(name: String, target: Any) = apply { interfaces[name] = target }

        fun createAgentWeb() = this

        fun ready() = this

        fun go(url: String): AgentWeb {
            val webView = WebView(context)
            // Only what toSetting sets is applied; AgentWeb's own default settings, such as
            // enabling JavaScript, are not.
            settings?.toSetting(webView)
            client?.let { webView.webViewClient = it }
            chromeClient?.let { webView.webChromeClient = it }
            interfaces.forEach { (name, target) -> webView.addJavascriptInterface(target, name) }
            parent?.addView(webView, layoutParams)
            webView.loadUrl(url)
            return AgentWeb(webView)
        }
    }

    companion object {
        fun with(activity: Activity) = Builder(activity)

        fun with(fragment: Fragment) = Builder(fragment.requireContext())
    }
}
