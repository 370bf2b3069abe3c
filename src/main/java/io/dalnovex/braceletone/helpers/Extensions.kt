/*
 * Small view, unit and byte helpers shared across the app.
 */
package io.dalnovex.braceletone.helpers

import android.content.res.Resources
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibility(status: Boolean) {
    visibility = if (status) View.VISIBLE else View.GONE
}


fun Int.getDp(): Int {
    val density = Resources.getSystem().displayMetrics.density
    // Converts dp to pixels, rounding half up: 3 at density 1.5 gives 4.5 + 0.5 = 5.
    return this.times(density).plus(0.5f).toInt()
}

val Any.TAG: String
    get() {
        val tag = javaClass.simpleName
        return if (tag.length <= 23) tag else tag.substring(0, 23)
    }

/**
 * The range is inclusive, so bytes[0..3] copies four bytes; an index outside the array throws.
 */
operator fun ByteArray.get(range: IntRange): ByteArray =
    range.map{ this[it] }.toByteArray()


/**
 * Byte i is read unsigned and shifted left by 8*i, so [0x01, 0x02] gives 1 + 512 = 513.
 */
fun ByteArray.toIntLittleEndian(): Int = foldIndexed(0) { i, acc, byte -> acc + ((byte.toInt() and 0xFF) shl (i * 8)) }

fun <T> ifOrNull(condition: Boolean, valueProvider: () -> T): T? =
    if (condition) valueProvider() else null

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

fun Boolean.toByte(): Byte = if (this) 1 else 0
