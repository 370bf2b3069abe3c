/*
 * Plain mutable holder of a sleep entry's duration, start, end and type.
 */
package io.dalnovex.braceletone.domain.models

data class SleepForTable(var sleepTime:Int, var sleepStart:Long, var sleepEnd:Long, var sleepType:Int)
