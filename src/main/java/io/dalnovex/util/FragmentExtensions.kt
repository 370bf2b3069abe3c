/*
 * Extensions that cut repeated code in fragments: view binding, lifecycle-aware flow collection
 * and drawable lookup.
 */
package io.dalnovex.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Binds the fragment's current view on each read
fun <B : ViewBinding> Fragment.fragmentViewBinding(bind: (View) -> B): ReadOnlyProperty<Fragment, B> =
    ReadOnlyProperty { fragment, _ -> bind(fragment.requireView()) }

// Collects while the owner is at least started, restarting the collection each time it starts again
fun <T> Flow<T>.collectLatestWhenStarted(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    // Launched in lifecycleScope, so the loop ends when the owner is destroyed.
    owner.lifecycleScope.launch {
        // repeatOnLifecycle cancels the block when the owner stops and runs it again when the
        // owner starts, so nothing is collected while the owner is stopped.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels an action that is still running as soon as a new value
            // arrives.
            collectLatest(action)
        }
    }
}

fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)
