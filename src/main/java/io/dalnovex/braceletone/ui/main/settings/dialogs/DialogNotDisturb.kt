/*
 * Lets the user pick start and end times for do-not-disturb mode, pre-filled from the JSON saved
 * under settings_do_not_disturb. Done saves a new enabled state and sends a fragment result of
 * true under DIALOG_ANSWER. If the dialog detaches without Done, onDetach sends false instead, so
 * the caller receives one answer either way. Injection in onCreate must happen before the
 * preferences are read.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.gson.Gson
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogNotDisturbBinding
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.ui.base.BaseDialogFragment
import io.dalnovex.braceletone.ui.main.settings.states.NotDisturbState
import javax.inject.Inject

class DialogNotDisturb : BaseDialogFragment(R.layout.fragment_dialog_not_disturb) {

    // ViewBinding
    private var _binding: FragmentDialogNotDisturbBinding? = null
    private val binding
        get() = _binding!!

    // Last saved not disturb state
    private lateinit var notDisturbState: NotDisturbState

    // Not disturb set
    private var resultSent = false

    // SharedPreferences
    @Inject
    lateinit var sharedPreferencesServicer: SharedPreferencesServicer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before the preference read below, because sharedPreferencesServicer is a
        // lateinit field that this call fills.
        BraceletApp.appComponent.inject(this)

        // The default is assigned first so that a failed read still leaves a usable state. A
        // missing key gives null JSON, which Gson returns as null and the elvis operator replaces;
        // malformed JSON throws, and the empty catch keeps this default.
        notDisturbState = NotDisturbState()
        try {
            notDisturbState =
                Gson().fromJson<NotDisturbState>(
                    sharedPreferencesServicer.mSettings
                        .getString("settings_do_not_disturb", null),
                    NotDisturbState::class.java
                )
                ?: NotDisturbState()
        } catch (t: Throwable) {
        }
    }

    override fun initViews(view: View) {
        with(view) {
            _binding = FragmentDialogNotDisturbBinding.bind(view)

            // The pickers show the saved start and end times, or the NotDisturbState defaults when
            // nothing could be loaded.
            binding.tpStartTime.apply {
                this.hour = notDisturbState.startHour
                this.minute = notDisturbState.startMinute
                this.setIs24HourView(true)
            }
            binding.tpEndTime.apply {
                this.hour = notDisturbState.endHour
                this.minute = notDisturbState.endMinute
                this.setIs24HourView(true)
            }
        }
    }

    override fun initListeners() {
        with(binding) {
            btnDone.setOnClickListener {
                // Enable not disturb mode
                sharedPreferencesServicer
                    .setSp(
                        "settings_do_not_disturb",
                        NotDisturbState(
                            true,
                            tpStartTime.hour,
                            tpStartTime.minute,
                            tpEndTime.hour,
                            tpEndTime.minute
                        )
                    )
                // Sent answer for set not disturb mode for on/off callback
                resultSent = true
                // resultSent is already true here, so onDetach, which runs after popBack, skips
                // the false result and the caller never gets both answers.
                setFragmentResult(
                    DIALOG_ANSWER,
                        bundleOf("setup_not_disturb" to true)
                )
                popBack()
            }
        }
    }

    /**
     * Any dismissal other than Done arrives here with resultSent still false. It reports false
     * under the same key and the same bundle name the Done path uses.
     */
    override fun onDetach() {
        super.onDetach()
        // Response to switch callback for off not disturb mode
        if (!resultSent) {
            setFragmentResult(
                DIALOG_ANSWER,
                bundleOf("setup_not_disturb" to false)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val DIALOG_ANSWER = "DIALOG_NOT_DISTURB_ANSWER"
    }
}
