/*
 * Lets the user type a phone number and returns it to the screen below, together with the key the
 * dialog was opened for. The binding is created in onCreateView and cleared in onDestroyView, so
 * the init methods that read it must run between the two. initArguments prefills the field and
 * sets the subtitle by key, and initViews adds formatting, filters and focus. sendTelephone then
 * packs the key and number into a Bundle and closes the dialog.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.custom.PhoneNumberInputFilter
import io.dalnovex.braceletone.custom.PhoneNumberInputManager
import io.dalnovex.braceletone.databinding.FragmentDialogTelephoneBinding
import io.dalnovex.braceletone.helpers.gone
import io.dalnovex.braceletone.helpers.visible
import io.dalnovex.braceletone.ui.base.BaseDialogFragment
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class DialogTelephone : BaseDialogFragment(R.layout.fragment_dialog_telephone) {

    private var _binding: FragmentDialogTelephoneBinding? = null
    private val binding get() = _binding!!
    private var phone: String? = null

    private val args: DialogTelephoneArgs by navArgs()

    companion object {
        const val TELEPHONE = "telephone"
        const val KEY = "key"
        const val PHONE = "phone"
        const val CALL = "call"
        const val LISTENING = "listening"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogTelephoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initArguments() {
        // With no phone argument the field stays empty and phone stays null.
        args.phone?.let {
            phone = it
            binding.etTelephone.setText(it)
        }

        // Any key other than CALL or LISTENING leaves the subtitle as the layout sets it.
        when (args.key) {
            CALL -> {
                binding.tvSubtitle.gone()
            }
            LISTENING -> binding.tvSubtitle.visible()
        }
    }

    override fun initListeners() {
        binding.btnDone.setOnClickListener { sendTelephone() }
    }

    override fun initViews(view: View) {
        val countryCode = PhoneNumberUtil.createInstance(requireContext())
        val phoneListener = PhoneNumberInputManager(countryCode, binding.etTelephone)
        binding.etTelephone.apply {
            // Both filters are added after any the field already has. The length filter caps input
            // at 14 characters.
            filters = filters.plus(
                arrayOf(
                    PhoneNumberInputFilter(),
                    InputFilter.LengthFilter(14)
                )
            )
            addTextChangedListener(phoneListener)
        }
        val etTelephone = binding.etTelephone
        // Posted so it runs once the view is attached. An editable TextView answers a centre-key
        // release by showing the soft keyboard.
        etTelephone.post {
            etTelephone.requestFocus()
            etTelephone.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun sendTelephone() {
        val bundle = Bundle()
        // phone number always start with +
        bundle.putString(KEY, args.key)
        // Every plus sign is stripped and one is put in front. For example, "+7 900" stays "+7
        // 900", "900+" becomes "+900", and an empty field gives "+".
        bundle.putString(PHONE, "+" + binding.etTelephone.text.toString().replace("+", ""))
        findNavController().previousBackStackEntry?.savedStateHandle?.let {
            it[TELEPHONE] = bundle
            it.remove<Bundle>(TELEPHONE)
        }
        popBack()
    }

}
