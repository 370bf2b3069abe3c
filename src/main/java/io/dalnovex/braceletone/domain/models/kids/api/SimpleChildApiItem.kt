/*
 * Holds a child's name and age, both kept as plain strings.
 */
package io.dalnovex.braceletone.domain.models.kids.api

data class SimpleChildApiItem(val name : String, val age : String)
