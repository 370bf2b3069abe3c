/*
 * Puts both delegates into one adapter over ExampleItem lists, which diffs new lists
 * asynchronously and gives each delegate its own click callback.
 */
package io.dalnovex.util

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class ExampleAdapter(
  onFirstClicked: (ExampleItem.First) -> Unit,
  onSecondClicked: (ExampleItem.Second) -> Unit,
) : AsyncListDifferDelegationAdapter<ExampleItem>(
  AdapterUtil.diffUtilItemCallbackEquals(),
  AdapterUtil.adapterDelegatesManager(
    createFirstAdapterDelegate(onFirstClicked),
    createSecondAdapterDelegate(onSecondClicked),
  ),
)
