/*
 * One row of the permissions screen: the permission strings requested together, label and icon
 * resources, an optional callback and a mutable granted flag.
 */
package io.dalnovex.braceletone.ui.main.settings.permissions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PermissionViewItem(
    val permissions: Array<String>,
    val onGranted: (() -> Unit)? = null,
    @StringRes val name: Int,
    var isGranted: Boolean = false,
    @DrawableRes val icon: Int
)
