/*
 * Shows the app name, then runs one-time startup setup inside the callback given to
 * showPrivacyPolicy, in a lifecycle-bound coroutine. The setup starts two background threads,
 * configures the Baidu map and location SDKs, registers the video player and cache classes, and
 * restores the user session. It then opens MainActivity and finishes itself. Order matters: the
 * key and privacy consent are set before SDKInitializer.initialize, and the main screen opens only
 * after every earlier step in the block has run.
 */
package com.alreto.mapvr_ui668

import android.os.Bundle
import android.webkit.WebView
import com.baidu.lbsapi.BMapManager
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.blankj.utilcode.util.ActivityUtils
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.solneto.xbqmaputils.tdt.util.TdtUtils
import com.solneto.xbqsdk.core.ext.showPrivacyPolicy
import com.solneto.xbqsdk.util.coroutine.launchInLifecycleScope
import com.alreto.mapvr_ui668.databinding.ActivityWelcomeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import unnamed.AppInfo
import unnamed.AppInitializer
import unnamed.CacheConfig
import unnamed.MapGeneralListener
import unnamed.PlayerConfig
import unnamed.SysConfigUtils
import unnamed.TdtInitTask
import unnamed.UserRepository

/**
 * 应用欢迎界面
 * 用户同意隐私政策后完成一些基础配置，然后进入主界面
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>() {

    /**
     * Injected by Hilt, so it is usable once super.onCreate has run.
     */
    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvAppName.text = AppInfo.appName(this)
        // Nothing below starts until showPrivacyPolicy invokes this callback.
        showPrivacyPolicy {
            launchInLifecycleScope {
                // Neither thread is joined, so both tasks may still be running when MainActivity
                // opens.
                Thread(AppInitializer::start).start()
                Thread(TdtInitTask(TdtUtils, 5)).start()
                //关闭WebView远程调试
                WebView.setWebContentsDebuggingEnabled(false)

                // The SysConfigUtils value under "mapvr_baidu_key" wins; otherwise the manifest
                // meta-data key is used. The same key goes to both the map SDK and the location
                // client.
                try {
                    //百度地图key，默认取清单中的meta-data
                    val key = SysConfigUtils.getString(
                        "mapvr_baidu_key",
                        AppInfo.metaData(this@WelcomeActivity, "com.baidu.lbsapi.API_KEY")
                    )
                    SDKInitializer.setApiKey(key)
                    LocationClient.setKey(key)
                    // Consent is given to both SDKs before initialize is called.
                    SDKInitializer.setAgreePrivacy(applicationContext, true)
                    LocationClient.setAgreePrivacy(true)
                    SDKInitializer.initialize(applicationContext)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    // If any step above throws, the SDK is still initialized, possibly without the
                    // key or the consent having been set.
                    SDKInitializer.initialize(applicationContext)
                }
                //设置坐标类型
                SDKInitializer.setCoordType(CoordType.GCJ02)
                // A failure here is only logged, and startup continues.
                try {
                    val mapManager = BMapManager(applicationContext)
                    mapManager.init(MapGeneralListener(18))
                } catch (t: Exception) {
                    t.printStackTrace()
                }
                // Class references are stored here, not instances.
                PlayerConfig.playManager = Exo2PlayerManager::class.java
                CacheConfig.cacheManager = ExoPlayerCacheManager::class.java
                GSYVideoType.setShowType(-4)
                // The session is restored before the login check, so the check sees the restored
                // state.
                userRepository.restoreSession()
                userRepository.checkLogin()
                ActivityUtils.startActivity(MainActivity::class.java)
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return here.
                finish()
            }
        }
    }
}
