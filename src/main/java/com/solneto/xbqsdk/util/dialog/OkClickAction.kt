/*
 * Button handler that runs the optional OK callback and then dismisses the given dialog.
 */
package com.solneto.xbqsdk.util.dialog

import unnamed.BaseDialog

internal class OkClickAction(private val okClick: (() -> Unit)?) : (BaseDialog) -> Unit {
    override fun invoke(it: BaseDialog) {
        okClick?.invoke()
        it.dismiss()
    }
}
