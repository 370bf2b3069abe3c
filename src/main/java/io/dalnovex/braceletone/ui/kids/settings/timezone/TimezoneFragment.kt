/*
 * Shows a list of timezones and an automatic-timezone switch. Row taps and switch changes go to
 * the injected presenter, and the screen is redrawn from the presenter's callbacks. onDataReady
 * fills the list, onSelectItem marks one row, and autoSelected syncs the switch, dims the inactive
 * part and marks the saved selection again.
 */
package io.dalnovex.braceletone.ui.kids.settings.timezone

import android.os.Bundle
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentTimezoneBinding
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import io.dalnovex.braceletone.ui.kids.settings.timezone.adapter.TimezoneAdapter
import io.dalnovex.braceletone.ui.kids.settings.timezone.model.TimezoneViewItem
import io.dalnovex.util.android.PrintableText
import io.dalnovex.util.android.setPrintableText
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TimezoneFragment :
    KidsBaseFragment<FragmentTimezoneBinding>(
        FragmentTimezoneBinding::inflate, R.layout.fragment_timezone
    ),
    TimezoneView {

    @Inject
    @InjectPresenter
    lateinit var presenter: TimezonePresenter

    /**
     * Row taps go straight to presenter.selectTimezone. This lambda reads the lateinit presenter
     * only when a tap happens, not when the adapter is built.
     */
    private val adapter = TimezoneAdapter { presenter.selectTimezone(it) }

    @ProvidePresenter
    fun provideTimezonePresenter(): TimezonePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit presenter is already set when Moxy
        // may ask provideTimezonePresenter for it.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun FragmentTimezoneBinding.initViews() {
        include.close.setOnClickListener {
            popBack()
        }
        include.title.setText(R.string.timezone)
        list.adapter = adapter
        switchAuto.setOnCheckedChangeListener { compoundButton, b
            ->
            presenter.selectAuto(b)
        }
    }

    override fun onDataReady(items: List<TimezoneViewItem>) {
        adapter.setItems(items)
    }

    override fun onSelectItem(
        items: List<TimezoneViewItem>,
        timezone: TimezoneViewItem?
    ) {
        // Each item is changed in place. Only rows whose id equals the given timezone's id end up
        // selected, and a null timezone clears every row.
        adapter.items = items.map {
            it.apply {
                isSelected = id == timezone?.id
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun autoTimeZone(timezone: PrintableText) {
        binding.tvAutoSelected.setPrintableText(timezone)
    }

    override fun autoSelected(isChecked: Boolean, lastSelectedTimezone: TimezoneViewItem?) {

        // The switch is written only when its state differs from isChecked, so an unchanged value
        // causes no write.
        if (!binding.switchAuto.isChecked && isChecked) {
            binding.switchAuto.isChecked = isChecked
        } else if (binding.switchAuto.isChecked && !isChecked) {
            binding.switchAuto.isChecked = isChecked
        }
        binding.list.isEnabled = isChecked
        // With auto on, the auto row is at full opacity and the list at 0.5. With auto off, the
        // two are reversed.
        if (isChecked) {
            binding.containerAuto.alpha = 1f
            binding.list.alpha = 0.5f
        } else {
            binding.containerAuto.alpha = 0.5f
            binding.list.alpha = 1f
        }
        // Marks the selection again on the current adapter rows. If the adapter has no items yet,
        // an empty list is used.
        onSelectItem(adapter.items.orEmpty(), lastSelectedTimezone)
    }
}
