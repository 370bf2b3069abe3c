/*
 * Wraps a single boolean setting that defaults to on.
 */
package io.dalnovex.braceletone.ui.main.settings.states

data class UpHandScreenState(
    val state: Boolean = true
)
