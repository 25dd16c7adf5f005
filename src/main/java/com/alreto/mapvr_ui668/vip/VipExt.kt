/*
 * Gates actions behind membership: each check runs next at once when access exists or no hint is
 * wanted, and otherwise shows a hint dialog whose confirmation hands off to the SDK's ensure-VIP
 * flow. Access counts as either general VIP or the MAP_VR feature. The remaining functions are
 * aliases and Java-callable forms of the same gates.
 */
package com.alreto.mapvr_ui668.vip

import android.app.Activity
import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.core.ext.ensureVipForActivity
import com.solneto.xbqsdk.core.ext.ensureVipForFragment
import com.alreto.mapvr_ui668.ui.dialog.showFragmentVipHintDialog
import com.alreto.mapvr_ui668.ui.dialog.showVipHintDialog
import unnamed.VipStateHolder

fun Fragment.checkVipFragment(where: String, next: () -> Unit) {
    ensureVipForFragment(next, this, where)
}

/**
 * With needHintDialog false, next runs even without access.
 */
fun Activity.checkVipActivity(
    where: String,
    actionName: String,
    needHintDialog: Boolean,
    next: () -> Unit,
) {
    VipStateHolder.run {
        if (hasVipAccess()) {
            next()
        } else if (!needHintDialog) {
            next()
        } else {
            showVipHintDialog(actionName) {
                ensureVipForActivity(next, this@checkVipActivity, where)
            }
        }
    }
}

fun Fragment.checkVipFragmentWithHint(
    where: String,
    actionName: String,
    needHintDialog: Boolean,
    next: () -> Unit,
) {
    VipStateHolder.run {
        if (hasVipAccess()) {
            next()
        } else if (!needHintDialog) {
            next()
        } else {
            showFragmentVipHintDialog(this@checkVipFragmentWithHint, actionName) {
                checkVipFragment(where, next)
            }
        }
    }
}

/**
 * Uses the non-short-circuiting or, so hasFeature is queried even when hasVip is already true.
 */
fun hasVipAccess(): Boolean {
    VipStateHolder.run {
        return hasVip() or hasFeature(FeatureEnum.MAP_VR.name)
    }
}

fun hasMapVrFeature(): Boolean {
    VipStateHolder.run {
        return hasFeature(FeatureEnum.MAP_VR.name)
    }
}

fun isVip(): Boolean = hasVipAccess()

fun Fragment.requireVip(where: String, next: () -> Unit) = checkVipFragment(where, next)

/** The gate with its hint, in the form the map screens call it. */
fun Fragment.checkVipFragment(where: String, actionName: String, needHintDialog: Boolean, next: () -> Unit) =
    checkVipFragmentWithHint(where, actionName, needHintDialog, next)

/**
 * JvmName gives these top-level forms distinct JVM names, so Java callers pass the fragment or
 * activity as the first argument.
 */
@JvmName("checkVipFragmentOf")
fun checkVipFragment(fragment: Fragment, where: String, next: () -> Unit) = fragment.checkVipFragment(where, next)

@JvmName("checkVipFragmentWithHintOf")
fun checkVipFragmentWithHint(fragment: Fragment, where: String, actionName: String, needHintDialog: Boolean, next: () -> Unit) =
    fragment.checkVipFragmentWithHint(where, actionName, needHintDialog, next)

/**
 * tag becomes where, needVipTips becomes the hint action name and needSubscribeUuid becomes the
 * hint-dialog switch.
 */
@JvmName("checkVipActivityOf")
fun checkVipActivity(activity: Activity, tag: String, needVipTips: String, needSubscribeUuid: Boolean, next: () -> Unit) =
    activity.checkVipActivity(tag, needVipTips, needSubscribeUuid, next)
