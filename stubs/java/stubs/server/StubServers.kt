/*
 * Starts the stand-in servers once per class loader and points the app's base-URL settings
 * (system properties) at them. Used by the tests and by the start command.
 */
package stubs.server

object StubServers {
    val tianditu = TiandituServer()
    val baidu = BaiduServer()
    val backend = BackendServer()

    private var started = false

    /** Each test sandbox loads its own copy of this object, so every call points the settings here. */
    @Synchronized
    fun startAll() {
        if (!started) listOf(tianditu, baidu, backend).forEach { it.start() }
        started = true
        System.setProperty("tdt.baseUrl", tianditu.baseUrl + "/")
        System.setProperty("baidu.baseUrl", baidu.baseUrl)
        System.setProperty("xbq.baseUrl", backend.baseUrl + "/")
    }
}
