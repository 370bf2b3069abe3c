/*
 * A distinct Throwable type with no message or cause of its own.
 */
package io.dalnovex.util

class NothingToLoadThrowable : Throwable()
