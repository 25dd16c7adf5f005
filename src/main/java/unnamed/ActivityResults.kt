/*
 * Lets code start an activity for a result with a callback instead of overriding onActivityResult.
 * One transfer fragment per manager makes the call, and each callback is filed in callbacks under
 * its request code. ActivityLauncher and LoginHelper are thin wrappers that adapt Kotlin lambdas
 * to it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alreto.mapvr_ui668.LoginActivity
import com.solneto.xbqsdk.util.activityresult.TransferAndroidxFragment

fun interface ActivityResultCallback {
    fun onResult(resultCode: Int, data: Intent?)
}

/** Starts activities for a result through a headless TransferAndroidxFragment. */
object CallbackRegistry {
    @JvmField
    val callbacks = SparseArray<ActivityResultCallback>()

    private var lastRequestCode = 0

    fun launch(fragment: Fragment, intent: Intent, callback: ActivityResultCallback) =
        launch(fragment.childFragmentManager, intent, callback)

    fun launch(manager: FragmentManager, intent: Intent, callback: ActivityResultCallback) {
        // commitNow attaches the new fragment at once, because startActivityForResult needs an
        // attached fragment. It throws if the host's state has already been saved.
        val transfer = manager.findFragmentByTag("transfer") as TransferAndroidxFragment?
            ?: TransferAndroidxFragment().also { manager.beginTransaction().add(it, "transfer").commitNow() }
        // Cycles through 1..65535, which fits the 16 bits a fragment request code may use: after
        // 65535, 65535 % 65535 + 1 gives 1 again.
        lastRequestCode = lastRequestCode % 0xFFFF + 1
        callbacks.put(lastRequestCode, callback)
        transfer.startActivityForResult(intent, lastRequestCode)
    }
}

object ActivityLauncher {
    fun launch(fragment: Fragment, intent: Intent, callback: (Int, Intent?) -> Unit) =
        CallbackRegistry.launch(fragment, intent, ActivityResultCallback(callback))
}

object LoginHelper {
    /** Opens the login screen; [onLoggedIn] runs when it ends logged in. */
    fun toLogin(fragment: Fragment, onLoggedIn: () -> Unit) =
        ActivityLauncher.launch(fragment, Intent(fragment.requireContext(), LoginActivity::class.java)) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) onLoggedIn()
        }
}
