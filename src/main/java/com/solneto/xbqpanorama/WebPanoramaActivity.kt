/*
 * Builds the web view in code rather than in the layout. The toolbar comes from the inflated
 * layout; the web view gets MapWebSettings, fills webLayout, then loads the url extra, or an empty
 * address when that extra is missing.
 */
package com.solneto.xbqpanorama

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.alreto.mapvr_ui668.databinding.ActivityWebPanoramaBinding
import com.google.android.material.appbar.MaterialToolbar
import com.solneto.awqjdt.R
import com.solneto.xbqsdk.component.activity.VBActivity
import unnamed.MapWebSettings

/** The panorama viewer: the "url" extra's page under a bar with the "title" extra. */
class WebPanoramaActivity : VBActivity<ActivityWebPanoramaBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MaterialToolbar>(R.id.titlebar).apply {
            title = intent.getStringExtra("title")
            setNavigationOnClickListener { finish() }
        }
        val webView = WebView(this)
        MapWebSettings().toSetting(webView)
        // -1 is MATCH_PARENT in both directions.
        findViewById<FrameLayout>(R.id.webLayout).addView(webView, ViewGroup.LayoutParams(-1, -1))
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
