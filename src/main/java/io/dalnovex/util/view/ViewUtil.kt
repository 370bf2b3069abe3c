/*
 * Kotlin extension helpers for Android views: showing or hiding views by their text, wiring
 * editor, click and text-change callbacks, batch visibility and enabled changes on lists of views,
 * margin edits, density conversion, and suspending until a view has run a posted message or
 * finished layout. Each helper acts directly on its receiver and keeps no shared state. The
 * suspend helpers resume their coroutine from a callback that the view runs on its UI thread.
 */
package io.dalnovex.util.view

import android.content.res.Resources
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.ViewCompat

import kotlin.coroutines.resume
import kotlin.math.ceil

import kotlinx.coroutines.suspendCancellableCoroutine

fun TextView.setTextOrGone(s: CharSequence?) {
    // Null, empty or whitespace-only text hides the view with GONE, which also frees its layout
    // space, but the text is assigned either way.
    visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
    text = s
}

fun EditText.setTextIfCurrentIsEmpty(text: CharSequence) {
    // An empty argument never clears the field, and text already present is never overwritten.
    if (this.text.isEmpty() && text.isNotEmpty()) {
        setText(text)
    }
}

inline fun EditText.onSubmit(crossinline action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            // Only these four IME actions run the action and return true to consume the event; any
            // other action returns false, so the default editor handling continues.
            EditorInfo.IME_ACTION_SEND,
            EditorInfo.IME_ACTION_DONE,
            EditorInfo.IME_ACTION_SEARCH,
            EditorInfo.IME_ACTION_GO -> {
                action()
                true
            }
            else -> {
                false
            }
        }
    }
}

fun CheckBox.setCheckedIfChanged(isChecked: Boolean) {
    if (isChecked != this.isChecked) {
        this.isChecked = isChecked
    }
}

inline fun EditText.onTextChange(crossinline action: (String) -> Unit) {

    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        // Runs after every edit with the whole current text, not just the changed part.
        override fun afterTextChanged(s: Editable?) {
            action(s.toString())
        }
    })

}

fun TextView.setClickableLink(startPosition: Int, endPosition: Int, onClick: () -> Unit) {
    // The span only receives taps when LinkMovementMethod is installed, and the link colour is set
    // to the normal text colours so the link matches the surrounding text.
    movementMethod = LinkMovementMethod.getInstance()
    setLinkTextColor(textColors)

    // The span covers startPosition up to but not including endPosition, and both must lie within
    // the current text. Assigning new text later drops the span.
    val spannableString = SpannableStringBuilder.valueOf(text)
    spannableString.setSpan(
        object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        },
        startPosition,
        endPosition,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannableString
}

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun List<View>.setVisible(visible: Boolean) {
    if (visible) showViews() else hideViews()
}

fun List<View>.hideViews() {
    forEach { it.visibility = View.GONE }
}

fun List<View>.showViews() {
    forEach { it.visibility = View.VISIBLE }
}

fun List<View>.setEnabled(enabled: Boolean) {
    forEach { it.isEnabled = enabled }
}

inline fun View.onClick(crossinline action: () -> Unit) {
    setOnClickListener { action() }
}

fun View.removeBackground() {
    setBackgroundResource(0)
}

fun View.setMargins(
    left: Int? = null,
    right: Int? = null,
    top: Int? = null,
    bottom: Int? = null
) {
    // The view must already have layout params. Margins change only for MarginLayoutParams, and a
    // null argument keeps the existing margin on that side.
    val params = layoutParams as ViewGroup.LayoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(
            left ?: params.leftMargin,
            top ?: params.topMargin,
            right ?: params.rightMargin,
            bottom ?: params.bottomMargin,
        )
    }
    layoutParams = params
}

val Int.dp: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        // Rounds up, so 3.dp at density 2.625 gives ceil(7.875) = 8.
        return ceil(this * scale).toInt()
    }

val Float.dp: Float
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        // Keeps the fraction, so 3f at density 2.625 gives 7.875.
        return this * scale
    }


/**
 * Resumes once the view's message queue reaches this runnable, which is after any work already
 * queued.
 */
suspend fun View.awaitPost() = suspendCancellableCoroutine { continuation ->
    post { continuation.resume(Unit) }
}

// Resumes at once if the view is already laid out, otherwise after its next layout pass.
suspend fun View.awaitLayout() = suspendCancellableCoroutine { continuation ->
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        continuation.resume(Unit)
        return@suspendCancellableCoroutine
    }

    val listener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // The listener removes itself on the first layout, so the continuation is resumed
            // exactly once.
            view.removeOnLayoutChangeListener(this)
            continuation.resume(Unit)
        }
    }
    addOnLayoutChangeListener(listener)
}
