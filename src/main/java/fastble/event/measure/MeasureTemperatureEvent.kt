/*
 * A stored temperature as a float, with its date and time.
 */
package fastble.event.measure

class MeasureTemperatureEvent(val year: Int, val month: Int, val day: Int, val hour: Int, val min: Int, val temperature: Float)
