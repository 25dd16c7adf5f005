/*
 * Tests of TdtService.search against StubServers.tianditu, and of CategoryDeserializer. A stopped
 * server must give a failed response that carries SERVER_ERROR and the keyword. A category whose
 * status is not an object is dropped, while the other categories are kept.
 */
package com.solneto.xbqmaputils

import com.google.gson.GsonBuilder
import com.solneto.xbqmaputils.tdt.api.TdtService
import com.solneto.xbqmaputils.tdt.data.CategorySearchResponse
import com.solneto.xbqmaputils.tdt.data.SearchStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    fun serverDownGivesTheErrorResponse() {
        // The server is restarted in finally, so a failing assertion does not leave it down for
        // later tests.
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
    fun brokenCategoryIsSkippedAndTheRestKept() {
        val gson = GsonBuilder().registerTypeAdapter(CategorySearchResponse::class.java, CategoryDeserializer()).create()
        // The 餐饮 entry has a string where a status object belongs, so only 景点 survives; keyWord is
        // read from the top level.
        val json = """{"keyWord":"公园","景点":{"resultType":"1","count":1,"status":{"infocode":1000,"cndesc":"ok"}},
            "餐饮":{"resultType":"1","status":"broken"}}"""
        val response = gson.fromJson(json, CategorySearchResponse::class.java)
        assertEquals(setOf("景点"), response.categories.keys)
        assertEquals(1, response.categories["景点"]!!.count)
        assertEquals("公园", response.keyWord)
    }
}
