/*
 * Two button colour styles, Blue and Red.
 */
package io.dalnovex.braceletone.helpers

enum class ButtonStyle {
    Blue, Red
}
