/*
 * An IError that carries only a string resource id; its code and message are always null.
 */
package io.dalnovex.braceletone.ui.base

class LocalError(private val messageRes: Int) : IError {
    override val errorCode: Nothing?
        get() = null

    override val errorMessage: Nothing?
        get() = null

    override val errorResource: Int?
        get() = messageRes
}
