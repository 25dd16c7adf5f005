/*
 * Looks up a panorama through MapVrApi and opens it in WebPanoramaActivity. openPanorama shows an
 * optional wait dialog during the lookup and tells the user when nothing is found; otherwise it
 * hands the launch to the caller's gate. open starts the viewer from the application context,
 * which is why it adds FLAG_ACTIVITY_NEW_TASK.
 */
package com.solneto.xbqpanorama

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.MapVrApi
import unnamed.call

/** Finds the panorama at a point through the map-VR backend, and opens panoramas and scenic spots. */
class PanoramaUtils(private val api: MapVrApi) {

    /** The panorama nearest to [latLng], if the backend has one close by. */
    suspend fun findPanorama(latLng: TypedLatLng): ScenicSpot? {
        // The backend is always queried in WGS84, whatever system latLng is in.
        val wgs84 = latLng.toWgs84()
        // An unsuccessful answer gives null, and so does a successful one without data.
        return call { api.findPanorama(wgs84.lat, wgs84.lng) }.takeIf { it.success() }?.data
    }

    /**
     * Opens the panorama at [latLng] behind [gate]: the gate gets the opening step and runs it in
     * a scope of its choice, or never.
     */
    suspend fun openPanorama(
        latLng: TypedLatLng,
        name: String? = null,
        showLoading: Boolean = false,
        gate: ((CoroutineScope) -> Unit) -> Unit,
    ) {
        val loading = if (showLoading) WaitDialog.show("加载中") else null
        val panorama = findPanorama(latLng)
        // The dialog is dismissed before either outcome, so it never stays up over the tip or the
        // viewer.
        loading?.doDismiss()
        if (panorama == null) {
            PopTip.show("此处无街景")
            return
        }
        gate { scope -> scope.launch { open(panorama.url, name ?: panorama.name) } }
    }

    fun openScenicSpot(spot: ScenicSpot) = open(spot.url, spot.name)

    private fun open(url: String, title: String) = Utils.getApp().startActivity(
        Intent(Utils.getApp(), WebPanoramaActivity::class.java).putExtra("url", url).putExtra("title", title)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
