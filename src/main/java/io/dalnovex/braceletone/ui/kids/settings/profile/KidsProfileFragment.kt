/*
 * Shows the kid's profile screen with read-only email and name fields and a tappable avatar. After
 * injection in onCreate, initData asks KidsProfilePresenter for the profile, and the presenter
 * answers through onProfileInfoReceived. Tapping the avatar opens the avatar dialog. The picked
 * value comes back under the "uri" key of the saved state handle, where receivedUri shows it with
 * Coil and passes it to the presenter to store.
 */
package io.dalnovex.braceletone.ui.kids.settings.profile

import android.os.Bundle
import android.net.Uri

import androidx.navigation.fragment.findNavController

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentProfileKidsBinding
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class KidsProfileFragment :
    KidsBaseFragment<FragmentProfileKidsBinding>(FragmentProfileKidsBinding::inflate, R.layout.fragment_profile_kids),
    KidsProfileView {

    @Inject
    @InjectPresenter
    lateinit var presenter: KidsProfilePresenter

    @ProvidePresenter
    fun provideKidsMainPresenter(): KidsProfilePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit presenter is already set when
        // provideKidsMainPresenter is asked for it; reading it earlier would throw.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initArguments() {
        receivedUri()
    }

    override fun initData() {
        presenter.getKidProfileInfo()
    }

    override fun FragmentProfileKidsBinding.initViews() {
        include.title.setText(R.string.my_profile)
        include.close.setOnClickListener { popBack() }

        btnDone.setOnClickListener { popBack() }

        with(binding) {
            ivAvatar.setOnClickListener { navigate(R.id.action_kidsProfileFragment_to_dialogAvatar) }
        }

        // Both fields only display what the presenter sends.
        pkEmail.isEnabled = false
        pkFirstName.isEnabled = false
    }

    private fun setPic(uri: String) {
        val imageUriProfile = uri

        val ivAvatar = binding.ivAvatar
        val uri = Uri.parse(imageUriProfile)

        val imageLoader = Coil.imageLoader(ivAvatar.context)
        val request = ImageRequest.Builder(ivAvatar.context)
            .data(uri)
            .target(ivAvatar)
            .apply {
                crossfade(true)
                placeholder(R.drawable.ic_avatar_placeholder)
                transformations(CircleCropTransformation())
            }.build()

        imageLoader.enqueue(request)
    }

    // The avatar picked in the avatar dialog comes back through the saved state handle
    private fun receivedUri() {
        // LiveData replays the last stored value to a new observer, so after the view is recreated
        // the same uri is shown and saved again; with no current back stack entry nothing is
        // observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("uri")
            ?.observe(
                viewLifecycleOwner
            ) {
                setPic(it)
                presenter.saveAvatar(it)
            }
    }

    override fun onProfileInfoReceived(profileInfo: KidProfileInfo) {
        binding.pkEmail.setText(profileInfo.email)
        binding.pkFirstName.setText(profileInfo.kidName)

        val avatarUri = profileInfo.avatarUri
        // A null or empty uri leaves the current image in place.
        if (!avatarUri.isNullOrEmpty()) {
            setPic(avatarUri)
        }
    }
}
