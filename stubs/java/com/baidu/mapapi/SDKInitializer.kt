/*
 * Stand-in for Baidu's map SDK set-up (not served by the registry): it keeps the key that the
 * app sets; the consent, start and coordinate type need nothing here.
 */
package com.baidu.mapapi

import android.content.Context

/**
 * Only GCJ02 exists here; the SDK's CoordType also has BD09LL.
 */
enum class CoordType { GCJ02 }

object SDKInitializer {
    var apiKey = ""
        private set

    @JvmStatic
    fun setApiKey(key: String) {
        apiKey = key
    }

    @JvmStatic
    fun setAgreePrivacy(context: Context, agree: Boolean) {}

    @JvmStatic
    fun initialize(context: Context) {}

    @JvmStatic
    fun setCoordType(type: CoordType) {}
}
