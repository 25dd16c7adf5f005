/*
 * Adapts DialogX message dialogs and the consent dialog to small callback APIs, and hides the
 * library's dialog type behind BaseDialog.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment

/** A dialog that its button actions close. */
fun interface BaseDialog {
    fun dismiss()
}

/**
 * Returns the dialog built but not shown, so the caller must call show(). Each button handler
 * returns true, which in DialogX keeps the dialog open until the action calls dismiss on its
 * BaseDialog.
 */
object XbqDialogFactory {
    /** A message dialog; a null button text leaves that button out. */
    fun createMessageDialog(
        context: Context,
        title: String,
        msg: String,
        okText: String?,
        cancelText: String?,
        ok: (BaseDialog) -> Unit,
        cancel: (BaseDialog) -> Unit,
    ): MessageDialog = MessageDialog.build()
        .setTitle(title)
        .setMessage(msg)
        .setOkButton(okText) { dialog, _ -> ok(BaseDialog(dialog::dismiss)); true }
        .setCancelButton(cancelText) { dialog, _ -> cancel(BaseDialog(dialog::dismiss)); true }
}

/** Asks for consent to the user agreement and the privacy policy; [onAgree] runs on consent. */
fun FragmentActivity.showAgreementDialog(onAgree: () -> Unit) =
    PrivacyDialogFragment().also { it.callback = onAgree }.show(supportFragmentManager, "agreement")
