/*
 * Shows a page in a WebView with JavaScript enabled. The title and URL come from the "title" and
 * "url" extras of the intent that started the activity.
 */
package com.alreto.mapvr_ui668.ui.setting

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.alreto.mapvr_ui668.databinding.ActivityPrivacyBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PrivacyWebChromeClient
import unnamed.PrivacyWebViewClient

@AndroidEntryPoint
class PrivacyActivity : BaseActivity<ActivityPrivacyBinding>() {
    /**
     * Both values are lazy, so the intent is first read in onCreate; a missing extra becomes an
     * empty string, not null.
     */
    private val title: String by lazy { intent.getStringExtra("title") ?: "" }
    val url: String by lazy { intent.getStringExtra("url") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        binding.tvTitle.text = title
        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = PrivacyWebViewClient()
        binding.webView.webChromeClient = PrivacyWebChromeClient(this)
        binding.webView.loadUrl(url)
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }

}
