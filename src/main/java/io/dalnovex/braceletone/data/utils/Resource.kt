/*
 * Holds either data or an error, together with a status.
 */
package io.dalnovex.braceletone.data.utils

import io.dalnovex.braceletone.ui.base.IError

data class Resource<T>(val status: Status, val data: T?, val error: IError?) {
    /**
     * Built through these factories, data is null on every error and error is null on every
     * success.
     */
    val isSuccessful: Boolean
        get() = status == Status.SUCCESS

    companion object {

        fun <T> success(code: Int, data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(error: IError): Resource<T> {
            return Resource(Status.ERROR, null, error)
        }
    }
}
