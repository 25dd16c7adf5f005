/*
 * Drives the map tab, Home2Fragment, through its WebView page and checks the JavaScript it sends
 * and the UI it shows. RecordingWebView is installed as a shadow, and its scripts list keeps every
 * evaluated script in order; lastJs reads the newest, so most assertions compare exact script
 * strings. openMap hosts a new fragment, initializes XbqMap2DInstance and waits for agentWeb. It
 * then calls the bridge's onMapLoaded and idles the main looper so that work posted on load runs.
 * setUp clears LocationCache and the recorded scripts, so one test's location or scripts never
 * reach the next.
 */
package com.alreto.mapvr_ui668

import android.app.Application
import android.graphics.Bitmap
import android.location.LocationManager
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import com.alreto.mapvr_ui668.ui.home.Home2Fragment
import com.solneto.awqjdt.R
import com.solneto.xbqmap2d.XbqMap2DInstance
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers
import unnamed.LocationCache
import unnamed.SpStore
import unnamed.VipStateHolder

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class MapTabTest {
    /**
     * Set by openMap. The tests and button() always read the fragment hosted most recently.
     */
    private lateinit var fragment: Home2Fragment

    @Before
    fun setUp() {
        StubServers.startAll()
        VipStateHolder.reload()
        LocationCache.current = null
        RecordingWebView.scripts.clear()
    }

    private fun openMap(): Home2Fragment {
        fragment = host(Home2Fragment())
        // Runs the initialize call to completion before waiting on the page, so the map instance
        // is ready when the fragment loads.
        runBlocking { XbqMap2DInstance.initialize(fragment.requireContext()) }
        waitFor { fragment.agentWeb != null }
        // Calls the bridge the way the page does once loaded. The start-up zoom or centring script
        // appears only after this call and the idle that follows.
        fragment.map2dBridge.onMapLoaded()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return fragment
    }

    private val lastJs get() = RecordingWebView.scripts.last()
    private fun button(id: Int) = fragment.requireView().findViewById<View>(id)

    @Test
    fun pageLoadsWithTheBridgeAndZoomsOutWithoutALastLocation() {
        openMap()
        val webView = fragment.binding.webviewLayout.getChildAt(0) as WebView
        // The page is a bundled asset, the bridge is registered under the name xbqsdk, and WebView
        // debugging stays off.
        assertEquals("file:///android_asset/map/index.html", shadowOf(webView).lastLoadedUrl)
        assertFalse(RecordingWebView.debugging)
        assertTrue(shadowOf(webView).getJavascriptInterface("xbqsdk") === fragment.map2dBridge)
        // With no cached location the map opens at zoom level 6. Each zoom and layer button then
        // sends exactly one script.
        assertEquals("xbqmap.zoomTo(6)", lastJs)
        button(R.id.btn_enlarge).tap()
        assertEquals("xbqmap.zoomIn()", lastJs)
        button(R.id.btn_shrink).tap()
        assertEquals("xbqmap.zoomOut()", lastJs)
        button(R.id.btn_layer).tap()
        assertEquals("xbqmap.toggleMapType()", lastJs)
    }

    @Test
    fun myLocationPutsTheMarkerCentresAndIsRemembered() {
        // Supplies a last GPS fix before the map opens, so the my-location button has a position
        // to use.
        lastFix(LocationManager.GPS_PROVIDER, 39.9087, 116.3975)
        openMap()
        button(R.id.btn_my_location).tap()
        waitFor { lastJs.startsWith("xbqmap.centerAndZoom(") }
        val marker = RecordingWebView.scripts.single { it.startsWith("xbqmap.addMarker(\"my_location\"") }
        // Takes the first two decimal numbers after the opening parenthesis and skips the optional
        // "my_location" id. For example, addMarker("my_location",39.9087,116.3975,...) yields
        // 39.9087 and 116.3975.
        val (lat, lng) = Regex("""\((?:"my_location",)?([\d.]+),([\d.]+)""").find(marker)!!.destructured
        assertEquals(39.9087, lat.toDouble(), 1e-5)
        assertEquals(116.3975, lng.toDouble(), 1e-5)
        // Centring on the tapped location uses zoom 16.
        assertTrue(lastJs.endsWith(",16)"))
        // The fix must be saved under my_last_location with the label text. On reopening with an
        // empty LocationCache, the map then centres on that saved point at zoom 14 instead of
        // zooming out to 6.
        assertTrue(SpStore.getInstance().getString("my_last_location", null)!!.contains("我的位置"))
        LocationCache.current = null
        RecordingWebView.scripts.clear()
        openMap()
        assertTrue(lastJs, lastJs.startsWith("xbqmap.centerAndZoom(") && lastJs.endsWith(",14)"))
    }

    @Test
    fun tapOnAPanoramaAsksANonVipToUnlockAndOpensNothing() {
        openMap()
        // A tap near the given point by a user who is not VIP must show the unlock message and
        // start no activity.
        fragment.map2dBridge.onMapClick(39.9163, 116.3972)
        fragment.requireActivity().waitForText("需要VIP会员才能查看街景，请解锁VIP会员")
        assertNull(shadowOf(RuntimeEnvironment.getApplication() as Application).nextStartedActivity)
    }

    @Test
    fun maxZoomResetsTheZoomAndOffersVipOnce() {
        openMap()
        fragment.map2dBridge.onMaxZoom()
        fragment.map2dBridge.onMaxZoom()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Both max-zoom callbacks send resetZoom, but the two calls together show only one dialog.
        assertEquals(listOf("xbqmap.resetZoom()", "xbqmap.resetZoom()"), RecordingWebView.scripts.takeLast(2))
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun measuringAddsUndoesClearsAndCloses() {
        openMap()
        // Opening measuring shows a list window. The first item is picked and OK is tapped, each
        // after one second of looper time so that delayed work has run.
        button(R.id.btnCeliang).tap()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        windowViews(ListView::class.java).first().let {
            it.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            it.performItemClick(it.getChildAt(0), 0, 0)
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        windowView(R.id.btn_ok).tap()
        assertEquals(View.VISIBLE, button(R.id.celiangRightPanel).visibility)
        // Two map clicks add two measuring points, which the line drawn below contains.
        fragment.map2dBridge.onMapClick(39.90, 116.30)
        fragment.map2dBridge.onMapClick(39.91, 116.31)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        button(R.id.btnAddPoint).tap()
        // Add-point asks the page for a position through evaluateJavascript. Answering that
        // callback with a lat/lng JSON string supplies the third point.
        shadowOf(fragment.binding.webviewLayout.getChildAt(0) as WebView).lastEvaluatedJavascriptCallback.onReceiveValue("{\"lat\":39.92,\"lng\":116.32}")
        waitFor { lastJs.contains("116.32") }
        // Captures the polyline id from the three-point line so later scripts can be matched to
        // the same line. The doubles 39.90 and 116.30 appear as 39.9 and 116.3.
        val id = Regex("""addPolylineWithLabels\("(\w+)",\[\{"lat":39.9,"lng":116.3\},\{"lat":39.91,"lng":116.31\},\{"lat":39.92""").find(lastJs)!!.groupValues[1]
        // Undo redraws the same line with the last point dropped.
        button(R.id.btnUndoPoint).tap()
        assertTrue(lastJs.startsWith("xbqmap.addPolylineWithLabels(\"$id\",[{\"lat\":39.9,\"lng\":116.3},{\"lat\":39.91,\"lng\":116.31}],"))
        button(R.id.btnClearCeliang).tap()
        // Clearing sends remove for that id twice.
        assertEquals(listOf("xbqmap.remove(\"$id\")", "xbqmap.remove(\"$id\")"), RecordingWebView.scripts.takeLast(2))
        fragment.map2dBridge.onMapClick(30.64, 104.04)
        fragment.map2dBridge.onMapClick(30.65, 104.05)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After clearing, new clicks draw the line again under the same id, holding only the new
        // points.
        assertTrue(lastJs, lastJs.startsWith("xbqmap.addPolylineWithLabels(\"$id\",[{\"lat\":30.64,\"lng\":104.04},{\"lat\":30.65,\"lng\":104.05}],"))
        button(R.id.btnCloseCeliang).tap()
        assertEquals(View.GONE, button(R.id.celiangRightPanel).visibility)
        assertEquals(View.VISIBLE, button(R.id.topPanel).visibility)
        // Once measuring is closed, map clicks send no scripts at all.
        val scripts = RecordingWebView.scripts.size
        fragment.map2dBridge.onMapClick(39.0, 116.0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(scripts, RecordingWebView.scripts.size)
    }

    @Test
    fun screenshotIsGatedThenSavedAndItsPathShownUntilBack() {
        SpStore.getInstance().putBoolean("show_panorama_tip", true)
        openMap()
        button(R.id.btnMapScreenshot).tap()
        // A non-VIP tap only shows the VIP message; no screenShot script is sent.
        fragment.requireActivity().waitForText("截图功能需要会员权限，请解锁VIP会员")
        assertFalse(RecordingWebView.scripts.any { it.startsWith("xbqmap.screenShot") })
        loggedIn("ivan")
        // Makes ivan VIP in the backend for one day (86,400,000 ms) and reruns checkLogin, so the
        // app holds the new state before the second tap.
        StubServers.backend.accounts.getValue("ivan").apply { vip = true; vipExpireTime = System.currentTimeMillis() + 86_400_000 }
        runBlocking { unnamed.AppComponent.of(RuntimeEnvironment.getApplication()).userRepository.checkLogin() }
        button(R.id.btnMapScreenshot).tap()
        assertEquals("xbqmap.screenShot(\"screenshot\",\"png\")", lastJs)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answers the capture with a 4x4 PNG as a base64 data URL. The saved file's path must then
        // appear on screen, and the file must not be empty.
        fragment.map2dBridge.onImageCaptured("screenshot", "png", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        waitFor { visibleTexts().any { it.endsWith(".png") } }
        assertTrue(File(visibleTexts().single { it.endsWith(".png") }).length() > 0)
        val activity = fragment.requireActivity()
        // A back press, down then up, must hide the path. A later touch on zoom-in must still
        // reach the map.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitFor { visibleTexts().none { it.endsWith(".png") } }
        touch(button(R.id.btn_enlarge))
        assertEquals("xbqmap.zoomIn()", lastJs)
    }

    @Test
    fun panoramaTipShowsOnce() {
        val tip = "点击地图中的某一点即可查看对应地点的街景"
        // The tip shows on the first open. After a second openMap, only one copy of it is visible.
        openMap().requireActivity().waitForText(tip)
        openMap()
        assertEquals(1, visibleTexts().count { it == tip })
    }
}
