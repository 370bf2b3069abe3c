/*
 * Shows the current value passed in the arguments for one metric (pressure, temperature or pulse)
 * next to a reliable value taken from stored adjustments. Stored adjustments are collected from
 * the DAO and displayed. Tapping the reliable value navigates to a choose destination with either
 * the last returned selection or the stored adjustments. That destination's result comes back
 * through the saved-state handle under MEASURES_ADJUSTMENTS_KEY. The result updates the display
 * and makes the done button insert it before closing; until then, done only closes.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.AdjustmentDAO
import io.dalnovex.braceletone.databinding.FragmentDialogAdjustmentBinding
import io.dalnovex.braceletone.domain.models.MeasuresAdjustments
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.ui.base.BaseDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DialogAdjustment : BaseDialogFragment(R.layout.fragment_dialog_adjustment) {

    private var _binding: FragmentDialogAdjustmentBinding? = null
    /**
     * Throws if read after onDestroyView clears _binding, so use it only between initViews and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var liveData: LiveData<MeasuresAdjustments>? = null

    @Inject
    lateinit var sharedPref: SharedPreferencesServicer

    @Inject
    lateinit var adjustmentDAO: AdjustmentDAO

    var measuresAdjustments = MeasuresAdjustments()
    /**
     * Set only by the saved-state result; when non-null it is sent to the choose destination
     * instead of measuresAdjustments.
     */
    var selectedMeasuresAdjustments: MeasuresAdjustments? = null

    companion object {
        const val MEASURES_ADJUSTMENTS_KEY = "measures_adjustments"

        const val CURRENT_VALUE_KEY = "current_value"
        const val METRIC_KEY = "metric"
        const val METRIC_PRESSURE = "pressure"
        const val METRIC_TEMPERATURE = "temperature"
        const val METRIC_PULSE = "pulse"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so sharedPref and adjustmentDAO are ready before the base
        // lifecycle continues.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initViews(view: View) {
        _binding = FragmentDialogAdjustmentBinding.bind(view)

        val currentValue = requireArguments().getString(CURRENT_VALUE_KEY)
        val metric = requireArguments().getString(METRIC_KEY) ?: ""

        // A missing or unknown metric matches no branch, leaving the layout's texts;
        // showAdjustments then writes nothing either.
        when(metric) {
            METRIC_PRESSURE -> {
                binding.tvCurrentValueDescription.text = "Текущее значение давления\n(мм рт. ст.)"
                binding.tvReliableValueDescription.text = "Введите ваши измерения давления"
            }
            METRIC_TEMPERATURE -> {
                binding.tvCurrentValueDescription.text = "Текущее значение температуры"
                binding.tvReliableValueDescription.text = "Введите ваши измерения температуры"
            }
            METRIC_PULSE -> {
                binding.tvCurrentValueDescription.text = "Текущее значение пульса\n(ударов в минуту)"
                binding.tvReliableValueDescription.text = "Введите ваши измерения пульса"
            }
        }

        // Collection runs only while resumed. A null emission keeps the previous
        // measuresAdjustments, so the last known values stay shown. The click listener is replaced
        // on every emission.
        lifecycleScope.launchWhenResumed {
            adjustmentDAO.flow.collect {
                it?.also { adj -> measuresAdjustments = adj }

                showAdjustments(measuresAdjustments, metric)
                binding.tvReliableValue.setOnClickListener {
                    // When a selection exists, the also block navigates with it and the elvis
                    // branch is skipped; otherwise the stored adjustments are sent.
                    selectedMeasuresAdjustments?.also {
                        navigate(R.id.action_dialogAdjustment_to_dialogAdjustmentChoose, bundleOf(
                            MEASURES_ADJUSTMENTS_KEY to selectedMeasuresAdjustments,
                            METRIC_KEY to metric))
                    } ?: navigate(R.id.action_dialogAdjustment_to_dialogAdjustmentChoose, bundleOf(
                        MEASURES_ADJUSTMENTS_KEY to measuresAdjustments,
                        METRIC_KEY to metric
                    ))
                }
            }
        }

        binding.tvCurrentValue.text = currentValue

        binding.btnDone.setOnClickListener {
            popBack()
        }
        binding.close.setOnClickListener {
            popBack()
        }

        // The choose destination writes its result into this entry's handle, so the observer fires
        // on return.
        liveData = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(MEASURES_ADJUSTMENTS_KEY)
        liveData?.observe(viewLifecycleOwner) { selected ->
            selectedMeasuresAdjustments = selected

            showAdjustments(selected, metric)
            // Replaces the popBack-only listener, so done persists a selection only after one has
            // been returned.
            binding.btnDone.setOnClickListener {
                lifecycleScope.launch {
                    adjustmentDAO.insert(selected)
                    popBack()
                }
            }
        }
    }

    private fun showAdjustments(adjustments: MeasuresAdjustments?, metric: String) {
        when(metric) {
            // A missing part shows as "--": systolic 120 with diastolic null gives "120/--".
            METRIC_PRESSURE -> binding.tvReliableValue.text = "${adjustments?.systolicPressure ?: "--"}/${adjustments?.diastolicPressure ?: "--"}"
            METRIC_PULSE -> binding.tvReliableValue.text = "${adjustments?.pulse ?: "--"}"
            METRIC_TEMPERATURE -> binding.tvReliableValue.text = "${adjustments?.temperature ?: "--"} °C"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Drops the result observer along with the binding, so no late result writes to a released
        // view.
        liveData?.removeObservers(viewLifecycleOwner)
        liveData = null
    }
}
