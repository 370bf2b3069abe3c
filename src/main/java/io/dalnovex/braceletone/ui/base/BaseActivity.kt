/*
 * Common parent for the app's activities; it adds nothing to AppCompatActivity.
 */
package io.dalnovex.braceletone.ui.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
