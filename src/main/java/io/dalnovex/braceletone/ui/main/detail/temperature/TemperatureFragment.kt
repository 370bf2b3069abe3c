/*
 * Shows the bracelet's temperature readings as a line chart plus current, average and minimum
 * values in °C, with a status label coloured by the current value. Dagger injects the presenter in
 * onCreate, before Moxy attaches it, and the presenter then pushes data back through
 * updateTemperature and updateMeasureStatus. User input flows the other way. The period radio
 * group and the measure button call the presenter, while the toolbar and settings buttons open
 * dialogs through navigation.
 */
package io.dalnovex.braceletone.ui.main.detail.temperature

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentTemperatureBinding
import io.dalnovex.braceletone.domain.models.measure.TemperatureViewItem
import io.dalnovex.braceletone.helpers.customize
import io.dalnovex.braceletone.ui.base.BaseFragment
import io.dalnovex.braceletone.ui.utils.Period
import io.dalnovex.braceletone.ui.utils.TimeRange
import java.text.DecimalFormat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TemperatureFragment : BaseFragment(R.layout.fragment_temperature), TemperatureView {

    /**
     * Holds the binding only between onViewCreated and onDestroyView, and is cleared afterwards so
     * the destroyed view hierarchy is not kept alive.
     */
    private var _binding: FragmentTemperatureBinding? = null

    @Inject
    @InjectPresenter
    lateinit var presenter: TemperaturePresenter

    /**
     * Hands Moxy the instance Dagger injected, so the presenter Moxy keeps is the one that has its
     * dependencies.
     */
    @ProvidePresenter
    fun provideTemperaturePresenter() = presenter

    /**
     * This accessor throws if it is used before onViewCreated or after onDestroyView, so view
     * callbacks must only arrive while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter must be injected before Moxy creates it in super.onCreate
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentTemperatureBinding.bind(view)
        setupUI(binding)
    }

    private fun setupUI(binding: FragmentTemperatureBinding) {
        with(binding) {
            toolbar.icon.setImageResource(R.drawable.ic_temperature)
            toolbar.title.text = getString(R.string.title_temperature)
            toolbar.about.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    R.id.action_temperatureFragment_to_aboutBottomDialogFragment,
                    bundleOf("metric" to "temperature"),
                    null,
                    false
                )
            }
            // Passes the text currently shown, such as "36.6 °C" or the dash placeholder, rather
            // than a parsed number.
            buttonMeasureSettings.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    R.id.action_temperatureFragment_to_dialogAdjustment,
                    bundleOf(
                        "current_value" to binding.textViewCurrentMeasure.text.toString(),
                        "metric" to "temperature"
                    ),
                    null,
                    false
                )
            }
            // Checks the first option before the listener below is attached, so this initial
            // selection does not trigger changePeriod. The cast throws if the first child is not a
            // RadioButton.
            val childAt = radioGroupBottomPeriods.root.getChildAt(0)
            (childAt as RadioButton).isChecked = true

            // Any id other than the three listed buttons is ignored.
            radioGroupBottomPeriods.root.setOnCheckedChangeListener { _, i ->
                when (i) {
                    R.id.button_day -> presenter.changePeriod(Period.Today)
                    R.id.button_week -> presenter.changePeriod(Period.Week)
                    R.id.button_month -> presenter.changePeriod(Period.Month)
                }
            }

            buttonMeasure.setOnClickListener {
                presenter.measureTemperature()
            }

            // The "##.#" pattern drops a trailing zero, so 36.0 renders as 36 and 36.64 as 36.6.
            lineChart
                .customize(
                    requireActivity(),
                    TimeRange.HOURS,
                    DecimalFormat("##.#")
                )
            // Starts the left axis at 30 degrees instead of zero.
            binding.lineChart.axisLeft.setAxisMinimum(30f)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun updateTemperature(temperatureViewItem: TemperatureViewItem) {
        with(binding) {
            // Clears the old data first, then reapplies styling with the item's own time range so
            // the axis labels match the selected period.
            lineChart.clear()
            lineChart.data = temperatureViewItem.lineData
            lineChart.customize(
                requireActivity(),
                temperatureViewItem.timeRange,
                DecimalFormat("##.#")
            )
            // Unlike the chart pattern, "##.0" always keeps one decimal: 36.0 shows as "36.0" and
            // 36.64 as "36.6".
            val decimalFormat = DecimalFormat("##.0")
            // current
            Log.d("12345", "current: ${temperatureViewItem.current.toDouble()}")
            // A current value of exactly zero is treated as no reading and shown as a dash.
            if (temperatureViewItem.current.toDouble() == 0.0) {
                textViewCurrentMeasure.text = " - \u00B0C"
            } else {
                textViewCurrentMeasure.text =
                    "${decimalFormat.format(temperatureViewItem.current.toDouble())} \u00B0C"
            }
            // The average falls back to the dash when it is NaN as well as when it is zero.
            if (temperatureViewItem.average.toDouble().let { it == 0.0 || it.isNaN() }) {
                textViewAverageMeasure.text = " - \u00B0C"
            } else {
                textViewAverageMeasure.text =
                    "${decimalFormat.format(temperatureViewItem.average.toDouble())} \u00B0C"
            }
            if (temperatureViewItem.min.toDouble() == 0.0) {
                textViewRange.text = " - \u00B0C"
            } else {
                textViewRange.text =
                    "${decimalFormat.format(temperatureViewItem.min.toDouble())} \u00B0C"
            }

            // The status colours depend only on the current value, not on the average or the
            // minimum.
            statusTemp(temperatureViewItem.current)
        }
    }

    /**
     * Parses the raw string again. An unparseable or non-positive value blanks the status text but
     * leaves the earlier colours in place.
     */
    private fun statusTemp(current: String) {
        val temperature = current.toDoubleOrNull()
        if (temperature != null && temperature > 0.0) {
            // Both ranges include 37.1, and `when` takes the first match, so 36.6 and 37.1 count
            // as normal (turquoise) and 37.2 counts as high (red).
            when (temperature) {
                in 0.0..37.1 -> {
                    binding.textViewCurrentStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rungo_turquoise
                        )
                    )
                    binding.textViewCurrentStatus.text = getString(R.string.normal_temp)

                    binding.textViewCurrentMeasure.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rungo_turquoise
                        )
                    )
                }
                in 37.1..50.0 -> {
                    binding.textViewCurrentStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rungo_red
                        )
                    )
                    binding.textViewCurrentStatus.text = getString(R.string.bad_temp)

                    binding.textViewCurrentMeasure.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rungo_red
                        )
                    )
                }
            }
        } else {
            binding.textViewCurrentStatus.text = ""
        }
    }

    /**
     * Sets the activated state, which state selectors in the button's drawables can style.
     */
    override fun updateMeasureStatus(status: Boolean) {
        binding.buttonMeasure.isActivated = status
    }

}
