/*
 * Connects native map screens to a map running in a web page, in both directions. Outgoing calls
 * become script text of the form xbqmap.name(args), with each argument JSON-encoded, and
 * executeScript runs it; points are converted to WGS84 first. Incoming calls arrive on the page's
 * background thread. Getters answer at once from the callback and fall back to an empty string or
 * false when no callback is set. Events are posted to the main thread. Until setWebCallback is
 * called, outgoing calls are dropped. waitForMapLoaded suspends until the page first reports that
 * it has loaded.
 */
package com.solneto.xbqmap2d

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng
import kotlinx.coroutines.CompletableDeferred

/**
 * The bridge between a map screen and the map page: each call becomes a script that the screen's
 * [Callback] runs in the page (`xbqmap.…`), and the page's events, sent to the JavaScript
 * interface "xbqsdk", reach the callback on the main thread.
 */
class XbqMap2DBridge {

    /** What the page asks of the screen, and the page's events. */
    interface Callback {
        fun getPackageName(): String
        fun getChannel(): String
        fun isVip(): Boolean
        fun getMapProvider(): String
        fun getGoogleCoordType(): String
        fun getTileProvider(): String
        fun isHybridLayer(): Boolean
        fun getGoogleMapUrl(): String
        fun isReady(): Boolean
        fun onMapLoaded()
        fun onMapIdle()
        fun onMapClick(lat: Double, lng: Double)
        fun onTextClick(id: String)
        fun onPolygonClick(id: String)
        fun onMarkerClick(markerId: String)
        fun onInfoWindowClick(id: String)
        fun onCircleClick(id: String)
        fun onPolylineClick(id: String)

        /** A screenshot of the page, as a data URL. */
        fun onImageCaptured(id: String, imgType: String, imgBase64Data: String)

        /** The map was zoomed past the level that its user may see. */
        fun onMaxZoom() {}

        /** Runs a script in the page. */
        fun executeScript(script: String)

        /** Runs a script in the page and returns its result. */
        suspend fun evaluateJs(js: String): String?
    }

    private val gson = Gson()
    /**
     * JavaScript interface methods run off the main thread, so events are posted through this
     * handler before they reach the screen.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * Null until setWebCallback; every use treats null as a no-op or a default value.
     */
    private var callback: Callback? = null
    /**
     * Completed by the first onMapLoaded event; later completions are ignored.
     */
    private val loaded = CompletableDeferred<Unit>()

    fun setWebCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Returns at once after the page has loaded, even to callers that start waiting later.
     */
    suspend fun waitForMapLoaded() = loaded.await()

    private fun call(function: String, vararg args: Any?) {
        // For example, zoomTo(15) runs xbqmap.zoomTo(15); a String id is quoted by Gson, an option
        // object becomes a JSON object keyed by its property names, and null becomes null.
        callback?.executeScript("xbqmap.$function(${args.joinToString(",") { gson.toJson(it) }})")
    }

    /**
     * Converts a point from whatever datum it is tagged with to WGS84 and keeps only the two
     * numbers.
     */
    private fun TypedLatLng.wgs84() = toWgs84().let { LlatLng(it.lat, it.lng) }

    fun centerAndZoom(latLng: TypedLatLng, zoom: Int) = latLng.wgs84().let { call("centerAndZoom", it.lat, it.lng, zoom) }
    fun zoomTo(zoom: Int) = call("zoomTo", zoom)
    fun zoomIn() = call("zoomIn")
    fun zoomOut() = call("zoomOut")
    fun resetZoom() = call("resetZoom")
    fun toggleMapType() = call("toggleMapType")
    fun screenShot(id: String, type: String) = call("screenShot", id, type)

    fun addMarker(id: String, latLng: TypedLatLng, option: LMarkerOption) = latLng.wgs84().let { call("addMarker", id, it.lat, it.lng, option) }
    /**
     * Always uses the fixed id my_location, so every update goes to the page under the same id.
     */
    fun setMyLocation(latLng: TypedLatLng, option: LMarkerOption) = addMarker("my_location", latLng, option)

