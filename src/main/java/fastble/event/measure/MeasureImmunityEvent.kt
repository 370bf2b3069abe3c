/*
 * A stored immunity value with its date and minute fields.
 */
package fastble.event.measure

class MeasureImmunityEvent(val year: Int, val month: Int, val day: Int, val hour: Int, val min: Int, val immunity: Int)
