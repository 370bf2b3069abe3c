/*
 * Creates an adapter with no-op click handlers and gives it an empty list.
 */
package io.dalnovex.util

class ExampleLauncher {
  val adapter: ExampleAdapter = ExampleAdapter(
    onFirstClicked = { },
    onSecondClicked = { },
  )

  val list: List<ExampleItem> = emptyList()

  /**
   * Runs after list is set, because properties and init blocks run in declaration order.
   */
  init {
    adapter.setItems(list)
  }
}
