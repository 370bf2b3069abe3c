/*
 * Marker type with no members, implemented by the dream and ECG info models.
 */
package io.dalnovex.braceletone.ui.main.content.info

interface Info
