/*
 * Shows one image with its creation date, both taken from navigation arguments. initViews binds
 * the already inflated layout. initListeners then wires the close button, starts an asynchronous
 * Coil load of args.uri into the image view and fills the date text. onDestroyView drops the
 * binding.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentDialogZoomImageBinding
import io.dalnovex.braceletone.ui.base.BaseDialogFragment

class ZoomImageDialog : BaseDialogFragment(R.layout.fragment_dialog_zoom_image) {

    private var _binding: FragmentDialogZoomImageBinding? = null
    private val binding get() = _binding!!
    private val args: ZoomImageDialogArgs by navArgs()

    override fun initViews(view: View) {
        // The binding is assigned only here, so initListeners throws on the null field if it runs
        // before this.
        _binding = FragmentDialogZoomImageBinding.bind(view)
    }

    override fun initListeners() = with(binding) {
        ibClose.setOnClickListener {
            findNavController().popBackStack()
        }
        val imageView = ivImage
        val uri = args.uri
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(uri)
            .target(imageView)
            .apply {
                crossfade(true)
                placeholder(R.color.rungo_grey)
            }
            .build()
        imageLoader.enqueue(request)

        tvDate.text = args.photo.createdAt
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
