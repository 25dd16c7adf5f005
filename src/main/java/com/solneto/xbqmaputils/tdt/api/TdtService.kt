/*
 * On first use it builds one Gson instance (lenient, no HTML escaping, custom category
 * deserializer) and a Retrofit TdtApi that shares it. The wrappers build the JSON query strings:
 * reverseGeocode sends lon, lat and ver after converting to WGS84, and search drops null and empty
 * fields. Both rethrow cancellation and turn any other failure into an error response object
 * instead of throwing. apiKey is shared mutable state read on each call, so it must be set before
 * requests are made.
 */
package com.solneto.xbqmaputils.tdt.api

import com.google.gson.GsonBuilder
import kotlin.coroutines.cancellation.CancellationException
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqmaputils.tdt.data.CategorySearchResponse
import com.solneto.xbqmaputils.tdt.data.ReverseGeocoderResponse
import com.solneto.xbqmaputils.tdt.data.SearchRequest
import com.solneto.xbqmaputils.tdt.data.SearchResponse
import com.solneto.xbqmaputils.tdt.data.SearchStatusCode
import com.solneto.xbqmaputils.tdt.data.Status
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.CategoryDeserializer
import unnamed.Logger
import unnamed.RequestInterceptor

object TdtService {
    /**
     * Read on every request rather than captured when the client is built, so changing it affects
     * later calls.
     */
    var apiKey: String = ""

    /**
     * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls still
     * create only one instance.
     */
    private val gsonLazy = lazy {
        val builder = GsonBuilder()
        builder.disableHtmlEscaping()
        builder.setLenient()
        // 注册 CategorySearchResponse 的自定义反序列化器
        builder.registerTypeAdapter(CategorySearchResponse::class.java, CategoryDeserializer())
        builder.create()
    }

    /**
     * Building the API also forces gsonLazy, so Retrofit's conversion and the manual toJson in
     * search use the same configuration.
     */
    private val apiLazy = lazy {
        val builder = Retrofit.Builder()
        builder.baseUrl(BASE_URL)
        builder.addConverterFactory(
            GsonConverterFactory.create(
                gsonLazy.value  // 使用同一个实例
            )
        )
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // Logs headers and full bodies of every request and response.
            level = HttpLoggingInterceptor.Level.BODY
        }
        val clientBuilder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor sees the request with any changes RequestInterceptor makes.
        clientBuilder.addInterceptor(RequestInterceptor())
        clientBuilder.addInterceptor(loggingInterceptor)
        builder.client(clientBuilder.build())
        builder.build().create(TdtApi::class.java)
    }

    /**
     * 天地图反向地理编码
     * @param lng 坐标，查询前先转换为 WGS84
     * @param ver 版本
     * @return 反向地理编码结果 ReverseGeocoderResponse
     */
    suspend fun reverseGeocode(
        lng: TypedLatLng,
        ver: Int = 1
    ): ReverseGeocoderResponse {
        // The conversion and the JSON build sit outside the try, so any exception they throw
        // reaches the caller instead of becoming an error response.
        val wgs84 = lng.toWgs84()
        val postStr = JSONObject().apply {
            put("lon", wgs84.lng)
            put("lat", wgs84.lat)
            put("ver", ver)
        }.toString()
        return try {
            apiLazy.value.reverseGeocode(
                postStr = postStr,
                type = "geocode",
                tk = apiKey
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(
                "TdtService",
                "反向地理编码失败, ${e.message}， 参数：$postStr",
                e
            )
            // 构造一个带错误信息的响应对象
            ReverseGeocoderResponse(null, "反向地理编码失败，${e.message}，参数：$postStr", "10000")
        }
    }

    /**
     * 天地图地名搜索服务
     *
     * @param keyWord 搜索关键字
     * @param level 查询的级别信息
     * @param mapBound 地图视野范围
     * @param start 起始位置
     * @param count 返回个数
     * @param dataTypes 查询结果的类型
     * @param specify 指定的行政区信息
     * @param show 展现级别
     * @return SearchResponse 搜索结果
     */
    suspend fun search(
        keyWord: String? = null,
        level: String? = null,
        mapBound: String? = null,
        start: Int,
        count: Int,
        dataTypes: String? = null,
        specify: String? = null,
        show: String? = null
    ): SearchResponse {
        // queryType is always 1 here; pointLonlat, queryRadius and polygon are not parameters, so
        // they carry whatever SearchRequest sets by default.
        val request = SearchRequest(
            keyWord = keyWord,
            queryType = "1",
            start = start,
            count = count,
            dataTypes = dataTypes,
            show = show,
            mapBound = mapBound,
            level = level,
            specify = specify
        )

        // 构建JSON请求体
        val postStr = gsonLazy.value.toJson(
            mapOf(
                "keyWord" to request.keyWord,
                "queryType" to request.queryType,
                "start" to request.start,
                "count" to request.count,
                "dataTypes" to request.dataTypes,
                "show" to request.show,
                "mapBound" to request.mapBound,
                "level" to request.level,
                "specify" to request.specify,
                "pointLonlat" to request.pointLonlat,
                "queryRadius" to request.queryRadius,
                "polygon" to request.polygon
            ).filterValues { it != null }.filterValues {
                // Only strings are checked for emptiness. For example, keyWord "" and show null
                // are both dropped, while start = 0 is kept.
                if (it is String) it.isNotEmpty()
                else true
            }
        )

        Logger.d("Request JSON: $postStr")

        return try {
            // The type is always query, whatever fields ended up in postStr.
            apiLazy.value.search(postStr, "query", apiKey)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(
                "TdtService",
                "请求失败: ${e.message},参数：$postStr",
                null
            )

            // 构造默认错误响应
            SearchResponse(
                resultCode = 0,
                resultType = "0",
                keyWord = keyWord,
                status = Status(
                    infocode = SearchStatusCode.SERVER_ERROR.code,
                    cndesc = e.message ?: "请求失败"
                )
            )
        }
    }


    /**
     * Retrofit requires the base URL to end with a slash, so a value set through the property must
     * keep it.
     */
    private val BASE_URL = System.getProperty("tdt.baseUrl") ?: "http://api.tianditu.gov.cn/"
}
