/*
 * Robolectric tests for register, login, account deletion and feedback, run against stub servers
 * started before each test. The helpers fill in fields and tap buttons. Results are checked
 * through finishing activities, on-screen tips, VipStateHolder and the stub backend's accounts and
 * feedback.
 */
package com.alreto.mapvr_ui668

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.alreto.mapvr_ui668.ui.setting.AbandonAccountActivity
import com.alreto.mapvr_ui668.ui.setting.FeedbackActivity
import com.solneto.xbqsdk.net.common.vo.LoginVO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers
import unnamed.VipStateHolder

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun servers() {
        StubServers.startAll()
        // reload() makes VipStateHolder read the stored login again, so state held in the object
        // from an earlier test does not carry over.
        VipStateHolder.reload()
    }

    private fun register(name: String, password: String) {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.binding.etUsername.setText(name)
        activity.binding.etPassword.setText(password)
        activity.binding.etPasswordAgain.setText(password)
        activity.binding.btnRegister.tap()
        // Registration counts as done once the screen finishes itself.
        waitFor { activity.isFinishing }
    }

    private fun login(name: String, password: String, agree: Boolean = true): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.etUsername.setText(name)
        activity.binding.etPassword.setText(password)
        activity.binding.agreeCheckBox.isChecked = agree
        // The activity is returned without waiting, since some tests expect it to stay open and
        // show a tip.
        activity.binding.btnLogin.tap()
        return activity
    }

    private fun currentUser(): LoginVO? = VipStateHolder.currentLogin()

    @Test
    fun registeredUserLogsIn() {
        register("alice", "secret1")
        val activity = login("alice", "secret1")
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("alice", currentUser()!!.userName)
    }

    @Test
    fun loginTipsAndServerMessage() {
        // The empty name and the empty password are each refused with a tip. The wrong password is
        // tried against an account that exists, so its tip is the server's answer.
        login("", "x").waitForText("请输入用户名")
        login("bob", "").waitForText("请输入密码")
        register("bob", "right")
        val activity = login("bob", "wrong")
        activity.waitForText("用户名或密码错误")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun loginWithoutAgreementAsksFirst() {
        register("carol", "pw")
        val activity = login("carol", "pw", agree = false)
        // With the box unticked, a dialog comes first and no login is stored until its positive
        // button is tapped; that tap also ticks the box.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(VipStateHolder.isLoggedIn())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        waitFor { activity.isFinishing }
        assertTrue(activity.binding.agreeCheckBox.isChecked)
        assertEquals("carol", currentUser()!!.userName)
    }

    @Test
    fun deleteAccountAfterConfirm() {
        register("dave", "pw")
        val session = login("dave", "pw")
        waitFor { session.isFinishing }
        val activity = Robolectric.buildActivity(AbandonAccountActivity::class.java).setup().get()
        activity.binding.tvSubmit.tap()
        activity.waitForText("请输入登录密码")
        // The password goes into the field named edPhoneNum; the first tap, with the field empty,
        // only shows a tip.
        activity.binding.edPhoneNum.setText("pw")
        activity.binding.tvSubmit.tap()
        activity.waitForText("是否确定注销该账号")
        assertTrue(StubServers.backend.accounts.containsKey("dave"))
        // The confirm view is found by id in the window's decor view, not through the activity's
        // binding.
        activity.window.decorView.rootView.findViewById<android.view.View>(com.solneto.awqjdt.R.id.yes).tap()
        waitFor { activity.isFinishing }
        assertFalse(StubServers.backend.accounts.containsKey("dave"))
        assertFalse(VipStateHolder.isLoggedIn())
        // After deletion the server refuses the same credentials.
        login("dave", "pw").waitForText("用户名或密码错误")
    }

    @Test
    fun feedbackChecksThenReachesTheServer() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val content = activity.binding.edDescriptionYourProblem
        val contact = activity.binding.etContactPhone
        fun submit(tip: String) {
            activity.binding.tvSubmit.tap()
            activity.waitForText(tip)
        }
        submit("反馈内容不能为空")
        // 151 characters is one over the 150 limit; 51 below is likewise one over the 50 limit for
        // the contact field.
        content.setText("a".repeat(151))
        submit("反馈内容不能超过150个字符")
        content.setText("地图打不开")
        submit("联系方式不能为空")
        contact.setText("1".repeat(51))
        submit("联系方式不能超过50个字符")
        contact.setText("13800000000")
        activity.binding.tvSubmit.tap()
        waitFor { activity.isFinishing }
        assertTrue(StubServers.backend.feedback.any { it["content"] == "地图打不开" && it["contact"] == "13800000000" })
    }
}
