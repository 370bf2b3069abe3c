package fastble.event.RealTime

/** Body temperature in °C. */
class RealTimeTemperatureEvent(val temperature: Float)
