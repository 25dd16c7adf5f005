/*
 * An OkHttp interceptor that replaces the User-Agent header on every request before passing it on.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Sends a browser's User-Agent, which Tianditu's keys expect. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", "Mozilla/5.0 (Linux; Android)").build())
}
