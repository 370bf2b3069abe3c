/*
 * The two outcomes a Resource can have. There is no loading state.
 */
package io.dalnovex.braceletone.data.utils

enum class Status {
    SUCCESS,
    ERROR
}
