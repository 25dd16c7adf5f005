/*
 * Implements the 2D map bridge callback for this app. The package name comes from AppUtils, the
 * channel from manifest metadata and VIP status from hasMapVrFeature. Map settings and readiness
 * are delegated to SysConfigUtils, with a fallback default for each key. All click handlers and
 * onMapIdle are final no-ops. Only onMapClick, onMapLoaded and onImageCaptured stay overridable,
 * so a subclass can react only to those three events.
 */
package unnamed

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.solneto.xbqmap2d.XbqMap2DBridge
import com.alreto.mapvr_ui668.vip.hasMapVrFeature

/**
 * @brief 地图桥接回调的公共基类
 * 地图设置从配置中读取，标记、截图等回调为空实现。
 */
abstract class MapBridgeBase : XbqMap2DBridge.Callback {

    final override fun getPackageName(): String = AppUtils.getAppPackageName()

    /**
     * The channel is looked up through AppInfo.metaData on the application context under the key
     * "UMENG_CHANNEL".
     */
    final override fun getChannel(): String = AppInfo.metaData(Utils.getApp(), "UMENG_CHANNEL")

    override fun onMapClick(lat: Double, lng: Double) {}

    final override fun isVip(): Boolean = hasMapVrFeature()

    /**
     * Settings are read on every call, so a change in the system config shows on the next query;
     * tianditu is the fallback provider.
     */
    final override fun getMapProvider(): String = SysConfigUtils.getString("mapvr_map_provider", "tianditu")

    /**
     * An empty string is returned when no Google coordinate type is configured.
     */
    final override fun getGoogleCoordType(): String = SysConfigUtils.getString("mapvr_google_coord_type", "")

    final override fun getTileProvider(): String = SysConfigUtils.getString(
        "mapvr_tile_provider", "tianditu,tianditu,tianditu,tianditu")

    final override fun isHybridLayer(): Boolean = SysConfigUtils.getBoolean("mapvr_is_hybrid_layer", false)

    /**
     * An empty string is returned when no Google map URL is configured.
     */
    final override fun getGoogleMapUrl(): String = SysConfigUtils.getString("mapvr_google_map_url", "")

    final override fun onTextClick(id: String) {}

    final override fun onPolygonClick(id: String) {}

    final override fun onMarkerClick(markerId: String) {}

    final override fun onInfoWindowClick(id: String) {}

    final override fun onCircleClick(id: String) {}

    override fun onMapLoaded() {}

    override fun onImageCaptured(id: String, imgType: String, imgBase64Data: String) {}

    final override fun onPolylineClick(id: String) {}

    final override fun onMapIdle() {}

    final override fun isReady(): Boolean = SysConfigUtils.isReady()
}
