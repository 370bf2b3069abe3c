/*
 * Builds the app's error objects. ApiError values take their string resource from the numeric
 * code; there is also a fixed default, local errors made from a resource id, and errors derived
 * from a Throwable.
 */
package io.dalnovex.braceletone.data.utils

import androidx.annotation.StringRes
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.ApiError
import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.braceletone.ui.base.LocalError
import io.dalnovex.util.NothingToLoadThrowable
import javax.net.ssl.HttpsURLConnection

object ErrorFactory {

    /**
     * Uses a fixed English message, but the resource still depends on the code.
     */
    fun create(errorCode: Int): IError =
        ApiError(
            message = "Something went wrong",
            code = errorCode,
            messageId = getStringResFromCode(errorCode)
        )

    fun create(errorCode: Int, message: String): IError =
        ApiError(
            message = message,
            code = errorCode,
            messageId = getStringResFromCode(errorCode)
        )

    /**
     * Code 0 matches no case in getStringResFromCode, so the resource is set directly.
     */
    fun default() = ApiError(
        message = "Something went wrong",
        code = 0,
        messageId = R.string.something_went_wrong
    )


    fun createLocalFromRes(@StringRes resId: Int) = LocalError(resId)

    /**
     * NothingToLoadThrowable becomes a not-found error with code 404. Any other throwable is kept
     * on the error with code -1, but its resource is the unknown-error text, not the network-error
     * text.
     */
    fun makeError(throwable: Throwable): ApiError {
        return if (throwable is NothingToLoadThrowable) {
            ApiError(
                message = "Ничего не найдено",
                code = ERROR_CODE_NOT_FOUND,
                messageId = R.string.not_found
            )
        } else {
            ApiError(
                message = "Неизвестная ошибка",
                code = ERROR_CODE_INTERNET,
                messageId = R.string.unknown_error,
                throwable = throwable
            )
        }
    }

    /**
     * Only 500, 401 and -1 get specific texts. Codes such as 404 or 403 fall through to the
     * generic text.
     */
    private fun getStringResFromCode(code: Int) = when (code) {
        HttpsURLConnection.HTTP_INTERNAL_ERROR -> R.string.server_error
        HttpsURLConnection.HTTP_UNAUTHORIZED -> R.string.not_authorized
        ERROR_CODE_INTERNET -> R.string.network_error
        else -> R.string.something_went_wrong

    }
}
