/*
 * A stored oxygen reading with year, month, day, hour, minute.
 */
package fastble.event.measure

class MeasureBloodOxygenEvent(val year: Int, val month: Int, val day: Int, val hour: Int, val min: Int, val bloodOxygen: Int)
