/*
 * Holds the fixed list of permission rows shown on the permissions screen, each pairing one or
 * more manifest permissions with a label and icon. The list is built once per presenter, and its
 * items are mutable. The fragment writes each item's grant state into it and then submits this
 * same list to the adapter.
 */
package io.dalnovex.braceletone.ui.main.settings.permissions

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BasePresenter
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class PermissionsPresenter @Inject constructor() : BasePresenter<PermissionsView>() {

    /**
     * listOfNotNull drops the null from the version check, so the list has seven rows on Android
     * 12 and later and six below it.
     */
    val permissions: List<PermissionViewItem> = listOfNotNull(
        PermissionViewItem(
            permissions = arrayOf(READ_CONTACTS),
            name = R.string.permission_contacts,
            icon = R.drawable.ic_permissions_contacts
        ),
        PermissionViewItem(
            permissions = arrayOf(CAMERA),
            name = R.string.permission_camera,
            icon = R.drawable.ic_permissions_camera
        ),
        PermissionViewItem(
            permissions = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            name = R.string.permission_location,
            icon = R.drawable.ic_permissions_location
        ),
        PermissionViewItem(
            permissions = arrayOf(RECORD_AUDIO),
            name = R.string.permission_audio,
            icon = R.drawable.ic_permission_mic
        ),
        PermissionViewItem(
            permissions = arrayOf(WRITE_EXTERNAL_STORAGE),
            name = R.string.permission_files,
            icon = R.drawable.ic_permissions_files
        ),
        PermissionViewItem(
            permissions = arrayOf(CALL_PHONE),
            name = R.string.permission_calls,
            icon = R.drawable.ic_permissions_contacts
        ),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Bluetooth scan and connect are runtime permissions only from Android 12 (API 31), so
            // earlier versions get no Bluetooth row. Both are requested together as one row.
            PermissionViewItem(
                permissions = arrayOf(BLUETOOTH_SCAN, BLUETOOTH_CONNECT),
                name = R.string.permission_bluetooth,
                icon = R.drawable.ic_permissions_ble
            )
        } else null
        )
}
