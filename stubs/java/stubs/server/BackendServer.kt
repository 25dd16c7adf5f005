/*
 * Stand-in for the maker's backend: accounts (salted password hashes, login tokens, VIP state),
 * system config, products, orders, feedback, the agreement pages, and the map-VR side: street
 * views, scenic spots and the panorama nearest a point, each with its panorama page. Accounts,
 * orders and feedback live in memory; the rest is read from stubs/resources/stubs/backend.
 */
package stubs.server

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import stubs.server.StubServer.Companion.str

class BackendServer : StubServer() {
    class Account(val userName: String, val salt: String, val hash: String) {
        var vip = false
        var vipExpireTime = 0L
        val features = mutableSetOf<String>()
    }

    class Order(val orderNo: String, val userName: String, val productId: String, val payType: String) {
        var paid = false
    }

    val accounts = ConcurrentHashMap<String, Account>()
    val orders = ConcurrentHashMap<String, Order>()
    val feedback = CopyOnWriteArrayList<Map<String, String>>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val config by lazy { data("backend/config.json").asJsonObject.entrySet().associate { it.key to it.value.asString } }
    private val products by lazy { data("backend/products.json").asJsonArray.map { it.asJsonObject } }
    private val pages by lazy { data("backend/pages.json").asJsonObject }
    private val spots by lazy { data("backend/spots.json").asJsonArray.map { it.asJsonObject } }
    private val countries by lazy { data("backend/countries.json").asJsonArray.map { it.asJsonObject } }
    private val image by lazy { StubServer::class.java.getResourceAsStream("/stubs/backend/spot.png")!!.readBytes() }

    private fun ok(data: Any?) = mapOf("code" to 0, "message" to "ok", "data" to data)
    private fun fail(message: String, code: Int = 1) = mapOf("code" to code, "message" to message)

    override fun handle(request: Request): Any? {
        val path = request.path.removePrefix("/")
        if (path.startsWith("pages/")) {
            val page = pages[path.removePrefix("pages/").removeSuffix(".html")]?.asJsonObject ?: return null
            return Page("<html><head><title>${page.str("title")}</title></head><body><h3>${page.str("title")}</h3><p>${page.str("body")}</p></body></html>")
        }
        if (path.startsWith("images/")) return Image(image)
        if (path.startsWith("panorama/")) {
            val spot = spots.firstOrNull { "panorama/" + it.str("id") + ".html" == path } ?: return null
            return Page("<html><body><h3>全景：${spot.str("name")}</h3></body></html>")
        }
        val body = request.json
        val account = request.token?.let { tokens[it] }?.let { accounts[it] }
        return when (path) {
            "user/register" -> register(body.str("userName"), body.str("password"))
            "user/login" -> login(body.str("userName"), body.str("password"))
            "user/info" -> account?.let { ok(loginVO(it, request.token!!)) } ?: fail("登录已失效", 401)
            "user/logout" -> ok(request.token?.let { tokens.remove(it) })
            "user/delete" -> when {
                account == null -> fail("登录已失效", 401)
                hash(account.salt, body.str("password")) != account.hash -> fail("密码错误")
                else -> {
                    accounts.remove(account.userName)
                    tokens.values.removeAll { it == account.userName }
                    ok(null)
                }
            }
            "common/config" -> ok(config)
            "common/products" -> ok(products.filter { it.str("feature") == body.str("featureName") }
                .map { mapOf("id" to it.str("id"), "name" to it.str("name"), "price" to it["price"].asBigDecimal) })
            "common/order" -> when {
                account == null -> fail("请先登录", 401)
                products.none { it.str("id") == body.str("productId") } -> fail("商品不存在")
                else -> {
                    val order = Order(UUID.randomUUID().toString().replace("-", ""), account.userName, body.str("productId"), body.str("payType"))
                    orders[order.orderNo] = order
                    ok(mapOf("orderNo" to order.orderNo, "paymentData" to "out_trade_no=${order.orderNo}&product_id=${order.productId}" +
                        "&pay_type=${order.payType}&notify_url=$baseUrl/common/order/notify"))
                }
            }
            "common/order/notify" -> orders[request.query["out_trade_no"]]?.let { pay(it) }
            "common/feedback" -> if (body.str("content").isEmpty()) fail("反馈内容不能为空") else {
                feedback += mapOf("content" to body.str("content"), "contact" to body.str("contact"), "user" to (account?.userName ?: ""))
                ok(null)
            }
            "mapvr/streetviews" -> page(spots.filter { it.str("kind") == "streetview" && body.str("keyword") in it.str("name") }, body["page"].asInt)
            "mapvr/scenicspots" -> page(spots.filter { spot ->
                spot.str("kind") == "scenic" && body.str("keyword") in spot.str("name") &&
                    (body.str("tag").isEmpty() || spot.str("source") == body.str("tag")) &&
                    (body["countryId"].asLong == 0L || spot["countryId"].asLong == body["countryId"].asLong) &&
                    (body["international"]?.takeUnless { it.isJsonNull }?.asBoolean?.let { it == spot["international"].asBoolean } ?: true)
            }, body["page"].asInt)
            "mapvr/countries" -> ok(countries.map { mapOf("id" to it["id"].asLong, "name" to it.str("name"), "image" to "$baseUrl/images/country${it.str("id")}.png") })
            "mapvr/panorama" -> ok(nearestStreetView(request.query.getValue("lat").toDouble(), request.query.getValue("lng").toDouble()))
            else -> null
        }
    }

