/*
 * init copies the key into TdtService.apiKey, so requests see it only after init has run; the
 * manifest's TDT_KEY is looked up as the default on every call, even when the config has a value.
 */
package com.solneto.xbqmaputils.tdt.util

import com.blankj.utilcode.util.Utils
import com.solneto.xbqmaputils.tdt.api.TdtService
import unnamed.AppInfo
import unnamed.SysConfigUtils

/** Tianditu's set-up: the key from the system config, or else from the manifest. */
object TdtUtils {
    fun init() {
        TdtService.apiKey = SysConfigUtils.getString("mapvr_tdt_key", AppInfo.metaData(Utils.getApp(), "TDT_KEY"))
    }
}
