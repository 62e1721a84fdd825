/*
 * Shows the images of one scanned folder, named by the "folder" argument, as a two-column grid
 * with selection toggles. An observer on resImageLiveData waits for a ScannerState.Result and
 * takes the folder entry whose path matches. When adHelper.showAd(0) returns true, it mixes ad
 * placeholders into the list before building the adapter. Each image row subscribes to its item's
 * select channel to draw its own icon. Row clicks, select-all and deselect-all send to those
 * channels and then call checkAllSelect, which recounts the selection and updates the header icons
 * and the activity's dialog.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments.recovering_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinotix.data_recovery.ImageData
import com.brinotix.data_recovery.ScannerState
import com.bumptech.glide.Glide
import com.lanriren.recover.deleted.photo.video.R
import com.lanriren.recover.deleted.photo.video.databinding.FragmentMediaRezultFolderListBinding
import com.lanriren.recover.deleted.photo.video.databinding.RecyclerItemImageFolderImageBinding
import com.lanriren.recover.deleted.photo.video.ui.MainActivity
import com.lanriren.recover.deleted.photo.video.ui.fragments.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class MediaRezultFolderListFragment : BaseFragment() {
    private lateinit var binding: FragmentMediaRezultFolderListBinding
    /**
     * Set only from the "folder" argument in onViewCreated; the listeners and observer that read
     * it are registered only after it is set.
     */
    lateinit var folderPath: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMediaRezultFolderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no "folder" argument, no listener or observer is set up and the grid stays empty.
        val path = arguments?.getString("folder")
        if (path != null) {
            folderPath = path
            binding.back.setOnClickListener {
                requireActivity().onBackPressed()
            }

            binding.selectAll.setOnClickListener {
                selectOrUnselectAll(true)
            }
            binding.deselectAll.setOnClickListener {
                selectOrUnselectAll(false)
            }
            lifecycleScope.launch {
                // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; each
                // new Result rebuilds the whole list.
                imageRecovering.resImageLiveData.observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is ScannerState.Result -> {
                            val imageMap = it.imageMap
                            // If several entries share the path, the last one wins; the lookups in
                            // selectOrUnselectAll and checkAllSelect match this, so all three work
                            // on the same folder.
                            val folder = imageMap.lastOrNull {
                                it.path == folderPath
                            }
                            if (folder != null) {
                                lifecycleScope.launch {
                                    // Example: with 10 images, placeholders go after indices 3 and
                                    // 7, giving 12 rows; with 8 images, one also follows the last
                                    // image, giving 10 rows.
                                    if (adHelper.showAd(0)) {
                                        val images =
                                            ArrayList<ImageData>()

                                        // an ad placeholder follows every fourth image
                                        folder.files.forEachIndexed { index, imageData ->
                                            images.add(imageData)
                                            if ((index + 1) % 4 == 0) {
                                                images.add(
                                                    ImageData(
                                                        path = "",
                                                        ad = true
                                                    )
                                                )
                                            }
                                        }
                                        showList(images)
                                    } else {
                                        showList(folder.files)

                                    }
                                    // Syncs the header icons and dialog with any selection the
                                    // items already carry.
                                    checkAllSelect()
                                }

                            }

                        }

                        else -> {

                        }
                    }

                })
            }
        }

    }

    private fun selectOrUnselectAll(state: Boolean) {
        // On the main thread, as checkAllSelect sets the icons and moves the activity's dialog.
        lifecycleScope.launch {
            // Reads the current value once instead of observing it.
            val res = imageRecovering.resImageLiveData.value
            if (res is ScannerState.Result) {
                val imageMap = res.imageMap
                val folder = imageMap.lastOrNull {
                    it.path == folderPath
                } ?: return@launch
                folder.files.forEach {
                    // Each send reaches the row subscribed to this item, which redraws its icon.
                    it.select.send(state)
                }
                checkAllSelect()
            } else {
                checkAllSelect()
            }
        }
    }

     fun checkAllSelect() {
        val res = imageRecovering.resImageLiveData.value
        if (res is ScannerState.Result) {
            val imageMap = res.imageMap
            val folder = imageMap.lastOrNull {
                it.path == folderPath
            }
            if (folder != null) {
                // Counts only real files, so ad placeholders never affect the result.
                val list = folder.files.filter {
                    it.select.valueOrNull == true
                }
                // Example with 5 files: 5 selected highlights selectAll and opens the dialog, 0
                // highlights deselectAll and closes it, and 2 clears both highlights and keeps the
                // dialog open. An empty folder gives 0 == 0 and takes the first branch.
                if (list.size == folder.files.size) {
                    (requireActivity() as MainActivity).changeStateOfDialog(true)
                    binding.selectAll.setImageResource(R.drawable.ic_select)
                    binding.deselectAll.setImageResource(R.drawable.ic_check_photos)
                } else if (list.size == 0) {
                    (requireActivity() as MainActivity).changeStateOfDialog(false)
                    binding.deselectAll.setImageResource(R.drawable.ic_select)
                    binding.selectAll.setImageResource(R.drawable.ic_check_photos)
                } else {
                    (requireActivity() as MainActivity).changeStateOfDialog(true)
                    binding.deselectAll.setImageResource(R.drawable.ic_check_photos)
                    binding.selectAll.setImageResource(R.drawable.ic_check_photos)

                }


            }
        }
    }

    /**
     * Replaces the layout manager and adapter on every call; the closures index into this list, so
     * positions always refer to it.
     */
    fun showList(list: List<ImageData>) {

        val rv = binding.rv
        rv.layoutManager =
            GridLayoutManager(requireContext(), 2).also {
                // ad items take the full row
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With 2 spans per row, a span of 2 fills the row.
                        return if (!list[position].ad) 1 else 2
                    }
                }
            }
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            // -140 marks the ad view type
            override fun getItemViewType(position: Int): Int {
                // The default type is 0, so image rows can never clash with -140.
                return if (list[position].ad) -140 else super.getItemViewType(position)
            }

            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): RecyclerView.ViewHolder {
                if (viewType == -140) {
                    val view = layoutInflater.inflate(R.layout.rv_ad, parent, false)
                    return AdHolder(view)
                } else {
                    val binding =
                        RecyclerItemImageFolderImageBinding.inflate(layoutInflater, parent, false)
                    return Holder(binding)
                }
            }


            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Ad rows need no binding here, because their content is loaded when the holder is
                // created.
                if (holder is Holder)
                    holder.bind(list[position])

            }

            override fun getItemCount(): Int {
                return list.size
            }

            // A row of a replaced adapter stops following its image's selection.
            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                (holder as? Holder)?.holderJob?.cancel()
            }
        }
    }

    /**
     * The native ad loads once, when the holder is created, so a reused ad holder keeps the ad it
     * already shows.
     */
    inner class AdHolder(val view: View) : RecyclerView.ViewHolder(view) {
        init {
            lifecycleScope.launch {
                adHelper.showNative(
                    requireActivity(),
                    view,
                    null,
                    true
                )
            }
        }


    }

    inner class Holder(val holderBinding: RecyclerItemImageFolderImageBinding) :
        RecyclerView.ViewHolder(holderBinding.root) {


        /**
         * Tracks the current subscription so a rebind or recycle can stop it.
         */
        var holderJob: Job? = null
        fun bind(item: ImageData) {

            // Loads the image file from its path, cropped to fill the tile.
            Glide.with(requireContext()).load(item.path).centerCrop().into(holderBinding.image)
            // Without this cancel, a reused row would keep following the previous item's selection
            // as well as the new one.
            holderJob?.cancel()

         // Runs in the view's lifecycle scope, so subscriptions end when the view is destroyed.
         holderJob = viewLifecycleOwner.lifecycleScope.launch {
                    item.select.openSubscription().consumeEach {
                        holderBinding.select.setImageResource(
                            if (it) R.drawable.ic_select else R.drawable.ic_unselect
                        )
                    }
                }
            holderBinding.select.setOnClickListener {
                lifecycleScope.launch {
                    // checkAllSelect runs after the send, so the recount already includes this
                    // toggle.
                    val currentState = item.select.value
                    item.select.send(!currentState)
                    checkAllSelect()
                }
            }
        }


    }


}
