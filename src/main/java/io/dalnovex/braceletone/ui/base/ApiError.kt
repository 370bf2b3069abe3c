/*
 * Packs the optional parts of a failed call (message, code, string resource, throwable) into an
 * IError; BaseFragment.onError shows errorResource before errorMessage.
 */
package io.dalnovex.braceletone.ui.base

import androidx.annotation.StringRes

class ApiError(
    message: String? = null,
    code: Int? = null,
    @StringRes messageId: Int? = null,
    throwable: Throwable? = null
) : IError {
    override val errorCode: Int? = code
    override val errorMessage: String? = message
    override val errorThrowable: Throwable? = throwable
    override val errorResource: Int? = messageId
}
