package fastble.event.Single

/** Body temperature in °C. */
class SingleTemperatureEvent(val temperature: Float)
