package com.alreto.mapvr_ui668.ui.tool

import android.webkit.ValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class JsResultCallback(private val continuation: Continuation<String>) : ValueCallback<String> {
    /**
     * Resumes the suspended evaluateJs with the script's result.
     */
    override fun onReceiveValue(value: String?) {
        continuation.resume(value as String)
    }
}
