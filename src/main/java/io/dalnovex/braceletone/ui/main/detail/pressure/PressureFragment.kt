/*
 * Shows the blood pressure detail screen. It binds the layout and wires the toolbar, the period
 * radio group and both buttons either to the presenter or to navigation. It then renders each
 * PressureViewItem the presenter pushes through PressureView. The presenter is injected in
 * onCreate and handed to Moxy through providePressurePresenter. All view access goes through
 * binding, which is only valid between onViewCreated and onDestroyView.
 */
package io.dalnovex.braceletone.ui.main.detail.pressure

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentPressureBinding
import io.dalnovex.braceletone.domain.models.measure.PressureViewItem
import io.dalnovex.braceletone.helpers.customize
import io.dalnovex.braceletone.ui.base.BaseFragment
import io.dalnovex.braceletone.ui.utils.Period
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PressureFragment : BaseFragment(R.layout.fragment_pressure), PressureView {

    /**
     * Filled by appComponent injection in onCreate. Moxy obtains this same instance through
     * providePressurePresenter instead of creating its own.
     */
    @Suppress("unused")
    @Inject
    @InjectPresenter
    lateinit var presenter: PressurePresenter

    @Suppress("unused")
    @ProvidePresenter
    fun providePressurePresenter() = presenter

    private var _binding: FragmentPressureBinding? = null
    /**
     * Throws if read outside the span from onViewCreated to onDestroyView, so any callback that
     * touches views must arrive while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate, because reading the lateinit presenter
        // through providePressurePresenter before it is set throws.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPressureBinding.bind(view)
        setupUI(binding)
    }

    private fun setupUI(viewBinding: FragmentPressureBinding) {

        viewBinding.toolbar.icon.setImageResource(R.drawable.ic_pressure)
        viewBinding.toolbar.title.text = getString(R.string.title_pressure)

        viewBinding.toolbar.about.setOnClickListener {
            findNavController().safeNavigate(
                R.id.action_pressureFragment_to_aboutBottomDialogFragment,
                bundleOf("metric" to "pressure")
            )
        }

        binding.lineChart.axisLeft.axisMinimum = 40F

        viewBinding.lineChart.setNoDataText(getString(R.string.no_chart_data_available))

        // Passes the reading currently on screen, such as "120/80", as current_value together with
        // the metric name.
        viewBinding.buttonMeasureSettings.setOnClickListener {
            findNavController().safeNavigate(
                R.id.action_pressureFragment_to_dialogAdjustment,
                bundleOf(
                    Pair("current_value", viewBinding.textViewCurrentMeasure.text.toString()),
                    Pair("metric", "pressure")
                )
            )
        }
        // The first child is checked before the listener below is attached, so this default
        // selection does not send a changePeriod call.
        val radioButton = viewBinding.radioGroupBottomPeriods.root.getChildAt(0)
        (radioButton as RadioButton).isChecked = true

        // Only the three known button ids change the period; any other checked id is ignored.
        viewBinding.radioGroupBottomPeriods.root.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.button_day -> presenter.changePeriod(Period.Today)
                R.id.button_month -> presenter.changePeriod(Period.Month)
                R.id.button_week -> presenter.changePeriod(Period.Week)
            }
        }
        viewBinding.buttonMeasure.setOnClickListener {
            presenter.measurePressure()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops holding the destroyed view hierarchy; the binding getter
        // throws until the next onViewCreated.
        _binding = null
    }

    /**
     * Each pair is shown as systolic/diastolic: currentSystolic "120" and currentDiastolic "80"
     * give "120/80". The status colour then follows the systolic value alone.
     */
    override fun updatePressure(pressureViewItem: PressureViewItem) {
        binding.lineChart.data = pressureViewItem.lineData
        binding.lineChart.customize(requireActivity(), pressureViewItem.timeRange)
        binding.textViewCurrentMeasure.text =
            "${pressureViewItem.currentSystolic}/${pressureViewItem.currentDiastolic}"
        binding.textViewCurrentMeasure.text =
            "${pressureViewItem.currentSystolic}/${pressureViewItem.currentDiastolic}"
        binding.textViewRange.text =
            "${pressureViewItem.minSystolic}/${pressureViewItem.minDiastolic}"
        binding.textViewAverageMeasure.text =
            "${pressureViewItem.averageSystolic}/${pressureViewItem.averageDiastolic}"
        binding.textViewMaximumTemperature.text =
            "${pressureViewItem.maxSystolic}/${pressureViewItem.maxDiastolic}"
        status(pressureViewItem.currentSystolic)
    }

    override fun updateMeasureStatus(status: Boolean) {
        binding.buttonMeasure.isActivated = status
    }

    /**
     * Colours the status text and the current reading from the systolic string. For example, "118"
     * gives turquoise with the normal text, and "135" gives red with the bad text. A non-numeric
     * string returns early, and numbers outside 0..300 match neither branch. In both cases the
     * previous colours and status text stay.
     */
    private fun status(current: String) {
        val currentAsInt = current.toIntOrNull() ?: return
        if (currentAsInt in 0..129) {
            binding.textViewCurrentStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.rungo_turquoise
                )
            )
            binding.textViewCurrentStatus.text = getString(R.string.normal_pressure)
            binding.textViewCurrentMeasure.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.rungo_turquoise
                )
            )
        } else if (currentAsInt in 130..300) {
            binding.textViewCurrentStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.rungo_red
                )
            )
            binding.textViewCurrentStatus.text = getString(R.string.bad_pressure)
            binding.textViewCurrentMeasure.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.rungo_red
                )
            )
        }
    }
}
