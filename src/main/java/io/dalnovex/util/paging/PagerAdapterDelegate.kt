/*
 * Builds an AdapterDelegate that takes its item class from the reified type argument, so callers
 * pass only functions, and initView defaults to doing nothing.
 */
package io.dalnovex.util.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified T : Any, B : ViewBinding> createAdapterDelegate(
    noinline inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    noinline initView: B.() -> Unit = {},
    noinline bind: T.(B) -> Unit
): AdapterDelegate<T, B> {
    // An anonymous subclass is needed because AdapterDelegate is abstract.
    return object : AdapterDelegate<T, B>(
        itemClazz = T::class,
        inflate = inflate,
        initView = initView,
        bind = bind
    ) {}
}
