/*
 * Pulse detail screen: a line chart, the average, min, max and current readings, and a coloured
 * status for the current value. The presenter is injected by Dagger and then given to Moxy through
 * providePulsePresenter. The view binding exists only between onViewCreated and onDestroyView.
 * Taps on the period buttons and the measure button go to the presenter, and the toolbar and
 * settings buttons open dialogs. The presenter calls back with updatePulse and
 * updateMeasureStatus.
 */
package io.dalnovex.braceletone.ui.main.detail.pulse

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentPulseBinding
import io.dalnovex.braceletone.domain.models.measure.PulseViewItem
import io.dalnovex.braceletone.helpers.customize
import io.dalnovex.braceletone.ui.base.BaseFragment
import io.dalnovex.braceletone.ui.utils.Period
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PulseFragment : BaseFragment(R.layout.fragment_pulse), PulseView {

    /**
     * Filled by Dagger in onCreate. Moxy does not create it; it takes it from
     * providePulsePresenter, so injection must come first.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: PulsePresenter

    @ProvidePresenter
    fun providePulsePresenter(): PulsePresenter = presenter

    /**
     * Throws if used outside the view lifetime, when _binding is null.
     */
    private val binding: FragmentPulseBinding get() = _binding!!
    private var _binding: FragmentPulseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter field is set before anything in
        // the superclass's onCreate can ask for it.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPulseBinding.bind(view)
        setupUI(binding)
    }

    private fun setupUI(binding: FragmentPulseBinding) {
        with(binding) {
            toolbar.icon.setImageResource(R.drawable.ic_heart_rate)
            toolbar.title.text = getString(R.string.title_pulse)
            toolbar.about.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    R.id.action_pulseFragment_to_aboutBottomDialogFragment,
                    bundleOf("metric" to "pulse"),
                    useDefaultAnimations = false
                )
            }

            lineChart.apply {

                setNoDataText(getString(R.string.no_chart_data_available))

                // The y axis starts at 40 instead of zero.
                axisLeft.axisMinimum = 40f
            }
            buttonMeasureSettings.setOnClickListener {
                // The adjustment dialog receives the value currently shown on screen as text,
                // which is whatever updatePulse last wrote.
                safeNavigate(
                    findNavController(),
                    R.id.action_pulseFragment_to_dialogAdjustment,
                    bundleOf("metric" to "pulse", "current_value" to textViewCurrentMeasure.text.toString()),
                    useDefaultAnimations = false
                )
            }
            (radioGroupBottomPeriods.root.getChildAt(0) as RadioButton).isChecked = true
            // The first button is checked before this listener is attached, so that initial check
            // does not call changePeriod. Ids other than the three buttons are ignored.
            radioGroupBottomPeriods.root.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.button_day -> presenter.changePeriod(Period.Today)
                    R.id.button_week -> presenter.changePeriod(Period.Week)
                    R.id.button_month -> presenter.changePeriod(Period.Month)
                }
            }
            buttonMeasure.setOnClickListener {
                presenter.measurePulse()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view, and later
        // binding access throws.
        _binding = null
    }

    override fun updatePulse(pulseViewItem: PulseViewItem) {
        with(binding) {
            // Clearing first drops the old data and highlights before the new data set is attached
            // and styled.
            lineChart.clear()
            lineChart.data = pulseViewItem.lineData

            // Chart styling depends on the item's time range, so it is reapplied on every update.
            lineChart.customize(
                requireActivity(),
                pulseViewItem.timeRange
            )

            textViewAverageMeasure.text = pulseViewItem.average
            textViewRange.text = pulseViewItem.min
            textViewMaximumTemperature.text = pulseViewItem.max
            textViewCurrentMeasure.text = pulseViewItem.current
            // Status styling is derived from the same current text just shown.
            statusPulse(pulseViewItem.current)
        }
    }

    override fun updateMeasureStatus(status: Boolean) {
        // The activated state of the button mirrors the measuring status the presenter reports.
        binding.buttonMeasure.isActivated = status
    }

    /**
     * Non-numeric text, or a value below 0 or above 300, changes nothing, so the previous colour
     * and label stay. 0..149 sets turquoise with a normal-pulse label, and 150..300 sets red with
     * an elevated-pulse label. For example, "152" turns red.
     */
    private fun statusPulse(current: String) {
        current.toIntOrNull()?.let { currentPulse ->
            if (currentPulse in 0..149) {
                with(binding) {
                    textViewCurrentPulseStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rungo_turquoise
                        )
                    )
                    textViewCurrentPulseStatus.text = "нормальный пульс"

                    textViewCurrentMeasure.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rungo_turquoise
                        )
                    )

                }
            } else if (currentPulse in 150..300) {
                with(binding) {
                    textViewCurrentPulseStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rungo_red
                        )
                    )
                    textViewCurrentPulseStatus.text = "повышенный пульс"
                    textViewCurrentMeasure.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.rungo_red
                        )
                    )
                }
            }
        }
    }

}
