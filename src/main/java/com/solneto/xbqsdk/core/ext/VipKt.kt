/*
 * Sends any VIP-only action through the login and purchase screens, each started for a result
 * through CallbackRegistry. The caller's action resumes only once VipStateHolder reports VIP. The
 * public entry points differ only in whose fragment manager hosts the result fragment.
 */
package com.solneto.xbqsdk.core.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alreto.mapvr_ui668.LoginActivity
import com.alreto.mapvr_ui668.vip.BuyVipActivity
import unnamed.CallbackRegistry
import unnamed.VipStateHolder

/**
 * Runs [next] for a VIP; anyone else logs in first if needed, then is offered the VIP page
 * ([where] says from which feature), and [next] runs once the purchase has made them VIP.
 */
private fun ensureVip(manager: FragmentManager, context: Context, where: String, next: () -> Unit) {
    when {
        VipStateHolder.hasVip() -> next()
        // After a successful login the whole check runs again, so an existing VIP goes straight to
        // next and anyone else on to the purchase page; a cancelled login ends the chain quietly.
        !VipStateHolder.isLoggedIn() -> CallbackRegistry.launch(manager, Intent(context, LoginActivity::class.java)) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) ensureVip(manager, context, where, next)
        }
        else -> CallbackRegistry.launch(manager, Intent(context, BuyVipActivity::class.java).putExtra("where", where)) { _, _ ->
            if (VipStateHolder.hasVip()) next()
        }
    }
}

fun ensureVipForActivity(next: () -> Unit, activity: Activity, where: String) =
    ensureVip((activity as FragmentActivity).supportFragmentManager, activity, where, next)

fun ensureVipForFragment(next: () -> Unit, fragment: Fragment, where: String) =
    ensureVip(fragment.childFragmentManager, fragment.requireContext(), where, next)

fun openVipPage(onResult: () -> Unit, activity: Activity, where: String) = ensureVipForActivity(onResult, activity, where)
