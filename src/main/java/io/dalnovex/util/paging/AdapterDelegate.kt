/*
 * Bundles, for one item class, the functions that inflate a view binding, set it up once, and fill
 * it from an item.
 */
package io.dalnovex.util.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

abstract class AdapterDelegate<T : Any, B : ViewBinding> constructor(
    val itemClazz: KClass<T>,
    val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    val initView: B.() -> Unit,
    val bind: T.(B) -> Unit
)
