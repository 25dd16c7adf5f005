package com.solneto.xbqmaputils

import com.google.gson.GsonBuilder
import com.solneto.xbqmaputils.bdworldsearch.BaiduWorldSearch
import com.solneto.xbqmaputils.tdt.api.TdtService
import com.solneto.xbqmaputils.tdt.data.CategorySearchResponse
import com.solneto.xbqmaputils.tdt.data.SearchResultType
import com.solneto.xbqmaputils.tdt.data.SearchStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers
import unnamed.CategoryDeserializer

@RunWith(RobolectricTestRunner::class)
class MapSearchTest {

    @Before
    fun servers() = StubServers.startAll()

    private fun search(keyWord: String, start: Int, count: Int, specify: String = "") = runBlocking {
        TdtService.search(keyWord, "3", "-180,-90,180,90", start, count, null, specify, "2")
    }

    @Test
    fun keywordInOneRegionListsPoisInPages() {
        val first = search("公园", 0, 2, specify = "156110000")
        assertTrue(first.isSuccess)
        assertEquals(SearchResultType.POI.code, first.resultType)
        assertEquals(3, first.count)
        assertEquals(listOf("天坛公园", "北海公园"), first.pois!!.map { it.toPoiBean().name })
        val second = search("公园", 2, 2, specify = "156110000")
        val poi = second.pois!!.single().toPoiBean()
        assertEquals("景山公园", poi.name)
        assertEquals(39.9247, poi.latitude, 1e-9)
        assertEquals(116.3966, poi.longitude, 1e-9)
    }

    @Test
    fun keywordOverSeveralRegionsGivesStatistics() {
        val response = search("公园", 0, 10)
        assertEquals(SearchResultType.STATISTICS.code, response.resultType)
        val admins = response.statistics!!.allAdmins
        assertEquals(listOf("北京市" to 3, "上海市" to 1, "广东省" to 1), admins.map { it.adminName to it.count })
        assertEquals("156310000", admins[1].adminCode)
    }

    @Test
    fun serverDownGivesTheErrorResponse() {
        StubServers.tianditu.stop()
        try {
            val response = search("公园", 0, 10)
            assertFalse(response.isSuccess)
            assertEquals(SearchStatusCode.SERVER_ERROR.code, response.status.infocode)
            assertEquals("公园", response.keyWord)
        } finally {
            StubServers.tianditu.start()
        }
    }

    @Test
    fun reverseGeocodeFillsTheAddress() {
        val response = runBlocking { TdtService.reverseGeocode(TypedLatLng(39.9160, 116.3975, LatLngType.WGS84)) }
        assertEquals("北京市", response.result!!.addressComponent!!.province)
        assertEquals("北京市", response.result!!.addressComponent!!.city)
        assertEquals("北京市北京市东城区景山前街4号", response.result!!.formatted_address)
    }

    @Test
    fun brokenCategoryIsSkippedAndTheRestKept() {
        val gson = GsonBuilder().registerTypeAdapter(CategorySearchResponse::class.java, CategoryDeserializer()).create()
        val json = """{"keyWord":"公园","景点":{"resultType":"1","count":1,"status":{"infocode":1000,"cndesc":"ok"}},
            "餐饮":{"resultType":"1","status":"broken"}}"""
        val response = gson.fromJson(json, CategorySearchResponse::class.java)
        assertEquals(setOf("景点"), response.categories.keys)
        assertEquals(1, response.categories["景点"]!!.count)
        assertEquals("公园", response.keyWord)
    }

    @Test
    fun overseasSearchReturnsPlacesOrNothing() = runBlocking {
        val places = BaiduWorldSearch.searchWorld("铁塔", null)
        val poi = places.single().toPoiBean()
        assertEquals("埃菲尔铁塔", poi.name)
        assertTrue(poi.world)
        assertEquals(emptyList<Any>(), BaiduWorldSearch.searchWorld("", null))
    }

    @Test
    fun gcj02PointsShiftBackOnlyInsideChina() {
        val inChina = TypedLatLng(39.9163, 116.3972, LatLngType.GCJ02).toWgs84()
        assertEquals(39.9149, inChina.lat, 5e-4)
        assertEquals(116.3910, inChina.lng, 5e-4)
        val paris = TypedLatLng(48.8584, 2.2945, LatLngType.GCJ02).toWgs84()
        assertEquals(TypedLatLng(48.8584, 2.2945, LatLngType.WGS84), paris)
    }
}
