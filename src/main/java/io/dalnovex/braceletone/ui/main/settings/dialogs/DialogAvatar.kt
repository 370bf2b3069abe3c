/*
 * Lets the user set an avatar either by taking a photo or by picking one from the gallery, and
 * returns the image's URI string to the previous navigation entry under "uri". The camera path
 * asks for the camera permission and launches image capture. It keeps the returned thumbnail
 * bitmap, asks for write permission, and saves the image to shared storage before sending its URI.
 * The gallery path asks for read permission, launches an image picker and sends the picked URI
 * directly. A denied permission shows a toast, and the dialog stays open.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.base.BaseDialogFragment
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class DialogAvatar : BaseDialogFragment(R.layout.fragment_dialog_avatar) {

    private lateinit var tvCapturePicture: TextView
    private lateinit var tvChoose: TextView
    /**
     * Set only when the camera returns RESULT_OK, and read by the write-permission callback that
     * is launched right after; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var capturedPhoto: Bitmap

    /**
     * Every launcher is registered as a property initializer because registerForActivityResult
     * must be called before the fragment reaches the STARTED state.
     */
    private val requestWritePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                sendUri(saveImage(capturedPhoto).toString())
            } else {
                toast(getString(R.string.permission_denied))
            }
        }

    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                takePhotoFromCamera()
            } else {
                toast(getString(R.string.permission_denied))
            }
        }

    private val requestGalleryPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                takePhotoFromGallery()
            } else {
                toast(getString(R.string.permission_denied))
            }
        }

    private val cameraResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The capture intent carries no output URI, so the camera returns a bitmap in the
                // "data" extra, and that bitmap is what gets saved.
                capturedPhoto = result.data?.extras?.get("data") as Bitmap
                checkWritePermissionAndChoose()
            }
        }

    private val galleryResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A picked image is sent as is, without being copied into app storage.
                val imageUri = result.data?.data.toString()
                sendUri(imageUri)
            }
        }

    override fun initViews(view: View) {
        tvCapturePicture = view.findViewById(R.id.tv_capture_picture)
        tvChoose = view.findViewById(R.id.tv_choose)
    }

    override fun initListeners() {
        tvCapturePicture.setOnClickListener {
            checkCameraPermissionAndCapture()
        }
        tvChoose.setOnClickListener {
            checkGalleryPermissionAndChoose()
        }
    }

    private fun checkCameraPermissionAndCapture() {
        requestCameraPermission.launch(Manifest.permission.CAMERA)
    }

    private fun takePhotoFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraResultLauncher.launch(intent)
    }

    private fun checkGalleryPermissionAndChoose() {
        requestGalleryPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun takePhotoFromGallery() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }
        galleryResultLauncher.launch(intent)
    }

    private fun checkWritePermissionAndChoose() {
        requestWritePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun saveImage(bitmap: Bitmap): Uri? {
        // From Android Q the image goes through MediaStore with a relative path under Pictures;
        // older versions write a file and register its path.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
                put(MediaStore.Images.Media.DISPLAY_NAME, "Avatar")
            }
            // insert creates the MediaStore row and returns its content URI. If it returns null,
            // nothing is written and null is returned.
            val uri = context?.contentResolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            uri?.let {
                val imageStream = context?.contentResolver?.openOutputStream(uri)
                saveImageToStream(bitmap, imageStream)

                // Marks the entry as no longer pending once the bytes are written.
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                context?.contentResolver?.update(uri, values, null, null)
            }
            uri
        } else {
            // Uses the app-specific external DCIM directory; the fixed name avatar.jpeg means each
            // capture overwrites the one before it.
            val dir =
                File(context?.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val file = File(dir, "avatar.jpeg")
            val outputStream = FileOutputStream(file)
            saveImageToStream(bitmap, outputStream)

            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)

            // Registers the file path with MediaStore; the returned row URI is discarded and a
            // file URI is sent instead.
            context?.contentResolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )

            return Uri.fromFile(file)
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 and closes the stream. A null stream is skipped and
     * any exception is only printed, so the caller still returns its URI.
     */
    private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream?) {
        if (outputStream != null) {
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The caller reads "uri" from its own saved state handle after this dialog is popped.
     */
    private fun sendUri(uri: String) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("uri", uri)
        popBack()
    }
}
