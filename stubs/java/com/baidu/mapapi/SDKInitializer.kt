/*
 * Stand-in for Baidu's map SDK set-up (not served by the registry): it keeps the key, the
 * privacy consent and the coordinate type that the app sets.
 */
package com.baidu.mapapi

import android.content.Context

enum class CoordType { BD09LL, GCJ02 }

object SDKInitializer {
    var apiKey = ""
        private set
    var coordType = CoordType.BD09LL
        private set
    var initialized = false
        private set
    private var agreePrivacy = false

    @JvmStatic
    fun setApiKey(key: String) {
        apiKey = key
    }

    @JvmStatic
    fun setAgreePrivacy(context: Context, agree: Boolean) {
        agreePrivacy = agree
    }

    /** Like the real SDK, it starts only after the user has agreed to the privacy policy. */
    @JvmStatic
    fun initialize(context: Context) {
        initialized = agreePrivacy
    }

    @JvmStatic
    fun setCoordType(type: CoordType) {
        coordType = type
    }
}
