/*
 * Location helpers for a fragment: they check for the permission and for location being on, and
 * ask for each through a dialog. The permission request registers a one-off launcher straight with
 * the activity's result registry under a random key. Because of that, the request can be made at
 * any time rather than only during setup, and the launcher unregisters itself once the answer
 * comes.
 */
package com.solneto.xbqpanorama

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.MessageDialog
import java.util.UUID
import unnamed.PermissionChecker

private val LOCATION = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

fun hasLocationPermission(fragment: Fragment): Boolean = PermissionChecker.hasPermissions(fragment.requireContext(), LOCATION)

fun isLocationEnabled(fragment: Fragment): Boolean =
    LocationManagerCompat.isLocationEnabled(fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)

/** Runs [onGranted] with the location permission, asking for it after showing [reason]. */
fun requestLocationPermission(fragment: Fragment, reason: String, onGranted: () -> Unit) {
    if (hasLocationPermission(fragment)) {
        onGranted()
        return
    }
    MessageDialog.show("权限申请", reason, "同意", "取消").setOkButton { _, _ ->
        val registry = fragment.requireActivity().activityResultRegistry
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // launcher is lateinit so the callback can unregister it; the random suffix keeps two
        // requests from sharing a key.
        launcher = registry.register("location-" + UUID.randomUUID(), ActivityResultContracts.RequestMultiplePermissions()) {
            launcher.unregister()
            // Checks the permission again rather than reading the result map, and does nothing if
            // it was denied.
            if (hasLocationPermission(fragment)) onGranted()
        }
        launcher.launch(LOCATION.toTypedArray())
        false
    }
}

/** The same, after sending the user to turn location on when it is off. */
fun requestLocationAccess(fragment: Fragment, reason: String, onGranted: () -> Unit) {
    if (isLocationEnabled(fragment)) {
        requestLocationPermission(fragment, reason, onGranted)
    } else {
        MessageDialog.show("提示", "请先开启定位服务", "去开启", "取消").setOkButton { _, _ ->
            fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            false
        }
    }
}
