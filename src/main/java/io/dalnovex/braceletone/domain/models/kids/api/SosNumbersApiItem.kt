/*
 * Holds the SOS numbers as a list of strings; plain class, so equality is by reference.
 */
package io.dalnovex.braceletone.domain.models.kids.api

class SosNumbersApiItem(
    val sosNumbers: List<String>
)
