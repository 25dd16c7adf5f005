/*
 * Handles a click by clickType: 0 zooms the fragment's 2D map out, and any other value adds a
 * center point in the view lifecycle scope.
 */
package com.alreto.mapvr_ui668.ui.home

import android.view.View
import com.solneto.xbqsdk.util.coroutine.launchInViewLifecycle

class Home2FragmentClickListener(
    val fragment: Home2Fragment,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {

            0 -> {
                fragment.map2dBridge.zoomOut()
            }

            else -> {
                fragment.launchInViewLifecycle { fragment.addCenterPoint() }
            }
        }
    }
}