    /**
     * Plain points carry no datum, so the caller's type is attached to each point before
     * conversion, and all points in one list share that type.
     */
    private fun List<LlatLng>.wgs84(type: LatLngType) = map { TypedLatLng(it.lat, it.lng, type).wgs84() }

    fun addPolylineWithLabels(id: String, points: List<LlatLng>, type: LatLngType, option: LPolylineWithLabelsOption) =
        call("addPolylineWithLabels", id, points.wgs84(type), option)

    fun addPolygonWithLabels(id: String, points: List<LlatLng>, type: LatLngType, option: LPolygonWithLabelsOption) =
        call("addPolygonWithLabels", id, points.wgs84(type), option)

    /**
     * Lines and polygons both go to the same page function and are removed by id alone.
     */
    fun removePolylineWithLabels(id: String) = call("remove", id)
    fun removePolygonWithLabels(id: String) = call("remove", id)

    /** The map's centre, as the page reports it ("{lat, lng}"). */
    suspend fun getCenter(): LlatLng {
        // A missing callback or a null result becomes an empty string before parsing.
        val json = callback?.evaluateJs("xbqmap.getCenter()").orEmpty()
        // Unwraps one level of string encoding: a JSON string whose content is an object is parsed
        // a second time, while an object is used as it is.
        val element = JsonParser.parseString(json).let { if (it.isJsonPrimitive) JsonParser.parseString(it.asString) else it }
        // Gson fills lat and lng by matching the object's keys to the property names.
        return gson.fromJson(element, LlatLng::class.java)
    }

    private fun event(block: Callback.() -> Unit) {
        // callback is read when the post runs, not when the event arrived, so a callback set in
        // between receives the event.
        main.post { callback?.block() }
    }

    /**
     * Getters answer synchronously on the calling thread, unlike the events below, because the
     * page needs the value returned.
     */
    @JavascriptInterface fun getPackageName(): String = callback?.getPackageName().orEmpty()
    @JavascriptInterface fun getChannel(): String = callback?.getChannel().orEmpty()
    /**
     * Comparing with true turns a missing callback into false.
     */
    @JavascriptInterface fun isVip(): Boolean = callback?.isVip() == true
    @JavascriptInterface fun getMapProvider(): String = callback?.getMapProvider().orEmpty()
    @JavascriptInterface fun getGoogleCoordType(): String = callback?.getGoogleCoordType().orEmpty()
    @JavascriptInterface fun getTileProvider(): String = callback?.getTileProvider().orEmpty()
    @JavascriptInterface fun isHybridLayer(): Boolean = callback?.isHybridLayer() == true
    @JavascriptInterface fun getGoogleMapUrl(): String = callback?.getGoogleMapUrl().orEmpty()
    @JavascriptInterface fun isReady(): Boolean = callback?.isReady() == true

    @JavascriptInterface
    fun onMapLoaded() = event {
        // The load signal is completed before the screen is notified, so waitForMapLoaded returns
        // at once if it is called from the screen's onMapLoaded.
        loaded.complete(Unit)
        onMapLoaded()
    }

    @JavascriptInterface fun onMapIdle() = event { onMapIdle() }

    @JavascriptInterface
    fun onMapClick(lat: Double, lng: Double) = event { onMapClick(lat, lng) }

    @JavascriptInterface fun onMaxZoom() = event { onMaxZoom() }
    @JavascriptInterface fun onTextClick(id: String) = event { onTextClick(id) }
    @JavascriptInterface fun onPolygonClick(id: String) = event { onPolygonClick(id) }
    @JavascriptInterface fun onMarkerClick(markerId: String) = event { onMarkerClick(markerId) }
    @JavascriptInterface fun onInfoWindowClick(id: String) = event { onInfoWindowClick(id) }
    @JavascriptInterface fun onCircleClick(id: String) = event { onCircleClick(id) }
    @JavascriptInterface fun onPolylineClick(id: String) = event { onPolylineClick(id) }

    @JavascriptInterface
    fun onImageCaptured(id: String, imgType: String, imgBase64Data: String) = event { onImageCaptured(id, imgType, imgBase64Data) }
}
