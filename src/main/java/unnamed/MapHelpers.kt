/*
 * Map-screen helpers around third-party SDKs and other apps: a one-shot Baidu location fix that
 * feeds LocationCache, screenshot saving, and deep links into the Baidu, Tencent and Gaode map
 * apps. It also holds DialogX view binders for the measuring notice, a place card and a navigation
 * chooser. The place card wires its buttons straight to the open helpers, while the chooser only
 * reports which label was tapped.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.alreto.mapvr_ui668.databinding.DialogNaviBinding
import com.solneto.awqjdt.R
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqpanorama.PanoramaUtils
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/** Whether the backend has a panorama at [latLng]. */
suspend fun hasPanorama(latLng: TypedLatLng, panoramaUtils: PanoramaUtils): Boolean = panoramaUtils.findPanorama(latLng) != null

/** Tablets show no street view. */
fun isPad(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

object PermissionChecker {
    /**
     * Every permission must be granted; an empty list passes, since all() is true when there are
     * no elements.
     */
    fun hasPermissions(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

/** Waits (at most 10 s) for one Baidu location fix and keeps it in [LocationCache]. */
suspend fun Context.awaitLocationReady() {
    // A fresh client per call, stopped at the end, so nothing keeps locating after the wait.
    val client = LocationClient(applicationContext)
    client.setLocOption(LocationClientOption().apply { setOpenGps(true) })
    // withTimeoutOrNull cancels the wait after 10 000 ms and returns normally, so a missing fix
    // simply leaves LocationCache unchanged.
    withTimeoutOrNull(10_000) {
        suspendCancellableCoroutine { continuation ->
            client.registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation) {
                    // Unregistering on the first callback makes this a single-fix listener.
                    client.unRegisterLocationListener(this)
                    // Only GPS and network fixes are kept. Any other result, a failure included,
                    // still ends the wait without touching the cache.
                    if (location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeNetWorkLocation) {
                        LocationCache.current = PoiBean().apply {
                            name = "我的位置"
                            latitude = location.latitude
                            longitude = location.longitude
                            altitude = location.altitude
                            address = location.addrStr.orEmpty()
                            latlngType = LatLngType.GCJ02
                            // Whether the point is abroad is decided from the raw fix by
                            // WorldChecker's box.
                            world = WorldChecker.isWorld(location.latitude, location.longitude)
                        }
                    }
                    // The timeout may already have cancelled the coroutine; resuming only while
                    // active avoids resuming a continuation that is no longer waiting.
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
            client.start()
        }
    }
    // Reached both after a fix and after the timeout.
    client.stop()
}

/** Saves a screenshot among the app's pictures; null when it cannot be written. */
fun saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat): File? = runCatching {
    // Any other format, such as the WebP variants, gets the webp extension.
    val extension = when (format) {
        Bitmap.CompressFormat.JPEG -> "jpg"
        Bitmap.CompressFormat.PNG -> "png"
        else -> "webp"
    }
    // getExternalFilesDir can return null when storage is unavailable; the !! then throws inside
    // runCatching and the result is null. mkdirs creates the folder when it is missing.
    val folder = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }
    // The file is named by the current millisecond, as in map_<millis>.png. check turns a failed
    // compress into an exception, which also yields null; quality 100 has no effect on PNG.
    File(folder, "map_${System.currentTimeMillis()}.$extension").also { file ->
        file.outputStream().use { check(bitmap.compress(format, 100, it)) }
    }
}.getOrNull()

/** Starts navigation in another map app, or says that it is not installed. */
private fun openMapApp(context: Context, packageName: String, appName: String, uri: String) {
    // Checks the package first, and names the missing app in a toast instead of starting anything.
    if (!AppUtils.isAppInstalled(packageName)) {
        ToastUtils.showShort("未安装$appName")
        return
    }
    // setPackage sends the intent only to that app; FLAG_ACTIVITY_NEW_TASK lets a non-activity
    // context start it.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Baidu's URI declares bd09ll, so the point is converted to BD09 first. The name is Uri-encoded so
 * characters such as & or spaces cannot break the query.
 */
fun openBaiduMap(context: Context, latLng: TypedLatLng, name: String) = latLng.toBd09().let {
    openMapApp(context, "com.baidu.BaiduMap", "百度地图",
        "baidumap://map/marker?location=${it.lat},${it.lng}&title=${Uri.encode(name)}&content=${Uri.encode(name)}&coord_type=bd09ll&src=${context.packageName}")
}

/**
 * Tencent's and Gaode's links take GCJ02 coordinates, hence toGcj02.
 */
fun openTencentMap(context: Context, latLng: TypedLatLng, name: String) = latLng.toGcj02().let {
    openMapApp(context, "com.tencent.map", "腾讯地图",
        "qqmap://map/marker?marker=coord:${it.lat},${it.lng};title:${Uri.encode(name)}&referer=${context.packageName}")
}

fun openGaodeMap(context: Context, latLng: TypedLatLng, name: String) = latLng.toGcj02().let {
    openMapApp(context, "com.autonavi.minimap", "高德地图",
        "androidamap://viewMap?sourceApplication=${context.packageName}&poiname=${Uri.encode(name)}&lat=${it.lat}&lon=${it.lng}&dev=0")
}

/** How measuring works, once; "don't show again" keeps it away. OK starts measuring. */
class MeasureNoticeBindView(private val start: () -> Unit) : OnBindView<CustomDialog>(R.layout.dialog_measure_notice) {
    override fun onBind(dialog: CustomDialog?, v: View) {
        v.findViewById<View>(R.id.btn_ok).setOnClickListener {
            // The flag is stored before the dialog closes, and measuring starts only after
            // dismiss.
            if (v.findViewById<CheckBox>(R.id.cb_not_show).isChecked) SpStore.getInstance().putBoolean("not_show_celiang_notice", true)
            dialog?.dismiss()
            start()
        }
    }
}

/** A searched place's card in a bottom sheet: its name and address, and navigation by another map app. */
class PoiCardView(private val context: Context, private val poi: PoiBean) : OnBindView<BottomDialog>(R.layout.dialog_poi_card) {
    override fun onBind(dialog: BottomDialog?, v: View) {
        v.findViewById<TextView>(R.id.tv_name).text = poi.name
        v.findViewById<TextView>(R.id.tv_address).text = poi.address
        val navi = DialogNaviBinding.bind(v.findViewById(R.id.navi))
        // Each tap converts the place afresh with toTypedLatLng and passes its name as the marker
        // title.
        navi.tvBaidu.setOnClickListener { openBaiduMap(context, poi.toTypedLatLng(), poi.name) }
        navi.tvTencent.setOnClickListener { openTencentMap(context, poi.toTypedLatLng(), poi.name) }
        navi.tvAmap.setOnClickListener { openGaodeMap(context, poi.toTypedLatLng(), poi.name) }
        navi.ivClose.setOnClickListener(ActionClickListener(dialog, 6))
    }
}

/** The navigation-app chooser: [onPick] gets the tapped app's label. */
class MapAppPickerView(private val onPick: (String) -> Unit) : OnBindView<CustomDialog>(R.layout.dialog_navi) {
    override fun onBind(dialog: CustomDialog?, v: View) {
        val binding = DialogNaviBinding.bind(v)
        // The label passed on is the button's visible text from the layout, so a caller that
        // matches on it depends on those texts.
        listOf(binding.tvBaidu, binding.tvTencent, binding.tvAmap).forEach { button ->
            button.setOnClickListener {
                // Dismissing first means the picked action runs with the chooser already gone.
                dialog?.dismiss()
                onPick(button.text.toString())
            }
        }
        binding.ivClose.setOnClickListener { dialog?.dismiss() }
    }
}
