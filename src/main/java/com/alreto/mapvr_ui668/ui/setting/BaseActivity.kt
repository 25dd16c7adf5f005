/*
 * Injects a screen's @Inject fields from the app-wide component once the activity has a context,
 * before a subclass's onCreate body runs.
 */
package com.alreto.mapvr_ui668.ui.setting

import androidx.viewbinding.ViewBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import unnamed.AppComponent

/** A screen with a view binding whose @Inject fields come from the app-wide component. */
abstract class BaseActivity<T : ViewBinding> : VBActivity<T>() {
    init {
        addOnContextAvailableListener { AppComponent.of(it).inject(this) }
    }
}
