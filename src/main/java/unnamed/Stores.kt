/*
 * Keeps the app's state in SharedPreferences. SpStore wraps one named file. SysConfigUtils keeps
 * the server config as strings in sys_config, so booleans are parsed on read and fall back to a
 * default. VipStateHolder caches the login from xbq_login and posts UserInfoChanged on every save.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import org.greenrobot.eventbus.EventBus

/** The app's local preferences, one file per name. */
class SpStore private constructor(val prefs: SharedPreferences) {
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** [commit] writes at once instead of in the background. */
    fun putString(key: String, value: String?, commit: Boolean = false) {
        val editor = prefs.edit().putString(key, value)
        if (commit) editor.commit() else editor.apply()
    }

    companion object {
        /**
         * A new wrapper is made on each call, but the platform hands back the same
         * SharedPreferences for one name, so all wrappers see the same data.
         */
        fun getInstance(name: String = "app"): SpStore =
            SpStore(Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}

/** The server's system config (SysConfigEnum keys and the mapvr_* keys), kept from the last fetch. */
object SysConfigUtils {
    private val store get() = SpStore.getInstance("sys_config")

    fun update(values: Map<String, String>) {
        // Clearing and refilling in one edit drops keys the server no longer sends, instead of
        // keeping them from older fetches.
        store.prefs.edit().clear().apply { values.forEach { (key, value) -> putString(key, value) } }.apply()
    }

    /** True once a config has been fetched. */
    fun isReady(): Boolean = store.prefs.all.isNotEmpty()

    /**
     * An empty stored string counts as missing and yields the default.
     */
    fun getString(key: String, defValue: String): String = store.getString(key, null)?.takeIf { it.isNotEmpty() } ?: defValue

    /**
     * toBooleanStrictOrNull accepts only exactly "true" or "false"; "TRUE" or "1" yield the
     * default.
     */
    fun getBoolean(key: String, defValue: Boolean): Boolean = store.getString(key, null)?.toBooleanStrictOrNull() ?: defValue

    fun isEnabled(key: SysConfigEnum): Boolean = getBoolean(key.name, false)

    fun getString(key: SysConfigEnum): String = getString(key.name, "")

    /** First-use tips are left out while the server says so. */
    fun shouldSkipTips(): Boolean = getBoolean("mapvr_skip_tips", false)

    /** Search is kept to China while the server says so. */
    fun isDomesticOnly(): Boolean = getBoolean("mapvr_domestic_only", false)
}

fun isAlipayEnabled(): Boolean = SysConfigUtils.getBoolean("alipay_enabled", true)

fun isWeixinPayEnabled(): Boolean = SysConfigUtils.getBoolean("weixin_pay_enabled", true)

/** The logged-in user and their VIP state, kept across restarts. */
object VipStateHolder {
    const val spName = "xbq_login"
    const val loginInfoKey = "login_info"

    private var login: LoginVO? = null
    private var loaded = false

    /** The stored login, read from the preferences on first use. */
    fun currentLogin(): LoginVO? {
        if (!loaded) {
            // A missing entry leaves login null but still sets loaded, so the file is not read
            // again until reload().
            login = SpStore.getInstance(spName).getString(loginInfoKey, null)?.let { GsonHolder.fromJson(LoginVO::class.java, it) }
            loaded = true
        }
        return login
    }

    /** Stores the login (null logs out) and tells the screens. */
    fun save(vo: LoginVO?) {
        login = vo
        loaded = true
        // Commit puts the login on disk before the event goes out; a null vo writes null, which
        // removes the key.
        SpStore.getInstance(spName).putString(loginInfoKey, vo?.toJson(), true)
        EventBus.getDefault().post(UserInfoChanged())
    }

    fun reload() {
        loaded = false
    }

    fun isLoggedIn(): Boolean = currentLogin() != null

    // A missing login or expiry time counts as 0, which is always in the past.
    fun isVipExpired(): Boolean = (currentLogin()?.vipExpireTime ?: 0L) <= System.currentTimeMillis()

    fun hasVip(): Boolean = currentLogin()?.vip == true && !isVipExpired()

    // A listed feature still needs an unexpired VIP time.
    fun hasFeature(name: String): Boolean = currentLogin()?.features?.contains(name) == true && !isVipExpired()
}
