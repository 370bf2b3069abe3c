/*
 * Carries one app's name, icon and package string for list rows.
 */
package io.dalnovex.braceletone.ui.main.settings.notifications

import android.graphics.drawable.Drawable

data class AppViewEntity(val name: String, val icon: Drawable, val packages: String)
