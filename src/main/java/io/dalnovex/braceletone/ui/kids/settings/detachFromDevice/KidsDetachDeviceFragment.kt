/*
 * Screen for detaching the watch. Its button asks the presenter to unbind, and the success
 * callback moves the user on to adding a device. Dagger fills the presenter field, and the
 * provider method hands that same instance to Moxy instead of letting Moxy build one.
 */
package io.dalnovex.braceletone.ui.kids.settings.detachFromDevice

import android.os.Bundle
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDetachDeviceKidsBinding
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class KidsDetachDeviceFragment :
    KidsBaseFragment<FragmentDetachDeviceKidsBinding>(FragmentDetachDeviceKidsBinding::inflate, R.layout.fragment_detach_device_kids),
    KidsDetachDeviceView {

    @Inject
    @InjectPresenter
    lateinit var presenter: KidsDetachDevicePresenter

    @ProvidePresenter
    fun provideKidsDetachDevicePresenter(): KidsDetachDevicePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit presenter is already set when the base
        // class's creation runs. Reading it earlier throws UninitializedPropertyAccessException.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun FragmentDetachDeviceKidsBinding.initViews() {
        include.title.setText(R.string.detach_device)
        // Closing leaves the screen without calling the presenter, so nothing is detached.
        include.close.setOnClickListener { popBack() }

    }

    override fun FragmentDetachDeviceKidsBinding.initListeners() {
        btnDetach.setOnClickListener {
            presenter.detachWatch()
        }
    }

    override fun onDetachSuccess() {
        // Called only after the repository reports a successful unbind.
        router.navigateDetachDeviceToAddDevice()
    }

}
