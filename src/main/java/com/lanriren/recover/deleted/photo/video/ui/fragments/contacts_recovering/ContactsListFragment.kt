/*
 * Shows a phone's contacts in a list: the whole address book when the "position" argument is 0,
 * otherwise the deleted contacts, both taken from LiveData on the injected ContactRestoring. Every
 * list the LiveData emits makes initRv build a new adapter. When adHelper allows it, the adapter
 * also gets placeholder ad rows. Contact rows load their photo on the IO dispatcher and listen to
 * the view model's selection channel to switch their check icon. Taps go to viewModel.itemClick,
 * so a row's icon changes only when a new selection arrives on that channel. The binding is set in
 * onCreateView, which must run before onViewCreated and initRv read it.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments.contacts_recovering

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinotix.data_recovery.ContactData
import com.brinotix.data_recovery.ContactRestoring
import com.lanriren.recover.deleted.photo.video.R
import com.lanriren.recover.deleted.photo.video.databinding.FragmentContactListBinding
import com.lanriren.recover.deleted.photo.video.databinding.RecyclerItemContactBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class ContactsListFragment : BaseContactFragment() {
    lateinit var binding: FragmentContactListBinding
    /**
     * Copied from the arguments in onViewCreated; every Holder reads it when created, and 0 hides
     * the selection icon.
     */
    var position = 0
    private val contactRecovering: ContactRestoring by inject()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentContactListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to 0, so the all-contacts list is shown.
        val type = arguments?.getInt("position") ?: 0
        position = type
        viewLifecycleOwner.lifecycleScope.launch {
            // The observers are attached only after this short pause, so nothing reaches the list
            // in its first 300 ms; a view destroyed before then attaches none.
            delay(300)
            if (type == 0) {
                contactRecovering.allContactLiveData.observe(viewLifecycleOwner, Observer { list ->
                    lifecycleScope.launch {
                        val show = adHelper.showAd(0)
                        if (show) {
                            val arr = ArrayList<ContactData>()
                            // an ad row after every third contact
                            list.forEachIndexed { index, contactData ->
                                arr.add(contactData)
                                // For 7 contacts, ads follow the entries at indices 2 and 5,
                                // giving 9 rows. A trailing group shorter than three gets no ad.
                                if ((index + 1) % 3 == 0) {
                                    arr.add(ContactData(ad = true))
                                }
                            }
                            initRv(arr)
                        } else {
                            initRv(list)
                        }
                    }
                })
            } else {
                contactRecovering.deletedContactLiveData.observe(viewLifecycleOwner, Observer { list ->
                    // Clear the selection when none of the selected contacts is in the new list
                    lifecycleScope.launch(Dispatchers.IO) {
                        // This runs on the IO dispatcher and reads the latest selection. An
                        // already empty selection also matches, so an empty list is sent again,
                        // and every subscribed row then resets its icon.
                        viewModel.selectChannel.value.filter { it in list }.run {
                            if (isEmpty()) {
                                viewModel.selectChannel.send(emptyList())
                            }
                        }
                    }
                    lifecycleScope.launch {
                        val show = adHelper.showAd(0)
                        if (show) {
                            val arr = ArrayList<ContactData>()
                            // an ad row after every third contact
                            list.forEachIndexed { index, contactData ->
                                arr.add(contactData)
                                if ((index + 1) % 3 == 0) {
                                    arr.add(ContactData(ad = true))
                                }
                            }
                            initRv(arr)
                        } else {
                            initRv(list)
                        }
                    }
                })
            }
        }
    }

    private fun initRv(list: List<ContactData>) {
        // The list is not copied, so positions index straight into the list the LiveData gave,
        // with its ad rows included.
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // -140 is the view type of ad rows
            override fun getItemViewType(position: Int): Int {
                // Contact rows keep the default view type from super, so the two kinds of row
                // never share holders.
                return if (list[position].ad) -140 else super.getItemViewType(position)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return if (viewType == -140) {
                    val view = layoutInflater.inflate(R.layout.rv_ad_contacts, parent, false)
                    AdHolder(view)
                } else {
                    val binding = RecyclerItemContactBinding.inflate(layoutInflater, parent, false)
                    Holder(binding)
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Ad rows have no per-position data; their content is loaded only once, when the
                // AdHolder is created.
                if (holder is Holder) {
                    holder.bind(list[position], position)
                }
            }

            override fun getItemCount(): Int {
                return list.size
            }

            // A row of a replaced adapter stops following the selection.
            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                (holder as? Holder)?.holderSelectJob?.cancel()
            }
        }
    }


    inner class AdHolder(val view: View) : RecyclerView.ViewHolder(view) {
        init {
            // The native ad is requested when the holder is constructed, so a recycled ad holder
            // keeps the ad it already shows.
            lifecycleScope.launch { adHelper.showNative(requireActivity(), view, null, true) }
        }
    }

    inner class Holder(private val holderBinding: RecyclerItemContactBinding) : RecyclerView.ViewHolder(holderBinding.root) {
        var getImageHolderJob: Job? = null
        var holderSelectJob: Job? = null

        init {
            // In the all-contacts list, the check icon is hidden but keeps its space in the
            // layout.
            if (this@ContactsListFragment.position == 0) {
                holderBinding.itemCheck.isInvisible = true
            }
            // This clips the drawn photo to the outline of the image view's background.
            holderBinding.contactImage.clipToOutline = true
        }

        fun bind(contactModel: ContactData, mPosition: Int) {
            holderBinding.contactName.text = contactModel.contactName
            // The second text line shows contactContactId exactly as stored.
            holderBinding.contactNum.text = contactModel.contactContactId

            // A recycled holder may still be loading the photo of its previous contact; cancelling
            // first keeps that late result from landing on this row, which starts from the default
            // picture.
            getImageHolderJob?.cancel()
            holderBinding.contactImage.setImageResource(R.drawable.ic__default)
            getImageHolderJob = viewLifecycleOwner.lifecycleScope.launch {
                val photo = withContext(Dispatchers.IO) {
                    // The IO dispatcher keeps the content-resolver query and the bitmap decoding
                    // off the main thread. The result is applied back in the view's lifecycle
                    // scope.
                    getPhoto(contactModel.contactRawId.toLong())
                }
                photo?.let {
                    holderBinding.contactImage.setImageBitmap(photo)
                }
            }

            // A rebound row must not keep following its previous contact, or two subscriptions
            // would set the same icon.
            holderSelectJob?.cancel()
            holderSelectJob = viewLifecycleOwner.lifecycleScope.launch {
                // Each row opens its own subscription. Every selection list sent to the channel is
                // checked for this contact on the IO dispatcher, and the icon is then set on the
                // main thread.
                viewModel.selectChannel.openSubscription().consumeEach { list ->
                    withContext(Dispatchers.IO) {
                        list.contains(contactModel)
                    }.run {
                        if (this) {
                            holderBinding.itemCheck.setImageResource(R.drawable.ic_select)
                        } else {
                            holderBinding.itemCheck.setImageResource(R.drawable.ic_check_contacts)
                        }
                    }
                }
            }

            holderBinding.root.setOnClickListener {
                // The click only tells the view model. The check icon changes only when a new
                // selection comes through the channel.
                viewModel.itemClick(contactModel)
            }
        }
    }

    private fun getPhoto(userId: Long): Bitmap? {
        val contentResolver = requireActivity().contentResolver
        val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, userId)
        BitmapFactory.decodeResource(requireActivity().resources, R.drawable.ic__default)
        // This opens the contact's thumbnail photo through the contacts provider, keyed by the id
        // appended to the Contacts content URI.
        val openContactPhotoInputStream = ContactsContract.Contacts.openContactPhotoInputStream(contentResolver, contactUri)
        var bm: Bitmap? = null
        // A contact without a photo yields null, and the row then keeps the default picture.
        openContactPhotoInputStream?.use {
            // use closes the stream even if decoding throws. Data that cannot be decoded also
            // leaves bm null.
            bm = BitmapFactory.decodeStream(it)
        }
        return bm
    }
}
