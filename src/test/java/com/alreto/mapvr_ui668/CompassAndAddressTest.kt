/*
 * Robolectric tests for the compass map fragment and the address map screen. They use stub servers
 * and a RecordingWebView shadow that keeps every script sent to the page. Before each test, the
 * location cache and the recorded scripts are reset and the 2D map instance is initialised. The
 * page's loaded event is played by hand through map2dBridge. The tests then compare the recorded
 * scripts with what the sensors and buttons should send.
 */
package com.alreto.mapvr_ui668

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.alreto.mapvr_ui668.ui.home.AddressMap2Activity
import com.alreto.mapvr_ui668.ui.tool.Luopan2Fragment
import com.solneto.awqjdt.R
import com.solneto.xbqmap2d.XbqMap2DInstance
import com.solneto.xbqmaputils.PoiBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSensorManager
import stubs.server.StubServers
import unnamed.LocationCache

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class CompassAndAddressTest {

    @Before
    fun setUp() {
        StubServers.startAll()
        LocationCache.current = null
        RecordingWebView.scripts.clear()
        // runBlocking waits for initialisation, so each test starts with the map instance ready.
        runBlocking { XbqMap2DInstance.initialize(RuntimeEnvironment.getApplication()) }
    }

    private val lastJs get() = RecordingWebView.scripts.lastOrNull().orEmpty()

    /** Waits for the compass map's page, then plays its "loaded" event. */
    private fun mapLoaded(fragment: Luopan2Fragment) {
        waitFor { fragment.requireView().findViewById<android.view.ViewGroup>(R.id.webviewLayout).childCount > 0 }
        fragment.map2dBridge.onMapLoaded()
        // Idling the main looper runs the work posted by onMapLoaded before any script is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Each test also checks that WebView debugging was left off.
        assertFalse(RecordingWebView.debugging)
    }

    private fun send(manager: ShadowSensorManager, type: Int, vararg values: Float) {
        manager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(type), values).build())
    }

    @Test
    fun sensorsTurnTheCompassAndTheMapButtonsSendTheirScripts() {
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // A pressure sensor is present too; the checks below show that a pressure event leaves the
        // heading and the field label as they were.
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_PRESSURE).forEach { manager.addSensor(ShadowSensor.newInstance(it)) }
        // The fragment resumes with its screen, before the window is attached.
        val controller = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).create().start()
        val fragment = Luopan2Fragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        controller.resume().visible()
        val compass = fragment.requireView().findViewById<com.alreto.mapvr_ui668.view.CompassSatelliteViewLP>(R.id.mCompassView)
        // The same reading pair is sent forty times before the heading is read. The field (30, 0,
        // -40) has strength sqrt(30² + 0² + 40²) = 50, which matches the label.
        repeat(40) {
            send(manager, Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f)
            send(manager, Sensor.TYPE_MAGNETIC_FIELD, 30f, 0f, -40f)
        }
        assertEquals(270f, compass.getDegree(), 0.5f)
        val label = fragment.requireView().findViewById<android.widget.TextView>(R.id.tvContextUt)
        assertEquals("磁场强度: 50.0uT", label.text.toString())
        send(manager, Sensor.TYPE_PRESSURE, 1013f)
        assertEquals(270f, compass.getDegree(), 0.5f)
        assertEquals("磁场强度: 50.0uT", label.text.toString())

        mapLoaded(fragment)
        // Each button must leave its own script as the last one recorded.
        for ((id, js) in listOf(R.id.btnZoomIn to "xbqmap.zoomIn()", R.id.btnZoomOut to "xbqmap.zoomOut()", R.id.btnTuceng to "xbqmap.toggleMapType()")) {
            fragment.requireView().findViewById<View>(id).tap()
            assertEquals(js, lastJs)
        }
    }

    @Test
    fun myLocationCentresTheCompassMap() {
        // After load the last script is only a zoom to 16; centring on the seeded position follows
        // only from the location button.
        lastFix(LocationManager.NETWORK_PROVIDER, 31.2397, 121.4905)
        val fragment = host(Luopan2Fragment())
        mapLoaded(fragment)
        assertEquals("xbqmap.zoomTo(16)", lastJs)
        fragment.requireView().findViewById<View>(R.id.btnMyLocation).tap()
        waitFor { lastJs.startsWith("xbqmap.centerAndZoom(31.239") }
        // Coordinates are matched by prefix, so only the first three decimals are pinned.
        assertTrue(lastJs.contains(",121.490") && lastJs.endsWith(",16)"))
    }

    private fun openAddress(poi: PoiBean): AddressMap2Activity {
        val activity = Robolectric.buildActivity(AddressMap2Activity::class.java, Intent().putExtra("item", poi)).setup().get()
        // The map is not touched until agentWeb is set.
        waitFor { activity.agentWeb != null }
        return activity
    }

    @Test
    fun addressMapShowsThePlaceAndNavigates() {
        val poi = PoiBean().apply { name = "故宫博物院"; address = "东城区景山前街4号"; latitude = 39.9163; longitude = 116.3972 }
        val activity = openAddress(poi)
        assertEquals("故宫博物院", activity.binding.tvAddress.text.toString())
        assertFalse(RecordingWebView.debugging)
        assertEquals("东城区景山前街4号", activity.binding.tvAddressDetail.text.toString())
        activity.map2dBridge.onMapLoaded()
        // After load the place is centred at zoom 16, and a marker named poi is added at the same
        // coordinates with the location icon.
        waitFor { lastJs == "xbqmap.centerAndZoom(39.9163,116.3972,16)" }
        assertTrue(RecordingWebView.scripts.any { it.startsWith("xbqmap.addMarker(\"poi\",39.9163,116.3972,{\"iconUrl\":\"img/my_location.png\"") })
        // Clearing the record makes the next check see only what the location button sends.
        RecordingWebView.scripts.clear()
        activity.binding.btnMyLocation.tap()
        assertEquals("xbqmap.centerAndZoom(39.9163,116.3972,16)", lastJs)
        waitFor { activity.binding.imgJiejing.visibility == View.VISIBLE }

        activity.binding.imgDaohang.tap()
        // The first choice is made with the package not installed, which must show a tip instead
        // of starting anything.
        windowViews(View::class.java).first { it.id == R.id.tvBaidu }.tap()
        activity.waitForText("未安装百度地图")
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        activity.binding.imgDaohang.tap()
        // Each tap opens a new chooser, so the last shown tvBaidu view belongs to the current one.
        windowViews(View::class.java).last { it.id == R.id.tvBaidu && it.isShown }.tap()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.baidu.BaiduMap", started.`package`)
        // Once the package is installed, the intent targets it with a baidumap marker URI.
        assertTrue(started.dataString!!.startsWith("baidumap://map/marker?location="))
    }

    @Test
    fun streetViewButtonHidesWhereThereIsNoPanorama() {
        val activity = openAddress(PoiBean().apply { name = "武侯祠"; latitude = 30.6459; longitude = 104.0486 })
        // With no panorama at these coordinates, the street-view button ends up GONE.
        waitFor { activity.binding.imgJiejing.visibility == View.GONE }
        assertFalse(activity.binding.imgJiejing.isShown)
    }
}
