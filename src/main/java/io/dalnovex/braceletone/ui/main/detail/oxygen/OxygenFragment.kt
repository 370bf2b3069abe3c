/*
 * Shows blood-oxygen readings as a line chart with average, range and current values, and lets the
 * user pick a period or start a measurement. The injected OxygenPresenter is handed to Moxy
 * through provideOxygenPresenter. Period picks go to changePeriod and the measure button to
 * measureOxygen, while the presenter pushes results back through updateOxygen and
 * updateMeasureStatus. Those callbacks go through the view binding, which exists only between
 * onViewCreated and onDestroyView.
 */
package io.dalnovex.braceletone.ui.main.detail.oxygen

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentOxygenBinding
import io.dalnovex.braceletone.domain.models.measure.OxygenViewItem
import io.dalnovex.braceletone.helpers.customize
import io.dalnovex.braceletone.ui.base.BaseFragment
import io.dalnovex.braceletone.ui.utils.Period
import io.dalnovex.braceletone.ui.utils.TimeRange
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class OxygenFragment : BaseFragment(R.layout.fragment_oxygen), OxygenView {

    /**
     * Filled by appComponent.inject in onCreate; provideOxygenPresenter hands this same instance
     * to Moxy.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: OxygenPresenter

    @ProvidePresenter
    fun provideOxygenPresenter(): OxygenPresenter {
        return presenter
    }

    private var _binding: FragmentOxygenBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the field is set before anything in the
        // superclass's onCreate can ask provideOxygenPresenter for it.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOxygenBinding.bind(view)

        setupUI(binding)
    }

    private fun setupUI(binding: FragmentOxygenBinding) {

        binding.toolbar.icon.setImageResource(R.drawable.ic_oxygen)
        binding.toolbar.title.text = getString(R.string.title_oxygen)

        binding.toolbar.about.setOnClickListener {
            safeNavigate(
                findNavController(),
                R.id.action_oxygenFragment_to_aboutBottomDialogFragment,
                bundleOf("metric" to "oxygen"),
                null,
                false
            )
        }

        binding.run {
            // The y axis starts at 80, so readings below 80 fall outside the plotted area.
            lineChart.axisLeft.axisMinimum = 80f
            lineChart.setNoDataText(getString(R.string.no_chart_data_available))

            (radioGroupBottomPeriods.root.getChildAt(0) as RadioButton).isChecked = true

            // The first button is checked before this listener is attached, so that initial check
            // does not call changePeriod; IDs other than the three buttons are ignored.
            radioGroupBottomPeriods.root.setOnCheckedChangeListener { _, id ->
                when (id) {
                    R.id.button_day -> presenter.changePeriod(Period.Today)
                    R.id.button_week -> presenter.changePeriod(Period.Week)
                    R.id.button_month -> presenter.changePeriod(Period.Month)
                }
            }
        }

        binding.lineChart.customize(requireActivity(), timeRange = TimeRange.HOURS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; binding access throws again until the next
        // onViewCreated.
        _binding = null
    }

    override fun updateOxygen(oxygenViewItem: OxygenViewItem) {
        binding.lineChart.clear()
        val dataSetListBar = mutableListOf<BarEntry>()

        // Each map entry becomes a point at x = its position from 1, y = its value, with the key
        // as attached data; entries a→97 and b→95 give (1, 97) and (2, 95), in the map's iteration
        // order.
        oxygenViewItem.oxygens.entries.forEachIndexed { i, it ->
            dataSetListBar.add(BarEntry(i + 1f, it.value.toFloat(), it.key))
        }

        binding.lineChart.data = LineData(
            LineDataSet(
                dataSetListBar,
                ""
            )
        )

        binding.lineChart.customize(
            activity = requireActivity(),
            timeRange = oxygenViewItem.timeRange
        )

        binding.buttonMeasure.setOnClickListener {
            presenter.measureOxygen()
        }

        binding.run {
            textViewAverageMeasure.text = "${oxygenViewItem.average}%"
            // For example, min 92 and max 99 show as 92-99%.
            textViewRange.text = "${oxygenViewItem.min}-${oxygenViewItem.max}%"
            textViewCurrentMeasure.text = "${oxygenViewItem.current}%"
            status(oxygenViewItem.current)
        }
    }

    override fun updateMeasureStatus(status: Boolean) {
        binding.buttonMeasure.isActivated = status
    }

    /**
     * A reading of 90 to 100 turns the status and reading turquoise with the normal text, 1 to 89
     * turns them red with the bad text, and 0 only empties the status text. A non-numeric string
     * parses to null, and numbers such as 101 match no branch, so the previous status stays.
     */
    private fun status(current: String) {
        when (current.toIntOrNull()) {
            in (90..100) -> {
                binding.textViewCurrentStatus.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.rungo_turquoise)
                )
                binding.textViewCurrentStatus.text = getString(R.string.normal_oxygen)
                binding.textViewCurrentMeasure.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.rungo_turquoise)
                )
            }
            in (1..89) -> {
                binding.textViewCurrentStatus.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.rungo_red)
                )
                binding.textViewCurrentStatus.text = getString(R.string.bad_oxygen)
                binding.textViewCurrentMeasure.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.rungo_red)
                )
            }
            0 -> {
                binding.textViewCurrentStatus.text = ""
            }
        }
    }


}
