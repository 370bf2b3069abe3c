/*
 * Lets models expose their primary key as an untyped identifier.
 */
package io.dalnovex.braceletone.domain.models

interface LocalModel {
    fun getItemId(): Any
}
