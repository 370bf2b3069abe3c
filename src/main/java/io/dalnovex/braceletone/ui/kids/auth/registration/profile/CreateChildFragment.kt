/*
 * Screen where the user enters a child's name and age to create a child profile. Both inputs are
 * trimmed and passed to the presenter while the screen is locked. The presenter answers through
 * one of three view callbacks. Two of them unlock the screen and show a message, and the success
 * callback moves on to adding a device.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.profile

import android.os.Bundle
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentCreateChildBinding
import io.dalnovex.braceletone.helpers.UiBlocker
import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

@Suppress("TooManyFunctions")
class CreateChildFragment :
        KidsBaseFragment<FragmentCreateChildBinding>(
                FragmentCreateChildBinding::inflate,
                R.layout.fragment_create_child
        ),
        CreateChildView {

    @Inject
    @InjectPresenter
    lateinit var presenter: CreateChildPresenter

    @ProvidePresenter
    fun provideCreateChildPresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set if the
        // base class asks provideCreateChildPresenter for it during creation.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun FragmentCreateChildBinding.initViews() {
        include.title.setText(R.string.kids_title_create_child_profile)
        uiBlocker =
                UiBlocker(root, listOf(btnNext, include.close), listOf(etAge, etName))
    }

    override fun FragmentCreateChildBinding.initListeners() {
        include.close.setOnClickListener { router.popBackStack() }
        btnNext.setOnClickListener {
            val name = etName.text.toString().trim()
            val age = etAge.text.toString().trim()
            // The screen stays locked until onEmptyData or onCreateError unlocks it. On success it
            // stays locked while navigation leaves the screen.
            uiBlocker?.lockScreen()
            presenter.createChild(name, age)
        }
    }

    override fun onEmptyData() {
        uiBlocker?.unlockScreen()
        notifySnackbar(R.string.error_empty_child_data)
    }

    override fun onCreateSuccess() {
        router.navigateAddDeviceFromCreateProfile()
    }

    override fun onCreateError(error: IError?) {
        onError(error!!)
        uiBlocker?.unlockScreen()
    }
}
