/*
 * Marker type with no members for entries the devices list adapter holds.
 */
package io.dalnovex.braceletone.ui.main.content.devices

interface Device
