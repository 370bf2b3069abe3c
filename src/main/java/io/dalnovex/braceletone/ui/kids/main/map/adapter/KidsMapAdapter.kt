/*
 * Shows a paged list of geolocation entries and reports the clicked entry to a callback. Each row
 * shows its formatted date at once and fills in its address later by reverse-geocoding on an IO
 * coroutine. The coroutine's Job is kept in the address view's tag so that rebinding the row
 * cancels the previous lookup.
 */
package io.dalnovex.braceletone.ui.kids.main.map.adapter

import android.content.Context
import android.location.Geocoder
import io.dalnovex.braceletone.databinding.HolderGeolocationItemBinding
import io.dalnovex.braceletone.domain.models.kids.view.GeolocationViewItem
import io.dalnovex.braceletone.helpers.formatDateWithZone
import io.dalnovex.util.AdapterUtil
import io.dalnovex.util.paging.AdapterDelegate
import io.dalnovex.util.paging.PagerDelegateAdapter
import io.dalnovex.util.paging.createAdapterDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class KidsMapAdapter(onItemClicked: (GeolocationViewItem) -> Unit) :
    PagerDelegateAdapter<GeolocationViewItem>(
        AdapterUtil.diffUtilItemCallbackEquals(),
        listOf(createKidsMapAdapter(onItemClicked))
    ) {

    /**
     * This checks only the items currently loaded into the adapter.
     */
    fun isListEmpty(): Boolean {
        return itemCount == 0
    }

}

private fun createKidsMapAdapter(onItemClicked: (GeolocationViewItem) -> Unit): AdapterDelegate<GeolocationViewItem, HolderGeolocationItemBinding> =
    createAdapterDelegate<GeolocationViewItem, HolderGeolocationItemBinding>(HolderGeolocationItemBinding::inflate) { binding ->
        val item = this
        binding.root.setOnClickListener {
            onItemClicked.invoke(item)
        }

        binding.tvDate.text = formatDateWithZone(item.createdAt)

        // Geocoding blocks, so resolve the address off the main thread
        (binding.tvAddress.tag as? Job)?.cancel()
        // Clearing the text keeps a recycled row from showing the previous item's address while
        // the new lookup runs.
        binding.tvAddress.text = null
        // The Job is stored in the tag so that the cancel above can stop it on the next bind of
        // this holder.
        binding.tvAddress.tag = CoroutineScope(Dispatchers.IO).launch {
            val name = binding.root.context.getAddress(item.latitude, item.longitude)
            withContext(Dispatchers.Main){
                binding.tvAddress.text = name
            }
        }
    }

private fun Context.getAddress(lat: Double, lng: Double): String? {
    val geocoder = Geocoder(this)
    // The call asks for at most one result. An IOException yields null, and the row's address then
    // stays empty.
    val list = try { geocoder.getFromLocation(lat, lng,1) } catch (e: IOException) { null }
    // The result is null when the geocoder returns null or an empty list. Otherwise it is the
    // first address line of the first match.
    return list?.firstOrNull()?.let {  address-> "${address.getAddressLine(0)}" }
}
