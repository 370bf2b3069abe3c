/*
 * Lists the three measures a value can be: steps, energy or distance.
 */
package io.dalnovex.braceletone.ui.utils

enum class Measure {
    STEPS, ENERGY, DISTANCE
}
