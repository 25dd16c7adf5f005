/*
 * Stand-in for Baidu's panorama SDK manager (not served by the registry): init checks that a key
 * was set and tells the listener, as the real key check would.
 */
package com.baidu.lbsapi

import android.content.Context
import com.baidu.mapapi.SDKInitializer

interface MKGeneralListener {
    fun onGetPermissionState(error: Int)
}

class BMapManager(context: Context?) {
    /** 0 means the key was accepted; 300 that there is no key. */
    fun init(listener: MKGeneralListener): Boolean {
        // Any non-empty key counts as accepted; no key is verified online.
        val error = if (SDKInitializer.apiKey.isEmpty()) 300 else 0
        listener.onGetPermissionState(error)
        return error == 0
    }
}
