/*
 * Shows a camera preview, asks for camera, audio and storage permissions each time the view is
 * created, and saves JPEG photos to the public Pictures collection. A shot starts either from the
 * shutter button or from takePhoto, which the presenter calls whenever its event stream emits.
 * Both paths go through takePicture, which stamps captureTime. The camera listener then builds the
 * file name from that stamp and writes through MediaStore on Android Q and later, or to a direct
 * file below that, before resetting the stamp to 0. The binding exists only between onCreateView
 * and onDestroyView.
 */
package io.dalnovex.braceletone.ui.main.settings.remoteCamera

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.PictureFormat
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentBandRemoteCameraBinding
import io.dalnovex.braceletone.helpers.getStringDateFromTimestamp
import io.dalnovex.braceletone.ui.base.BaseFragment
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class BandCameraFragment : BaseFragment(), BandCameraView {
    @Inject
    @InjectPresenter
    lateinit var presenter: BandCameraPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    private var _binding: FragmentBandRemoteCameraBinding? = null
    /**
     * Throws if used outside the view's lifetime, so every binding access must happen while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Millisecond timestamp of the shot in progress. A value of 0 means no shot has been stamped,
     * and onPictureTaken then falls back to 300 ms before the callback time.
     */
    private var captureTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is set before the base
        // class can reach it through providePresenter.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initListeners() {
        presenter.subscribeOnTakePhotoEvent()
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionResults ->
            if (permissionResults.values.contains(false)) {
                // One denied permission is enough to show the message and close the screen, and
                // the camera is then never initialized.
                notifySnackbar(R.string.no_camera_permission, 0)
                popBack()
            } else {
                initCamera()
            }
        }

    private fun initCamera() {
        binding.cameraView.apply {
            // Tying the camera view to the fragment lifecycle lets it open and close together with
            // the fragment.
            setLifecycleOwner(this@BandCameraFragment)
            addCameraListener(object : CameraListener() {
                override fun onCameraError(exception: CameraException) {
                    super.onCameraError(exception)
                    Log.d(
                        "BandCameraFragment onCameraError",
                        "Got CameraException #" + exception.reason
                    )
                }

                override fun onPictureTaken(result: PictureResult) {
                    super.onPictureTaken(result)
                    val now = System.currentTimeMillis()
                    // A shot started by takePicture keeps its click-time stamp, while a picture
                    // arriving with the stamp at 0 is named from the callback time minus 300 ms.
                    if (captureTime == 0L) captureTime = now - 300
                    saveMediaToStorage(result)
                    // Resetting here does not affect the current file, because saveMediaToStorage
                    // builds the name synchronously before the bitmap conversion runs.
                    captureTime = 0
                }
            })
        }
    }

    /**
     * Only JPEG results are saved, and any other format falls into the empty branch and is
     * discarded.
     */
    private fun saveMediaToStorage(result: PictureResult) = when (result.format) {
        PictureFormat.JPEG -> {
            // The pattern stops at seconds, so two shots within the same second produce the same
            // display name.
            val fileName = "rungo_" + getStringDateFromTimestamp(
                captureTime,
                "dd_MM_yyyy_HH_mm_ss"
            ) + ".jpg"
            var fos: OutputStream? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // If the fragment has no context, fos stays null and the later bitmap callback
                // writes nothing.
                context?.contentResolver?.also { contentResolver ->
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                        put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES
                        )
                    }

                    val imageUri: Uri? = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                    // If insert returns null, fos also stays null and nothing is written.
                    fos = imageUri?.let { contentResolver.openOutputStream(it) }
                }
            } else {
                val imagesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val image = File(imagesDir, fileName)
                fos = FileOutputStream(image)
            }
            // The stream is opened before the conversion and closed by use inside the callback,
            // after the bitmap is compressed at quality 100.
            result.toBitmap { bitmap ->
                fos?.use {
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    notifySnackbar("Успешно сохранено!")
                }
            }
        }
        else -> {
        }
    }

    override fun initViews(view: View) {
        binding.btnTakePicture.setOnClickListener { takePicture() }
        binding.btnToggleCamera.setOnClickListener { toggleCamera() }
        binding.btnBack.setOnClickListener { popBack() }
    }

    private fun toggleCamera() {
        // Facing is not switched while a picture or video capture is running.
        if (binding.cameraView.isTakingPicture || binding.cameraView.isTakingVideo) return
        binding.cameraView.toggleFacing()
    }

    private fun takePicture() {
        // Repeated presses during a capture are ignored, so captureTime is not overwritten while a
        // shot is in flight.
        if (binding.cameraView.isTakingPicture) return
        captureTime = System.currentTimeMillis()
        binding.cameraView.takePicture()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBandRemoteCameraBinding.inflate(inflater, container, false)
        // The request runs on every view creation, and the camera is set up only from the launcher
        // callback once all permissions are granted.
        requestPermissionLauncher.launch(presenter.permissions)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Entry point for the presenter's remote trigger, which shares the shutter button's guard and
     * timestamp.
     */
    override fun takePhoto() {
        takePicture()
    }
}
