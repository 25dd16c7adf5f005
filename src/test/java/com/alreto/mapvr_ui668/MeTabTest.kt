/*
 * Tests the settings tab, SettingFragment, and the pages it opens. The tests cover login through
 * the account panel, the page each row starts, logout, the about page and the share page's QR
 * code. Each test starts StubServers and reloads VipStateHolder first, so login state comes only
 * from what that test sets up. Started activities are read from Robolectric's queue of started
 * intents, not launched, except where a test builds the page itself.
 */
package com.alreto.mapvr_ui668

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.alreto.mapvr_ui668.ui.setting.AboutUsActivity
import com.alreto.mapvr_ui668.ui.setting.AbandonAccountActivity
import com.alreto.mapvr_ui668.ui.setting.FeedbackActivity
import com.alreto.mapvr_ui668.ui.setting.PrivacyActivity
import com.alreto.mapvr_ui668.ui.setting.SettingFragment
import com.alreto.mapvr_ui668.ui.setting.ShareAppActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.solneto.awqjdt.R
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers
import unnamed.SysConfigUtils
import unnamed.VipStateHolder

@RunWith(RobolectricTestRunner::class)
class MeTabTest {

    @Before
    fun servers() {
        StubServers.startAll()
        VipStateHolder.reload()
    }

    /**
     * Pops the next intent from the hosting activity's started queue, so successive calls return
     * successive intents.
     */
    private fun nextStarted(fragment: SettingFragment): Intent = shadowOf(fragment.requireActivity()).nextStartedActivity

    @Test
    fun accountPanelLogsInThroughTheLoginPage() {
        val fragment = host(SettingFragment())
        val username = fragment.requireView().findViewById<android.widget.TextView>(R.id.username)
        assertEquals("点击登录", username.text.toString())
        fragment.requireView().findViewById<android.view.View>(R.id.user_panel).tap()
        // The panel starts LoginActivity for a result. The test logs erin in and delivers
        // RESULT_OK, after which the name label must show erin.
        val request = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, request.intent.component!!.className)
        loggedIn("erin")
        shadowOf(fragment.requireActivity()).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals("用户名：erin", username.text.toString())
    }

    @Test
    fun eachRowOpensItsPageAndLogoutClearsTheState() {
        loggedIn("frank")
        val fragment = host(SettingFragment())
        val view = fragment.requireView()
        val pages = mapOf(
            R.id.yonghuxieyi to PrivacyActivity::class.java, R.id.yinsizhengce to PrivacyActivity::class.java,
            R.id.guanyuwomen to AboutUsActivity::class.java, R.id.fenxiangyingyong to ShareAppActivity::class.java,
            R.id.yijianfankui to FeedbackActivity::class.java, R.id.zhuxiaoyonghu to AbandonAccountActivity::class.java,
        )
        // Both agreement rows open PrivacyActivity. Each tap must start exactly the page mapped to
        // that row.
        for ((row, page) in pages) {
            view.findViewById<android.view.View>(row).tap()
            assertEquals(page.name, nextStarted(fragment).component!!.className)
        }
        view.findViewById<android.view.View>(R.id.tuichudenglu).tap()
        fragment.requireActivity().waitForText("您确定要退出登录吗？")
        // Logout asks for confirmation first. Tapping yes in the dialog logs out, and the label
        // returns to the logged-out text.
        fragment.requireActivity().window.decorView.rootView.findViewById<android.view.View>(R.id.yes).tap()
        waitFor { !VipStateHolder.isLoggedIn() }
        assertEquals("点击登录", view.findViewById<android.widget.TextView>(R.id.username).text.toString())
    }

    @Test
    fun aboutShowsTheManifestValuesAndFiveTapsOpenDevInfo() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The about page must show the contact, filing-number and version texts exactly as given.
        assertEquals("客服邮箱: 123456789@qq.com", activity.binding.tvKefuqq.text.toString())
        assertEquals("备案号：京ICP备12345678号-1A", activity.binding.tvAppBeianNo.text.toString())
        assertEquals("V1.0.0", activity.binding.tvVersion.text.toString())
        activity.binding.btnCollectedList.tap()
        assertEquals("个人信息收集清单", shadowOf(activity).nextStartedActivity.getStringExtra("title"))
        activity.binding.btnSdkShareList.tap()
        assertEquals(StubServers.backend.baseUrl + "/pages/sdk_share_list.html", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        // Only the fifth tap on the icon opens DevInfoActivity; four taps start nothing.
        repeat(4) { activity.binding.appIcon.performClick() }
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        activity.binding.appIcon.performClick()
        assertEquals(DevInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Builds a fresh ShareAppActivity, reads its QR image's pixels and decodes them with ZXing,
     * returning the encoded text.
     */
    private fun shownQrText(): String {
        val activity = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()
        val bitmap: Bitmap = (activity.binding.qrImage.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // RGBLuminanceSource takes the ARGB pixel array, and HybridBinarizer turns it into the
        // black-and-white matrix that QRCodeReader decodes. QRCodeReader throws if it finds no
        // code.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun shareEncodesTheDownloadAddressOrTheNameAndVersion() {
        // With APP_DOWNLOAD_URL configured, the code holds that address. With an empty config, it
        // holds the app name and version instead.
        SysConfigUtils.update(mapOf("APP_DOWNLOAD_URL" to "https://example.org/app.apk"))
        assertEquals("https://example.org/app.apk", shownQrText())
        SysConfigUtils.update(emptyMap())
        assertEquals("地图-V1.0.0", shownQrText())
    }
}
