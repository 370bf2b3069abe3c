/*
 * Screen that lists remote photos and lets the user take, share, delete or zoom them. On creation
 * the fragment is injected, so that Moxy receives the presenter built by Dagger. The views and
 * listeners connect the adapter and the buttons to the presenter. The presenter's callbacks refill
 * the adapter or show a snackbar. Taps in the adapter lead to sharing, deleting or a zoom dialog.
 */
package io.dalnovex.braceletone.ui.kids.main.remoteCamera

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentRemoteCameraKidsBinding
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class RemoteCameraFragment : KidsBaseFragment<FragmentRemoteCameraKidsBinding>(
    FragmentRemoteCameraKidsBinding::inflate,
    R.layout.fragment_remote_camera_kids
), RemoteCameraView, RemotePhotoAdapter.RemoteCameraAdapterListener {

    @Inject
    @InjectPresenter
    lateinit var presenter: RemoteCameraPresenter

    @ProvidePresenter
    fun provideRemoteCameraPresenter(): RemoteCameraPresenter = presenter

    /**
     * Built once per fragment and kept across view recreation. initViews attaches it to each new
     * RecyclerView.
     */
    private val adapter = RemotePhotoAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate because presenter setup can read the lateinit presenter
        // field, which throws while it is still unset.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun FragmentRemoteCameraKidsBinding.initViews() {
        include.title.setText(R.string.remote_photo)
        rvPhotos.adapter = adapter
        rvPhotos.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun FragmentRemoteCameraKidsBinding.initListeners() {
        include.close.setOnClickListener { router.popBackStack() }
        btnTakePhoto.setOnClickListener { presenter.takePhoto() }
    }

    override fun onReceivedPhotos(photos: List<KidsPhotoViewItem>, watchCode: String) =
        adapter.submitList(photos, watchCode)

    override fun onTakePhotoResponse(isSuccess: Boolean) =
        notifySnackbar(if (isSuccess) R.string.take_photo_success else R.string.something_went_wrong)

    override fun onPhotoDeleted() = notifySnackbar(R.string.photo_deleted)

    /**
     * Deleting only asks the presenter. The list refreshes later, through onReceivedPhotos.
     */
    override fun onDeleteClick(fileName: String) = presenter.deletePhoto(fileName)

    override fun onRepostClick(uri: String) = startActivity(
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, uri), null)
    )

    override fun onPhotoClick(uri: String, photo: KidsPhotoViewItem) =
        router.navigate(RemoteCameraFragmentDirections.actionGlobalDialogZoomImage(photo, uri))
}
