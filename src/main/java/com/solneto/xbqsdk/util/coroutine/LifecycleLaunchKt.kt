/*
 * Two extensions start a coroutine with the default context and start mode. One uses any
 * LifecycleOwner's lifecycleScope and returns the Job. The other uses a Fragment's view lifecycle,
 * so its coroutine is cancelled when the fragment's view is destroyed.
 */
package com.solneto.xbqsdk.util.coroutine

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 在 lifecycleScope 中启动协程
 */
fun LifecycleOwner.launchInLifecycleScope(
    block: suspend CoroutineScope.() -> Unit
): Job {
    val runBlock: suspend CoroutineScope.() -> Unit = {
        block()
    }
    return lifecycleScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, runBlock)
}

/**
 * 在 Fragment 视图生命周期的 lifecycleScope 中启动协程
 */
fun Fragment.launchInViewLifecycle(
    block: suspend CoroutineScope.() -> Unit
) {
    val runBlock: suspend CoroutineScope.() -> Unit = {
        block()
    }
    // viewLifecycleOwner throws if read before the fragment's view is created or after it is
    // destroyed, so call this only while the view exists.
    viewLifecycleOwner.lifecycleScope
        .launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, runBlock)
}
