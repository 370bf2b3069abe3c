/*
 * Builds view-binding adapter delegates: a generic wrapper chooses a delegate by the item's
 * runtime type, and two factories connect ItemExampleBinding rows to click callbacks.
 */
package io.dalnovex.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.dalnovex.util.databinding.ItemExampleBinding

/**
 * Because T is reified, the on-check can test each item with item is T, so a delegate claims only
 * items of its own type. Inflation always passes false for attachToParent and takes its inflater
 * from the parent's context.
 */
inline fun <reified T : Any, B : ViewBinding> adapterDelegateViewBinding(
  noinline viewBinding: (LayoutInflater, ViewGroup, Boolean) -> B,
  noinline block: AdapterDelegateViewBindingViewHolder<T, B>.() -> Unit
): AdapterDelegate<List<T>> = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<T, T, B>(
  { inflater: LayoutInflater, parent: ViewGroup -> viewBinding(inflater, parent, false) },
  { item: Any, _, _ ->
    item is T
  },
  { LayoutInflater.from(it.context) },
  block
)

fun <B : ViewBinding> AdapterDelegateViewBindingViewHolder<*, B>.bindWithBinding(render: B.(item: List<Any>) -> Unit) {
  // A local copy of binding is used so render runs on this holder's binding, and bind supplies the
  // payload list.
  val binding = binding
  bind { render(binding, it) }
}

fun createFirstAdapterDelegate(
  onFirstClicked: (ExampleItem.First) -> Unit
): AdapterDelegate<List<ExampleItem.First>> =
  adapterDelegateViewBinding<ExampleItem.First, ItemExampleBinding>(ItemExampleBinding::inflate) {
    // The listener is set once per view holder, but item is read at click time, so the callback
    // gets whichever item is bound then.
    binding.root.setOnClickListener {
      onFirstClicked(item)
    }

    bindWithBinding {
    }
  }

fun createSecondAdapterDelegate(
  onSecondClicked: (ExampleItem.Second) -> Unit
): AdapterDelegate<List<ExampleItem.Second>> =
  adapterDelegateViewBinding<ExampleItem.Second, ItemExampleBinding>(ItemExampleBinding::inflate) {
    binding.root.setOnClickListener {
      onSecondClicked(item)
    }
  }
