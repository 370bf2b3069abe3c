/*
 * Row types for ExampleAdapter; neither subclass is a data class, so equals compares identity.
 */
package io.dalnovex.util

sealed class ExampleItem {
  abstract val id: Int

  class First(override val id: Int) : ExampleItem()
  class Second(override val id: Int) : ExampleItem()
}
