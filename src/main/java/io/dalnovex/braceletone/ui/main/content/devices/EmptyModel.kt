/*
 * Placeholder entry that the devices adapter puts first to produce the add row.
 */
package io.dalnovex.braceletone.ui.main.content.devices

class EmptyModel : Device
