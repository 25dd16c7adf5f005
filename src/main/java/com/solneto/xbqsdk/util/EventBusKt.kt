/*
 * Ties EventBus registration to the fragment's view lifecycle. A fragment whose view is recreated
 * unregisters first, so it can register again without EventBus rejecting a duplicate.
 */
package com.solneto.xbqsdk.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

/** Registers the fragment with EventBus until its view is destroyed; called from onViewCreated. */
fun Fragment.eventBusRegister() {
    EventBus.getDefault().register(this)
    // viewLifecycleOwner throws while no view exists, so this must run after the view is created.
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = EventBus.getDefault().unregister(this@eventBusRegister)
    })
}
