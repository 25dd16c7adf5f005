/*
 * Stand-in for the outside HTTP services the app talks to: a small JDK HTTP server on the
 * loopback address, answering from the data files beside it (stubs/resources/stubs).
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

abstract class StubServer {
    private var server: HttpServer? = null
    var port = 0
        private set

    /** The base URL the app's setting points at. */
    val baseUrl get() = "http://127.0.0.1:$port"

    /** One request: its path, query, body and bearer token. */
    class Request(val path: String, val query: Map<String, String>, val body: String, val token: String?) {
        val json: JsonObject get() = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
    }

    /** An HTML page as the answer. */
    class Page(val html: String)

    /** A PNG picture as the answer. */
    class Image(val png: ByteArray)

    /** Answers one request: an object sent as JSON, a [Page], or null for 404. */
    protected abstract fun handle(request: Request): Any?

    /** Starts on [port], or on a free port the first time. */
    fun start(): StubServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> answer(exchange) }
        http.start()
        port = http.address.port
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        exchange.use {
            val body = it.requestBody.readBytes().toString(Charsets.UTF_8)
            val token = it.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val result = try {
                handle(Request(it.requestURI.path, parseQuery(it.requestURI.rawQuery), body, token))
            } catch (e: Exception) {
                mapOf("error" to e.toString())
            }
            val bytes = when (result) {
                is Image -> result.png
                is Page -> result.html.toByteArray()
                else -> gson.toJson(result ?: mapOf("error" to "not found")).toByteArray()
            }
            it.responseHeaders.add("Content-Type", when (result) {
                is Image -> "image/png"
                is Page -> "text/html; charset=utf-8"
                else -> "application/json; charset=utf-8"
            })
            it.sendResponseHeaders(if (result == null) 404 else 200, bytes.size.toLong())
            it.responseBody.write(bytes)
        }
    }

    companion object {
        val gson = Gson()

        fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }

        /** A data file of stubs/resources/stubs, as JSON. */
        fun data(name: String): JsonElement = StubServer::class.java.getResourceAsStream("/stubs/$name")!!
            .reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }

        fun JsonObject.str(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
    }
}