    private fun spotVO(spot: JsonObject) = mapOf(
        "id" to spot["id"].asLong, "name" to spot.str("name"), "isVip" to spot["vip"].asBoolean,
        "image" to "$baseUrl/images/${spot.str("id")}.png", "url" to "$baseUrl/panorama/${spot.str("id")}.html",
    )

    /** Page [page] of [PAGE_SIZE] spots. */
    private fun page(found: List<JsonObject>, page: Int) =
        ok(mapOf("content" to found.drop(page * PAGE_SIZE).take(PAGE_SIZE).map { spotVO(it) }, "totalElements" to found.size))

    /** The street view within 1 km of a point (WGS84), if any. */
    private fun nearestStreetView(lat: Double, lng: Double) = spots.filter { it.str("kind") == "streetview" }
        .map { it to degreesApart(it["lat"].asDouble, it["lng"].asDouble, lat, lng) }
        .filter { it.second < 0.01 }.minByOrNull { it.second }?.first?.let { spotVO(it) }

    /** The payment provider reports the order paid: its product's VIP time and feature are granted. */
    private fun pay(order: Order): Any {
        if (!order.paid) {
            order.paid = true
            val product = products.first { it.str("id") == order.productId }
            val account = accounts.getValue(order.userName)
            account.vip = true
            account.vipExpireTime = maxOf(account.vipExpireTime, System.currentTimeMillis()) + product["days"].asLong * 86_400_000
            account.features += product.str("feature")
        }
        return ok(null)
    }

    private fun register(userName: String, password: String) = when {
        userName.isEmpty() || password.isEmpty() -> fail("用户名和密码不能为空")
        accounts.containsKey(userName) -> fail("用户名已存在")
        else -> {
            val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
            accounts[userName] = Account(userName, salt, hash(salt, password))
            ok(null)
        }
    }

    private fun login(userName: String, password: String): Any {
        val account = accounts[userName]
        if (account == null || hash(account.salt, password) != account.hash) return fail("用户名或密码错误")
        val token = UUID.randomUUID().toString()
        tokens[token] = userName
        return ok(loginVO(account, token))
    }

    private fun loginVO(account: Account, token: String) = mapOf(
        "userName" to account.userName, "token" to token, "vip" to account.vip,
        "vipExpireTime" to account.vipExpireTime, "features" to account.features.toList(),
    )

    companion object {
        const val PAGE_SIZE = 4
    }

    private fun hash(salt: String, password: String) = MessageDigest.getInstance("SHA-256")
        .digest((salt + password).toByteArray()).joinToString("") { "%02x".format(it) }
}
