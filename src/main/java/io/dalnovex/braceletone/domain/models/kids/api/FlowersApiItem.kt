/*
 * Single-field API payload holding a count of flowers as an Int.
 */
package io.dalnovex.braceletone.domain.models.kids.api

class FlowersApiItem(
    val numberOfFlowers: Int,
)
