/*
 * Shows one day's sleep summary: a stacked bar chart, four hour and minute pairs, and a quality
 * card whose colour and label depend on total hours. The presenter is injected through the app
 * component and handed to Moxy by provideSleepPresenter. It then drives the screen through the
 * SleepView callbacks: data, clearing, the shown date and feature flags. A date picked from the
 * calendar goes back to the presenter through updateDate. The binding, and so every view access,
 * is only valid between onCreateView and onDestroyView.
 */
package io.dalnovex.braceletone.ui.main.detail.sleep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.allViews
import androidx.navigation.fragment.findNavController

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData

import fastble.sdkprofiles.Features

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentSleepBinding
import io.dalnovex.braceletone.domain.models.measure.SleepViewItem
import io.dalnovex.braceletone.helpers.callCalendarPicker
import io.dalnovex.braceletone.helpers.customizeSleep
import io.dalnovex.braceletone.helpers.visibility
import io.dalnovex.braceletone.ui.base.BaseFragment

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SleepFragment : BaseFragment(), SleepView {
    /**
     * Nullable backing field, so the view tree is released in onDestroyView; binding throws if it
     * is read outside the view lifecycle.
     */
    private var _binding: FragmentSleepBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in initViews, so initSleepTable and updateChart must not run before initViews has
     * stored the chart.
     */
    private lateinit var chart: BarChart

    /**
     * Filled by the app component and also declared to Moxy, so the injected instance, not a
     * Moxy-built one, becomes the presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: SleepPresenter

    @ProvidePresenter
    fun provideSleepPresenter(): SleepPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenter is already set if base-class setup
        // asks provideSleepPresenter for it; an unset lateinit would throw.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSleepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        with(binding) {
            toolbarSleep.about.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    R.id.action_sleepFragment_to_aboutBottomDialogFragment,
                    bundleOf("metric" to "sleep")
                )
            }
            tvTimeMeasure.setOnClickListener {
                // The +1 shifts the picker's month before it reaches updateDate, so a picker month
                // of 2 is passed as 3.
                requireActivity().callCalendarPicker { _, year, month, day ->
                    presenter.updateDate(year, month + 1, day)
                }
            }
            binding.chart.apply {
                // Keeps the bound chart in the field that updateChart and initSleepTable use.
                this@SleepFragment.chart = this
                setNoDataText(getString(R.string.no_chart_data_available))
            }
            initSleepTable()
        }
    }

    override fun initFragment() {
        binding.toolbarSleep.icon.setImageResource(R.drawable.ic_sleep)
        binding.toolbarSleep.title.text = getString(R.string.title_sleep)
    }

    /**
     * Each rating method sets the card background, the rating text and, through setSleepColor, the
     * colour of the total-sleep figures.
     */
    override fun goodSleep() {
        binding.cvSleep.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card_grey
            )
        )
        binding.tvSleepCharacteristic.text = getString(R.string.good_sleep)
        setSleepColor(R.color.rungo_turquoise)
    }

    override fun middleSleep() {
        binding.cvSleep.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card_yellow
            )
        )
        binding.tvSleepCharacteristic.text = getString(R.string.middle_sleep)
        setSleepColor(R.color.rungo_yellow)
    }

    override fun badSleep() {
        binding.cvSleep.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card_red
            )
        )
        binding.tvSleepCharacteristic.text = getString(R.string.bad_sleep)
        setSleepColor(R.color.rungo_red)
    }

    override fun setSleepData(sleepData: SleepViewItem?) {
        // With null data every view keeps what it showed before.
        sleepData ?: return
        // The chart changes only when bar data exists, but the time figures below are always set.
        sleepData.barData?.let { barData ->
            updateChart(
                barData,
                sleepData.positiveSum,
                sleepData.startSleep,
                sleepData.endSleep
            )
        }
        setSleepTime(sleepData.sleepTimeHours, sleepData.sleepTimeMinutes)
        setFastSleepTime(sleepData.fastSleepTimeHours, sleepData.fastSleepTimeMinutes)
        setDeepSleepTime(sleepData.deepSleepTimeHours, sleepData.deepSleepTimeMinutes)
        setWakeUpTime(sleepData.wakeUpTimeHours, sleepData.wakeUpTimeMinutes)
        // Only whole hours count, so "6" with any minutes gives middle sleep. toInt throws on a
        // non-integer string. Hours above 20 or below 0 match no branch and leave the previous
        // rating in place.
        when (sleepData.sleepTimeHours.toInt()) {
            in 7..9 -> {
                goodSleep()
            }
            6 -> {
                middleSleep()
            }
            in 10..20 -> {
                badSleep()
            }
            in 0..5 -> {
                badSleep()
            }
        }
    }

    fun setSleepTime(hours: String, minutes: String) {
        binding.tvRightCount.text = hours
        binding.tvRightCountSecond.text = minutes
    }

    fun setDeepSleepTime(hours: String, minutes: String) {
        binding.tvDeepSleepCount.text = hours
        binding.tvDeepSleepCountSecond.text = minutes
    }

    /**
     * The fast-sleep values fill the light-sleep views.
     */
    fun setFastSleepTime(hours: String, minutes: String) {
        binding.tvLightSleepCount.text = hours
        binding.tvLightSleepCountSecond.text = minutes
    }

    fun setWakeUpTime(hours: String, minutes: String) {
        binding.tvWakeUpCount.text = hours
        binding.tvWakeUpCountSecond.text = minutes
    }

    override fun setUpFeatures(features: Features) {
        // The sleepChart feature flag decides the chart's visibility.
        binding.chart.visibility(features.sleepChart)
    }

    override fun clearSleepData() {
        // Resets every view in the tree tagged "counter" to "0". A non-String tag would make the
        // cast throw, and a tagged view that is not a TextView would fail the second cast.
        binding.root.allViews.forEach { view ->
            if ((view.tag as String?) == "counter") {
                (view as TextView).text = "0"
            }
        }
        // The rating label is blanked and the colours go back to the turquoise also used for good
        // sleep.
        binding.tvSleepCharacteristic.text = ""
        setSleepColor(R.color.rungo_turquoise)
        binding.chart.apply {
            // After clear the chart shows the no-data text set in initViews.
            clear()
        }
    }

    override fun updateCurrentDate(date: String) {
        binding.tvTimeMeasure.text = date
    }

    /**
     * One colour is applied to five views: the total hours and minutes, their unit labels, and the
     * rating label.
     */
    private fun setSleepColor(@ColorRes color: Int) {
        binding.tvRightCount.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.tvRightMeasure.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.tvRightCountSecond.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.tvRightMeasureSecond.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.tvSleepCharacteristic.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    private fun initSleepTable() {
        chart.invalidate()
    }

    fun updateChart(
        barData: BarData,
        positiveSum: Float,
        startSleep: String,
        endSleep: String
    ) {
        with(chart) {
            // Data is assigned before customizeSleep, which is called on this chart with the sum,
            // the start and end labels and a true flag.
            data = barData
            customizeSleep(
                requireActivity(),
                positiveSum,
                startSleep,
                endSleep,
                true
            )
            // notifyDataSetChanged makes the chart recompute from the new data, and invalidate
            // then redraws it.
            notifyDataSetChanged()
            invalidate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views that no longer exist.
        _binding = null
    }
}
