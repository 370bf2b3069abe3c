/*
 * Lets the user pick one health reading with number pickers and hands the edited
 * MeasuresAdjustments back to the previous navigation entry. The "metric" argument chooses the
 * layout: pressure uses two pickers (systolic and diastolic), temperature uses one picker in
 * tenths of a degree, and pulse uses one picker. The "measures_adjustments" argument supplies the
 * starting values. Done copies the picker values into that object, while Clear copies it with the
 * metric's fields set to null. Both write the result to the previous entry's saved state under
 * "measures_adjustments" and then close the dialog.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogAdjustmentChooseNewBinding
import io.dalnovex.braceletone.domain.models.MeasuresAdjustments
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class DialogAdjustmentChoose : BaseDialogFragment(R.layout.fragment_dialog_adjustment_choose_new) {

    /**
     * Holds the view binding only between initViews and onDestroyView; reading binding outside
     * that window throws IllegalStateException from checkNotNull.
     */
    private var _binding: FragmentDialogAdjustmentChooseNewBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun initViews(view: View) {
        _binding = FragmentDialogAdjustmentChooseNewBinding.bind(view)

        val measuresAdjustments: MeasuresAdjustments? =
            arguments?.getParcelable("measures_adjustments")
        val metric = arguments?.getString("metric")

        binding.btnDone.setOnClickListener {
            // Posts null when the metric is not recognised or when no measures_adjustments
            // argument was passed, because copy is only reached on a non-null object.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "measures_adjustments", when(metric) {
                    "pressure" ->
                        measuresAdjustments?.copy(
                            systolicPressure = binding.npFirst.value,
                            diastolicPressure = binding.npSecond.value
                        )
                    "temperature" ->
                        measuresAdjustments?.copy(
                            temperature = binding.npFirst.value.toDouble() / 10
                        )
                    "pulse" -> measuresAdjustments?.copy(
                        pulse = binding.npFirst.value
                    )
                    else -> null
                }
            )

            popBack()
        }

        binding.btnClear.setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "measures_adjustments", when(metric) {
                    "pressure" -> measuresAdjustments?.copy(
                        systolicPressure = null,
                        diastolicPressure = null
                    )
                    "temperature" ->
                        measuresAdjustments?.copy(
                            temperature = null
                        )
                    "pulse" ->
                        measuresAdjustments?.copy(
                            pulse = null
                        )
                    else -> null
                }
            )

            popBack()
        }

        // The range is set before the value so that the stored or default reading falls inside it;
        // with any other metric, neither picker is configured here.
        when (metric) {
            "pressure" -> {
                binding.npFirst.minValue = 70
                binding.npFirst.maxValue = 250
                binding.npFirst.value = measuresAdjustments?.systolicPressure ?: 120

                binding.npSecond.minValue = 40
                binding.npSecond.maxValue = 200
                binding.npSecond.value = measuresAdjustments?.diastolicPressure ?: 80
            }
            "temperature" -> {
                binding.npFirst.minValue = 340
                binding.npFirst.maxValue = 390
                // Stored degrees are scaled to tenths and truncated, so 36.6 becomes 366. An
                // absent temperature starts at 366 (36.6 °C), inside the 340..390 range (34.0 to
                // 39.0 °C).
                binding.npFirst.value = measuresAdjustments?.temperature?.times(10)?.toInt() ?: 366
                // Shows each entry in degrees; for example, 372 is rendered as "37.2 °C".
                binding.npFirst.setFormatter { value ->
                    return@setFormatter "${value.toDouble() / 10} °C"
                }
                with(binding.npFirst) {
                    // Without this, the selected row would show the raw number instead of the
                    // formatted text.
                    setFormatterForSelectedElement()
                }
                binding.npSecond.visibility = View.GONE
            }
            "pulse" -> {
                binding.npFirst.minValue = 30
                binding.npFirst.maxValue = 160
                binding.npFirst.value = measuresAdjustments?.pulse ?: 80
                binding.npSecond.visibility = View.GONE
            }
        }
    }

    // Removes the input filters of the picker's inner text field so the formatted value is shown for the selected element
    fun NumberPicker.setFormatterForSelectedElement() {
        // Reads the private mInputText field through reflection, so this relies on NumberPicker
        // keeping that field name and its EditText type.
        NumberPicker::class.java.getDeclaredField("mInputText").let { field ->
            field.isAccessible = true
            (field.get(this) as EditText).filters = emptyArray<InputFilter>()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding, which references the view tree, is not held after the view is
        // destroyed.
        _binding = null
    }
}
