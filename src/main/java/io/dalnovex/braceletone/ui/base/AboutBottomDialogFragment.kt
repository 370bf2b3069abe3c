/*
 * Builds its content in code as a single padded TextView, with no layout file, and fills it with
 * the explanation string chosen by the metric navigation argument.
 */
package io.dalnovex.braceletone.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.helpers.getDp

/**
 * A bottom sheet telling what the measure named by the "metric" argument is.
 */
class AboutBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read lazily from the fragment's arguments by navArgs, so it is valid only once the fragment
     * has arguments.
     */
    private val args: AboutBottomDialogFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setPadding(16.getDp(), 24.getDp(), 16.getDp(), 24.getDp())
            // The metric must match one of these keys exactly; any other value, including a
            // different case, leaves the sheet empty.
            text = when (args.metric) {
                "pulse" -> getString(R.string.about_pulse)
                "pressure" -> getString(R.string.about_pressure)
                "temperature" -> getString(R.string.about_temperature)
                "oxygen" -> getString(R.string.about_oxygen)
                "sleep" -> getString(R.string.about_sleep)
                "ecg" -> getString(R.string.about_ecg)
                "women_calendar" -> getString(R.string.about_women_calendar)
                else -> ""
            }
        }
}
