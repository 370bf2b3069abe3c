/*
 * Shows a child's remote photos in a RecyclerView, newest first, loading each image from a URL
 * built from the watch code and file name. The two-argument submitList must run first: it stores
 * the watch code and sorts the list before handing it to ListAdapter's diffing. Binding reads that
 * stored code, and clicks pass the built URL or the file name to the listener.
 */
package io.dalnovex.braceletone.ui.kids.main.remoteCamera

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.HolderKidPhotoBinding
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem
import io.dalnovex.braceletone.helpers.BraceletOnePopupMenu
import io.dalnovex.braceletone.helpers.formatDateToTimestamp

class RemotePhotoAdapter(private val remoteCameraAdapterListener: RemoteCameraAdapterListener) :
    ListAdapter<KidsPhotoViewItem, RemotePhotoAdapter.KidsPhotoViewItemHolder>(
        KidsPhotoDiffCallback()
    ) {

    /**
     * This stays null until the two-argument submitList runs, and bind inserts it into every image
     * URL.
     */
    private var childWatchCode: String? = null

    /**
     * Row identity uses equals on the whole item. Content is compared by file name only, so items
     * that are equal by equals and share a file are not rebound.
     */
    class KidsPhotoDiffCallback : DiffUtil.ItemCallback<KidsPhotoViewItem>() {
        override fun areItemsTheSame(
            oldItem: KidsPhotoViewItem,
            newItem: KidsPhotoViewItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: KidsPhotoViewItem,
            newItem: KidsPhotoViewItem
        ): Boolean = oldItem.file == newItem.file

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KidsPhotoViewItemHolder {
        val binding = HolderKidPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return KidsPhotoViewItemHolder(binding)
    }

    override fun onBindViewHolder(holder: KidsPhotoViewItemHolder, position: Int) {
        // Reads ListAdapter's current list, which after submitList holds the sorted order.
        holder.bind(currentList[position])
    }

    /**
     * Each createdAt is parsed with the pattern "dd.MM.yyyy HH:mm", and the list is sorted by the
     * resulting timestamp in descending order. For example, a photo taken an hour after another
     * appears above it.
     */
    fun submitList(list: List<KidsPhotoViewItem>, watchCode: String) {
        // The code is stored before the list is submitted, so rows bound from this list build URLs
        // with it.
        this.childWatchCode = watchCode
        super.submitList(list.sortedByDescending {
            formatDateToTimestamp(
                it.createdAt,
                "dd.MM.yyyy HH:mm"
            )
        })
    }

    inner class KidsPhotoViewItemHolder(val binding: HolderKidPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(photo: KidsPhotoViewItem) {
            binding.tvDate.text = photo.createdAt
            // The base comes from the system property "kids.media.url" or the default shown,
            // followed by the watch code and the file name.
            val url =
                System.getProperty("kids.media.url", "https://media.example") + "//u/a/${childWatchCode}/${photo.file}"
            // The image fades in, and a grey placeholder shows while it loads.
            binding.ivPhoto.load(url) {
                crossfade(true)
                placeholder(R.color.rungo_grey)
            }

            binding.ivPhoto.setOnClickListener {
                remoteCameraAdapterListener.onPhotoClick(url, photo)
            }
            // The popup's delete action passes only the file name. Repost passes the full URL
            // built above.
            binding.btnMore.setOnClickListener {
                BraceletOnePopupMenu.showPopupMenu(
                    it,
                    object : BraceletOnePopupMenu.PopupMenuListener {
                        override fun onDeleteClick() {
                            remoteCameraAdapterListener.onDeleteClick(photo.file)
                        }

                        override fun onRepostClick() {
                            remoteCameraAdapterListener.onRepostClick(url)
                        }
                    })
            }
        }
    }

    /**
     * The host screen implements this interface to handle photo taps and the popup's delete and
     * repost actions.
     */
    interface RemoteCameraAdapterListener {
        fun onDeleteClick(fileName: String)
        fun onRepostClick(uri: String)
        fun onPhotoClick(uri: String, photo: KidsPhotoViewItem)
    }
}
