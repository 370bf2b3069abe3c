/*
 * Shows the kids-flow screen for adding a device by a code that is typed in or filled from a
 * barcode scan. Next locks the controls and passes the code to the presenter. The presenter
 * answers through onAddSuccess, which navigates to the main screen, or through onAddError and
 * onError, which unlock the controls and show the problem.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.addDevice

import android.os.Bundle

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentAddDeviceKidsBinding
import io.dalnovex.braceletone.helpers.UiBlocker
import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AddDeviceFragment : KidsBaseFragment<FragmentAddDeviceKidsBinding>(FragmentAddDeviceKidsBinding::inflate, R.layout.fragment_add_device_kids), AddDeviceView {
    @InjectPresenter
    @Inject
    lateinit var presenter: AddDevicePresenter

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * activity result API requires; null contents mean the scan was cancelled, so the code field
     * stays unchanged.
     */
    private val barcodeLauncher =
        registerForActivityResult(ScanContract()) { result ->
            if (result.contents == null) {
                notifySnackbar(R.string.canceled)
            } else {
                binding.etCode.setText(result.contents)
            }
        }

    @ProvidePresenter
    fun provideAddDevicePresenter(): AddDevicePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit presenter is set before base-class
        // work may ask provideAddDevicePresenter for it; reading it earlier would throw.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun FragmentAddDeviceKidsBinding.initViews() {
        include.title.setText(R.string.kids_title_add_device)
        uiBlocker = UiBlocker(
            root,
            listOf(
                btnNext,
                ivScanner,
                include.close
            ),
            listOf(
                etCode,
            )
        )
    }

    override fun FragmentAddDeviceKidsBinding.initListeners() {
        include.close.setOnClickListener {
            router.popBackStack()
        }
        ivScanner.setOnClickListener {
            barcodeLauncher.launch(ScanOptions())
        }
        btnNext.setOnClickListener {
            // The controls stay locked until onAddError or onError unlocks them; onAddSuccess
            // leaves them locked because it navigates away.
            uiBlocker?.lockScreen()
            presenter.addDevice(
                "",
                etCode.text.toString()
            )
        }
    }

    override fun onAddSuccess() {
        router.navigateMainFragmentFromAddDevice()
    }

    override fun onAddError(error: IError) {
        uiBlocker?.unlockScreen()
        onError(error)
    }

    override fun onError(resId: Int) {
        uiBlocker?.unlockScreen()
        notifySnackbar(resId)
    }
}
