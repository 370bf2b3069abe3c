/*
 * Property delegates that pass the previous non-null value to a cancel callback whenever a new
 * value is assigned, null included.
 */
package io.dalnovex.braceletone.helpers

import kotlinx.coroutines.Job
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> switchObject(cancelPrev: (T) -> Unit) =
    object : ReadWriteProperty<Any?, T?> {
        private var t: T? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            return t
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            t?.let { cancelPrev(it) }
            t = value
        }
    }

/**
 * Assigning a new Job cancels the one held before it.
 */
fun switchJob() =
    switchObject<Job> { it.cancel() }
