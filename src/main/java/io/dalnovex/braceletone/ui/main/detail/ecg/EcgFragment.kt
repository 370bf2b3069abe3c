/*
 * Shows a live ECG trace and pulse for a measurement that EcgPresenter drives through the EcgView
 * callbacks. startMeasure and stopMeasure switch the controls and chronometer between idle and
 * measuring. addEntry appends one point at a time to the chart. The chart must first be styled by
 * chart() and given data by refreshUI, because addEntry does nothing while the chart holds no
 * data. Every reset path clears the chart and then calls refreshUI again, so later points always
 * have a data object to land in.
 */
package io.dalnovex.braceletone.ui.main.detail.ecg

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentEcgBinding
import io.dalnovex.braceletone.ui.base.BaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class EcgFragment : BaseFragment(), EcgView {

    private var _binding: FragmentEcgBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var chart: LineChart

    @Inject
    @InjectPresenter
    lateinit var presenter: EcgPresenter

    /**
     * Hands Moxy the Dagger-injected instance instead of letting Moxy construct one; the
     * presenters binder calls this.
     */
    @ProvidePresenter
    fun provideSleepPresenter(): EcgPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit presenter is already set if
        // provideSleepPresenter is reached during the base class's onCreate.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEcgBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        chart = binding.chart
    }

    override fun initFragment() {
        with(binding) {
            toolbarEcg.icon.setImageResource(R.drawable.ic_ecg)
            toolbarEcg.title.text = getString(R.string.title_ecg)
            toolbarEcg.about.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    R.id.action_ecgFragment_to_aboutBottomDialogFragment,
                    bundleOf("metric" to "ecg"),
                    null,
                    false
                )
            }
            // Styling comes first, then refreshUI attaches data; without that data, addEntry would
            // drop every point.
            chart()
            refreshUI()

            btnDone.setOnClickListener {
                presenter.animate()
            }
            // Wipes the trace: clear() detaches the data, so refreshUI must follow to give
            // addEntry a target again.
            cvSleep.setOnClickListener {
                chart.fitScreen()
                chart.data?.clearValues()
                chart.xAxis.valueFormatter = null
                chart.notifyDataSetChanged()
                chart.clear()
                chart.invalidate()
                refreshUI()
            }
        }
    }

    override fun startMeasure() {
        with(binding) {
            tvPulseCount.text = "-"
            chart.setScaleEnabled(false)
            cvSleep.visibility = View.INVISIBLE
            tvPulse.visibility = View.VISIBLE
            tvPulseCount.visibility = View.VISIBLE
            btnDone.isActivated = true
            btnDone.text = "Нажмите, чтобы остановить измерения"
            // The base is set 60000 ms ahead of elapsedRealtime, one minute in the future.
            chronometer.base = SystemClock.elapsedRealtime() + 1 * 60000
            chronometer.start()
        }
    }

    override fun stopMeasure() {
        with(binding) {
            cvSleep.visibility = View.VISIBLE
            tvPulse.visibility = View.INVISIBLE
            tvPulseCount.visibility = View.INVISIBLE
            chronometer.stop()
            // Resetting the base here makes the next start show the same offset as the first one.
            chronometer.base = SystemClock.elapsedRealtime() + 1 * 60000
            btnDone.isActivated = false
            btnDone.text = "Нажмите для начала измерения"
        }
        chart.fitScreen()
        chart.data?.clearValues()
        chart.xAxis.valueFormatter = null
        chart.notifyDataSetChanged()
        chart.clear()
        chart.invalidate()
        // Calling chart() again turns touch and scaling back off and restores a minimum visible X
        // range of 100, which undoes chartZoom.
        chart()
        refreshUI()
    }

    override fun updatePulse(pulse:Int) {
        binding.tvPulseCount.text = pulse.toString()
    }

    override fun chartZoom() {
        chart()
        chart.setScaleEnabled(true)
        chart.setTouchEnabled(true)
        // X values are entry indices, so at most zoom at least 700 points stay visible.
        chart.setVisibleXRangeMinimum(700f)
    }

    /**
     * Only styles the chart and sets its limits; it never adds or removes data. The second
     * setNoDataText call overrides the first. The Y axis is fixed to the range -10 to 28.
     */
    fun chart() {
        chart.setNoDataText("")
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.xAxis.isDrawLimitLinesBehindData = true
        chart.setExtraOffsets(0f, 0f, 15f, 0f)

        val yAxis = chart.axisLeft
        yAxis.axisMaximum = 28f
        yAxis.axisMinimum = -10f

        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        chart.setTouchEnabled(false)
        chart.setScaleEnabled(false)
        chart.setNoDataText("Нет данных")
        chart.setMaxVisibleValueCount(100)
        chart.setVisibleYRangeMinimum(20f, YAxis.AxisDependency.LEFT)
        chart.setVisibleXRangeMinimum(100f)

        yAxis.setDrawLabels(false)
        yAxis.setDrawAxisLine(false)
        yAxis.gridColor = ContextCompat.getColor(requireContext(), R.color.rungo_red_chart)
        yAxis.gridLineWidth = 1f

        val xAxis: XAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawLabels(false)
        xAxis.setDrawAxisLine(false)
        xAxis.gridColor = ContextCompat.getColor(requireContext(), R.color.rungo_red_chart)
        xAxis.gridLineWidth = 1f
        xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.rungo_black)

        chart.isAutoScaleMinMaxEnabled = true

        chart.invalidate()
    }

    /**
     * Styled the same way as createSet, but this one wraps an existing entry list.
     */
    private fun getLineChartData(list: List<Entry>?): LineDataSet {
        val set1 = LineDataSet(list, " ")

        set1.color = ContextCompat.getColor(requireContext(), R.color.rungo_red)
        set1.setDrawCircles(false) /* Crated chart without circle */
        set1.setDrawValues(false)
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.lineWidth = 2f

        return set1
    }

    /**
     * Replaces the chart's data with a single set built from EcgHelper.getEmpty(), clearing the
     * old values first. It calls notifyDataSetChanged but not invalidate, so the chart redraws on
     * a later pass.
     */
    private fun refreshUI() {
        val values = EcgHelper.getEmpty()
        val lineChartData = getLineChartData(values)

        val data = LineData(lineChartData)

        chart.let {
            if (it.data != null) {
                it.data.clearValues()
            }
            it.data = data
            it.notifyDataSetChanged()
        }
    }

    override fun addEntry(entry: Float?) {
        // If the chart has no data (refreshUI has not run), the apply block is skipped and the
        // point is lost.
        var data = chart.data

        data?.apply {
            var set = getDataSetByIndex(0)

            if (set == null) {
                set = createSet()
                addDataSet(set)
            }

            // The X value is the current total entry count, so points land at 0, 1, 2 and so on;
            // after 3 entries, the next one goes at x = 3.
            val count = entryCount

            if (entry != null) {
                Log.d("graph", "x: $count, y: $entry")
                // Inside apply, this resolves to LineData.addEntry(Entry, Int) on the data set at
                // index 0, not to the fragment's own addEntry.
                addEntry(
                    Entry(
                        count.toFloat(), entry
                    ), 0
                )
            } else {
                // A null reading is drawn as 0 so the X sequence has no gaps.
                Log.d("graph", "x: $count, y: 0")
                addEntry(
                    Entry(
                        count.toFloat(), 0f
                    ), 0
                )
            }
            notifyDataChanged()
            chart.notifyDataSetChanged()
            // Limits the window to 150 points, and moveViewToX scrolls it so the newest point
            // stays in view.
            chart.setVisibleXRangeMaximum(150f)
            chart.moveViewToX(data!!.entryCount.toFloat())
        }
    }

    private fun createSet(): LineDataSet {
        val set = LineDataSet(null, " ")
        set.color = ContextCompat.getColor(requireContext(), R.color.rungo_red)
        set.setDrawCircles(false) /* Crated chart without circle */
        set.setDrawValues(false)
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.lineWidth = 2f
        // Binds the set to the left axis, the only one enabled, so it follows the -10 to 28 range.
        set.axisDependency = YAxis.AxisDependency.LEFT
        return set
    }

    override fun onStop() {
        super.onStop()
        // refreshUI runs after clear(), so the chart holds fresh empty data when the fragment
        // returns and addEntry draws the next measurement.
        chart.fitScreen()
        chart.data?.clearValues()
        chart.xAxis.valueFormatter = null
        chart.notifyDataSetChanged()
        chart.clear()
        chart.invalidate()
        refreshUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; binding must not be read after this.
        _binding = null
    }
}
