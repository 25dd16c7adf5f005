/*
 * Declares the Retrofit interfaces of both backends and the account logic over them. Requests are
 * wrapped in call, so a failure arrives as a failed DataResponse rather than an exception.
 * UserRepository writes each successful login, refresh or deletion into VipStateHolder, and the
 * HTTP interceptor reads the token from there. AppInitializer and clearLoginState reach the API
 * through the application's AppComponent.
 */
package unnamed

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.ConfirmOrderVO
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import kotlinx.coroutines.runBlocking
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The maker's common backend: account, system config, products, orders and feedback. */
interface CommonApi {
    /**
     * Paths resolve against AppComponent.baseUrl. As suspend functions these throw on network
     * errors and non-2xx replies, which call turns into failed responses.
     */
    @POST("user/register")
    suspend fun register(@Body body: Map<String, String>): DataResponse<LoginVO>

    @POST("user/login")
    suspend fun login(@Body body: Map<String, String>): DataResponse<LoginVO>

    @POST("user/info")
    suspend fun userInfo(): DataResponse<LoginVO>

    @POST("user/logout")
    suspend fun logout(): DataResponse<Any?>

    @POST("user/delete")
    suspend fun deleteAccount(@Body body: Map<String, String>): DataResponse<Any?>

    @GET("common/config")
    suspend fun sysConfig(): DataResponse<Map<String, String>>

    @POST("common/products")
    suspend fun getProductList(@Body dto: ProductListDto): DataResponse<List<ProductVO>>

    @POST("common/order")
    suspend fun confirmOrder(@Body dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO>

    @POST("common/feedback")
    suspend fun addFeedback(@Body dto: AddFeedbackDto): DataResponse<Any?>
}

/** The maker's map-VR backend: street views and scenic spots. */
interface MapVrApi {
    @POST("mapvr/streetviews")
    suspend fun searchDomesticStreetview(@Body dto: SearchDomesticStreetviewDto): DataResponse<PagedList<ScenicSpot>>

    @POST("mapvr/scenicspots")
    suspend fun searchScenicSpot(@Body dto: SearchScenicSpotDto): DataResponse<PagedList<ScenicSpot>>

    @GET("mapvr/countries")
    suspend fun countries(): DataResponse<List<Country>>

    /** The panorama nearest to a point (WGS84), if one lies close by. */
    @GET("mapvr/panorama")
    suspend fun findPanorama(@Query("lat") lat: Double, @Query("lng") lng: Double): DataResponse<ScenicSpot?>
}

/** The account: logs in and out against the backend and keeps the session in [VipStateHolder]. */
class UserRepository(private val api: CommonApi) {

    /**
     * register and login both pass through keep, so a successful answer becomes the stored session
     * at once.
     */
    suspend fun register(userName: String, password: String): DataResponse<LoginVO> =
        keep(call { api.register(mapOf("userName" to userName, "password" to password)) })

    suspend fun login(userName: String, password: String): DataResponse<LoginVO> =
        keep(call { api.login(mapOf("userName" to userName, "password" to password)) })

    /**
     * Only a successful deletion drops the local session; a failure leaves the user logged in.
     */
    suspend fun deleteAccount(password: String): DataResponse<Any?> =
        call { api.deleteAccount(mapOf("password" to password)) }.also { if (it.success()) VipStateHolder.save(null) }

    /** Reads the session stored by an earlier start. */
    fun restoreSession() = VipStateHolder.reload()

    /** Refreshes the user and VIP state from the backend; a refused token ends the session. */
    suspend fun checkLogin() {
        // Without a session there is no token to check, so nothing is sent.
        if (!VipStateHolder.isLoggedIn()) return
        val response = try {
            api.userInfo()
        } catch (e: Exception) {
            // An unreachable backend keeps the current session, so being offline does not log the
            // user out here.
            return
        }
        // A non-zero code, such as a refused token, saves null and ends the session. Success
        // replaces the stored user with the fresh one, VIP expiry included.
        VipStateHolder.save(if (response.success()) response.data else null)
    }

    private fun keep(response: DataResponse<LoginVO>) = response.also { if (it.success()) VipStateHolder.save(it.data) }
}

/** A backend call whose failure to connect becomes a failed response. */
suspend fun <T> call(block: suspend () -> DataResponse<T>): DataResponse<T> = try {
    // Catches every Exception, so callers always get a DataResponse; a failure carries code 1 and
    // the network-failure message.
    block()
} catch (e: Exception) {
    DataResponse.fail("网络连接失败")
}

/** Logs out: the backend drops the token, and the stored session is cleared. */
suspend fun clearLoginState() {
    // Logout goes out first, while the token is still stored, so the interceptor still attaches
    // it. Its result is ignored, and the local session is dropped either way.
    call { AppComponent.of(Utils.getApp()).commonApi.logout() }
    VipStateHolder.save(null)
}

/** Started after the privacy consent: fetches the system config. */
object AppInitializer {
    /**
     * runBlocking holds the calling thread until the config arrives or the call fails; a failure
     * leaves SysConfigUtils unchanged.
     */
    fun start() = runBlocking {
        val response = call { AppComponent.of(Utils.getApp()).commonApi.sysConfig() }
        if (response.success()) SysConfigUtils.update(response.data)
    }
}

/** The app's Gson; fromJson takes the class first. */
object GsonHolder {
    val gson = Gson()

    fun <T> fromJson(type: Class<T>, json: String): T = gson.fromJson(json, type)
}

/**
 * Shares the Gson used by fromJson and by Retrofit's converter, so JSON written here parses the
 * same way everywhere.
 */
fun Any.toJson(): String = GsonHolder.gson.toJson(this)
