/*
 * Prepares the utility, dialog and refresh libraries at process start and hands out one lazily
 * built app-wide component.
 */
package com.alreto.mapvr_ui668

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.AppComponent
import unnamed.GeneratedComponentOwner

/**
 * The application: sets up utilcode, DialogX and the refresh layouts' footer, and makes the
 * app-wide component.
 */
class App : Application(), GeneratedComponentOwner {
    private val component by lazy { AppComponent() }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
        // Registered before any activity exists, so every SmartRefreshLayout made later gets a
        // ClassicsFooter by default.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
