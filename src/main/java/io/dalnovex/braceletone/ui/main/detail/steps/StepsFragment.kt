/*
 * Shows the walking detail screen: a bar chart plus total and average figures for steps, energy or
 * distance over a day, week or month. User input goes to the presenter: the period radio buttons
 * call changePeriod, and the measure cards set mode and call changeMeasure. The presenter answers
 * through updateSteps, which lays out the labels for the time range and mode, fills in the counts
 * and passes the mapped entries to updateChart. The shared companion field mode decides which
 * measure updateSteps renders, so it must be set before the presenter is asked for new data. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package io.dalnovex.braceletone.ui.main.detail.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentStepsBinding
import io.dalnovex.braceletone.domain.models.measure.StepsViewItem
import io.dalnovex.braceletone.helpers.customize
import io.dalnovex.braceletone.ui.base.BaseFragment
import io.dalnovex.braceletone.ui.utils.Measure
import io.dalnovex.braceletone.ui.utils.Period
import io.dalnovex.braceletone.ui.utils.TimeRange
import java.text.DecimalFormat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class StepsFragment : BaseFragment(), StepsView {

    @Inject
    @InjectPresenter
    lateinit var presenter: StepsPresenter

    @ProvidePresenter
    fun provideStepsPresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set if the
        // base class's onCreate asks provideStepsPresenter for it; reversing the order would throw
        // an uninitialized-property error.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    private var _binding: FragmentStepsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStepsBinding.inflate(inflater, container, false)

        //text shown when the chart has no data
        binding.stepsChart.setNoDataText("Нет данных")

        return binding.root
    }

    override fun initFragment() {
        // Each new screen starts on steps and today, whatever mode a previous instance left in the
        // shared companion field.
        mode = STEPS_MOD
        toolbarTitle?.text = getString(R.string.walking)
        binding.radioGroupBottomPeriods.buttonDay.isChecked = true
        presenter.changePeriod(Period.Today)
    }

    override fun updateSteps(stepsViewModel: StepsViewItem) {
        binding.stepsChart.customize(requireActivity(), stepsViewModel.timeRange)

        // The first pass picks the layout for the time range. For hours only steps mode changes
        // the layout, hiding the right average column, while energy and distance leave it as it
        // was. For days or months every mode shows the column with the average caption, and any
        // other range changes nothing.
        when (stepsViewModel.timeRange) {
            TimeRange.HOURS -> {
                when (mode) {
                    STEPS_MOD -> stepEnergyDistanceHoursMod()
                    ENERGY_MOD -> Unit
                    DISTANCE_MOD -> Unit
                }
            }
            TimeRange.DAYS -> {
                when (mode) {
                    STEPS_MOD -> stepWeekAndMonthMod()
                    ENERGY_MOD -> energyWeekAndMonthMod()
                    DISTANCE_MOD -> distanceWeekAndMonthMod()
                }
            }
            TimeRange.MONTHS -> {
                when (mode) {
                    STEPS_MOD -> stepWeekAndMonthMod()
                    ENERGY_MOD -> energyWeekAndMonthMod()
                    DISTANCE_MOD -> distanceWeekAndMonthMod()
                }
            }
            else -> Unit
        }

        // The pattern always gives two decimals and at least one integer digit, so 3.5 becomes
        // 3.50 and 0.126 becomes 0.13; the decimal separator follows the default locale.
        val df = DecimalFormat("#0.00")
        when (mode) {
            DISTANCE_MOD -> {
                // These calls set the final measure labels, overwriting the ones the week and
                // month helpers wrote above.
                distanceMod()
                val distance = df.format(stepsViewModel.distanceSum)
                changeLeftCount(distance)
                val avgDistance = df.format(stepsViewModel.averageDistance)
                changeRigthCount(avgDistance)
                // Each map entry becomes one bar, with the key passed through toInt as the x
                // position and the value as the height. Distance heights go straight to toFloat,
                // while steps and energy below pass through toInt first.
                updateChart(configBarData(stepsViewModel.distanceMap.map {
                    BarEntry(it.key.toInt().toFloat(), it.value.toFloat())
                }))
            }
            STEPS_MOD -> {
                stepsMod()
                val steps = stepsViewModel.stepsSum
                changeLeftCount(steps.toString())
                // Steps and energy are shown with plain toString, not the two-decimal format used
                // for distance.
                changeRigthCount(stepsViewModel.averageSteps.toString())
                updateChart(configBarData(stepsViewModel.stepsMap.map {
                    BarEntry(
                        it.key.toInt().toFloat(),
                        it.value.toInt().toFloat()
                    )
                }))
            }
            ENERGY_MOD -> {
                energyMod()
                val energy = stepsViewModel.energySum
                changeLeftCount(energy.toString())
                changeRigthCount(stepsViewModel.averageEnergy.toString())
                updateChart(configBarData(stepsViewModel.energyMap.map {
                    BarEntry(it.key.toInt().toFloat(), it.value.toInt().toFloat())
                }))
            }
        }
    }

    override fun initListeners() {
        // Only the day button hides the right average column here; for week and month it becomes
        // visible again when updateSteps runs the week and month layout helpers.
        binding.radioGroupBottomPeriods.radioGroupBottomPeriods.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.button_day -> {
                    presenter.changePeriod(Period.Today)
                    binding.tvTimeMeasure.setText(R.string.for_today)
                    rightViewVisibility(View.GONE)
                }
                R.id.button_week -> {
                    presenter.changePeriod(Period.Week)
                    binding.tvTimeMeasure.setText(R.string.for_week)
                }
                R.id.button_month -> {
                    presenter.changePeriod(Period.Month)
                    binding.tvTimeMeasure.setText(R.string.for_month)
                }
            }
        }

        binding.cvSteps.setOnClickListener {
            // mode is set before the presenter is called so that the next updateSteps renders the
            // chosen measure.
            mode = STEPS_MOD
            presenter.changeMeasure(Measure.STEPS)
        }

        binding.cvEnergy.setOnClickListener {
            mode = ENERGY_MOD
            presenter.changeMeasure(Measure.ENERGY)
        }

        binding.cvDistance.setOnClickListener {
            mode = DISTANCE_MOD
            presenter.changeMeasure(Measure.DISTANCE)
        }
    }

    /**
     * Layout for today's hourly chart: the average caption, right count and right unit are all
     * removed, leaving only the total.
     */
    fun stepEnergyDistanceHoursMod() {
        binding.tvDurationOfPhysicalActivity.visibility = View.GONE
        rightViewVisibility(View.GONE)
    }

    /**
     * The unit labels written by these three helpers do not last, because updateSteps then calls
     * stepsMod, energyMod or distanceMod, which overwrite both the left and right units. What
     * remains is the average caption and the visible right column.
     */
    fun stepWeekAndMonthMod() {
        binding.tvLeftMeasure.text = getString(R.string.steps_measure)
        binding.tvDurationOfPhysicalActivity.text = getString(R.string.average)
        rightViewVisibility(View.VISIBLE)
    }

    fun energyWeekAndMonthMod() {
        binding.tvRightMeasure.text = getString(R.string.calories_measure)
        binding.tvDurationOfPhysicalActivity.text = getString(R.string.average)
        rightViewVisibility(View.VISIBLE)
    }

    fun distanceWeekAndMonthMod() {
        binding.tvRightMeasure.text = getString(R.string.distance_measure)
        binding.tvDurationOfPhysicalActivity.text = getString(R.string.average)
        rightViewVisibility(View.VISIBLE)
    }

    /**
     * status is a View visibility constant such as View.VISIBLE or View.GONE, applied to the three
     * right-column views together.
     */
    fun rightViewVisibility(status: Int) {
        binding.tvDurationOfPhysicalActivity.visibility = status
        binding.tvRightCount.visibility = status
        binding.tvRightMeasure.visibility = status
    }

    override fun changeLeftCount(string: String) {
        binding.tvLeftCount.text = string
    }

    override fun changeRigthCount(string: String) {
        binding.tvRightCount.text = string
    }

    /**
     * Highlights the steps card in turquoise with a white icon and text, and resets the other two
     * cards to grey with blue icons. energyMod and distanceMod do the same for their own card, so
     * exactly one card looks selected.
     */
    override fun stepsMod() {
        binding.tvLeftMeasure.text = getString(R.string.steps_measure)
        binding.tvMeasureAll.text = getString(R.string.all_steps)
        binding.tvRightMeasure.text = getString(R.string.steps_measure)

        binding.cvSteps.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.rungo_turquoise
            )
        )
        binding.ivSteps.setImageResource(R.drawable.ic_steps_white)
        binding.tvSteps.setTextAppearance(R.style.tv_white_14dp)

        binding.cvEnergy.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.card_grey))
        binding.ivEnergy.setImageResource(R.drawable.ic_energy_blue)
        binding.tvEnergy.setTextAppearance(R.style.tv_dark_14dp)

        binding.cvDistance.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.card_grey))
        binding.ivDistance.setImageResource(R.drawable.ic_dist_blue)
        binding.tvDistance.setTextAppearance(R.style.tv_dark_14dp)
    }

    override fun energyMod() {
        binding.tvLeftMeasure.text = getString(R.string.calories_measure)
        binding.tvMeasureAll.text = getString(R.string.all_energy)
        binding.tvRightMeasure.text = getString(R.string.calories_measure)

        binding.cvSteps.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.card_grey))
        binding.ivSteps.setImageResource(R.drawable.ic_steps_blue)
        binding.tvSteps.setTextAppearance(R.style.tv_dark_14dp)

        binding.cvEnergy.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.rungo_turquoise
            )
        )
        binding.ivEnergy.setImageResource(R.drawable.ic_energy_white)
        binding.tvEnergy.setTextAppearance(R.style.tv_white_14dp)

        binding.cvDistance.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.card_grey))
        binding.ivDistance.setImageResource(R.drawable.ic_dist_blue)
        binding.tvDistance.setTextAppearance(R.style.tv_dark_14dp)
    }

    override fun distanceMod() {
        binding.tvLeftMeasure.text = getString(R.string.distance_measure)
        binding.tvMeasureAll.text = getString(R.string.all_distance)
        binding.tvRightMeasure.text = getString(R.string.distance_measure)

        binding.cvSteps.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.card_grey))
        binding.ivSteps.setImageResource(R.drawable.ic_steps_blue)
        binding.tvSteps.setTextAppearance(R.style.tv_dark_14dp)

        binding.cvEnergy.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.card_grey))
        binding.ivEnergy.setImageResource(R.drawable.ic_energy_blue)
        binding.tvEnergy.setTextAppearance(R.style.tv_dark_14dp)

        binding.cvDistance.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.rungo_turquoise
            )
        )
        binding.ivDistance.setImageResource(R.drawable.ic_dist_white)
        binding.tvDistance.setTextAppearance(R.style.tv_white_14dp)
    }

    //updating bar chart
    override fun updateChart(barData: BarData) {
        // notifyDataSetChanged makes the chart recompute its ranges from the new data, animateY
        // replays the bars rising over 400 ms, and invalidate forces a redraw.
        binding.stepsChart.data = barData
        binding.stepsChart.notifyDataSetChanged()
        binding.stepsChart.animateY(400)
        binding.stepsChart.invalidate()
    }

    private fun configBarData(barEntryList: List<BarEntry>): BarData {
        // A blank label leaves the legend entry empty, and the value text above each bar is turned
        // off.
        val barDataSet = BarDataSet(barEntryList, " ")
        barDataSet.setDrawValues(false)
        barDataSet.color = ContextCompat.getColor(requireContext(), R.color.rungo_turquoise)

        return BarData(barDataSet).apply {
            // Bar width is measured in x-axis units, so with keys one apart each bar takes half
            // the space between neighbouring positions.
            barWidth = 0.5f
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected, since the fragment can
        // outlive its view; reading binding after this point throws.
        _binding = null
    }

    companion object {
        const val STEPS_MOD = "steps"
        const val ENERGY_MOD = "energy"
        const val DISTANCE_MOD = "distance"
        /**
         * As companion state it is shared by every StepsFragment instance and outlives any single
         * view; updateSteps reads it to choose what to show.
         */
        var mode = STEPS_MOD
    }
}
