/*
 * Describes an error by an optional code, message, throwable or string resource id.
 */
package io.dalnovex.braceletone.ui.base

interface IError {
    val errorCode: Int?
    val errorMessage: String?
    val errorThrowable: Throwable? get() = null
    val errorResource: Int?
}
