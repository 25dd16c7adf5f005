/*
 * Starts the stand-in servers once per process and points the app's base-URL settings
 * (system properties) at them. Used by the tests and by the start command.
 */
package stubs.server

object StubServers {
    val tianditu = TiandituServer()
    val baidu = BaiduServer()
    val backend = BackendServer()

    private var started = false

    @Synchronized
    fun startAll() {
        if (started) return
        System.setProperty("tdt.baseUrl", tianditu.start().baseUrl + "/")
        System.setProperty("baidu.baseUrl", baidu.start().baseUrl)
        System.setProperty("xbq.baseUrl", backend.start().baseUrl + "/")
        started = true
    }
}
