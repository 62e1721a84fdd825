/*
 * Shows the scan result as a two-column grid of folders, each with a cover image, file count and
 * select toggle, under a header with select-all and deselect-all buttons. onCreate installs a
 * postponed shared-element enter transition; onViewCreated starts it through startEnterAnimation,
 * then waits on endOfTransition before observing the scanner state, so the grid is built only
 * after the animation settles. Selection is held in the select channels of folders and files. Both
 * bulk and per-folder toggles end by calling checkAllSelect, which recounts the selected files and
 * updates the header icons and the activity's dialog state.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments.recovering_list

import android.animation.ValueAnimator
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeTransform
import android.transition.Transition
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinotix.data_recovery.FolderData
import com.brinotix.data_recovery.ScannerState
import com.bumptech.glide.Glide
import com.lanriren.recover.deleted.photo.video.R
import com.lanriren.recover.deleted.photo.video.databinding.FragmentMediaRezultBinding
import com.lanriren.recover.deleted.photo.video.databinding.RecyclerItemImageFolderBinding
import com.lanriren.recover.deleted.photo.video.ui.MainActivity
import com.lanriren.recover.deleted.photo.video.ui.fragments.BaseFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaRezultFragment : BaseFragment() {
    /**
     * Makes startEnterAnimation run once per fragment instance; views recreated later skip the
     * animation and keep their inflated alpha and offsets.
     */
    var start = true
    private lateinit var binding: FragmentMediaRezultBinding
    /**
     * Awaited in onViewCreated before the result observer is attached; a second complete call
     * returns false, so an end arriving after a cancel is harmless.
     */
    lateinit var endOfTransition: CompletableDeferred<Boolean>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onViewCreated so the deferred exists before the transition
        // listener can complete it. A screen restored from saved state has no enter transition.
        endOfTransition = if (savedInstanceState == null) CompletableDeferred() else CompletableDeferred(true)
        // Bounds, transform and clip changes run together for 350 ms; the overshoot interpolator
        // lets the shared element pass its target briefly before settling.
        val animation = TransitionSet().addTransition(ChangeBounds())
            .addTransition(ChangeTransform())
            .addTransition(ChangeClipBounds())
            .setDuration(350)
            .setInterpolator(OvershootInterpolator())
        animation.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}

            override fun onTransitionEnd(transition: Transition) {
                endOfTransition.complete(true)
            }

            override fun onTransitionCancel(transition: Transition) {
                endOfTransition.complete(true)
            }

            override fun onTransitionPause(transition: Transition) {}

            override fun onTransitionResume(transition: Transition) {}
        })
        sharedElementEnterTransition = animation
        // The transition stays held until startPostponedEnterTransition is called inside
        // startEnterAnimation.
        postponeEnterTransition()
    }

    /**
     * Runs only for a Result state and does nothing otherwise; valueOrNull makes a file whose
     * channel holds no value count as unselected.
     */
    fun checkAllSelect() = lifecycleScope.launch {
        val scannerState = imageRecovering.resImageLiveData.value
        if (scannerState is ScannerState.Result) {
            // Flattens every folder's files off the main thread; the count and the branch below
            // cover all files, not folders.
            val list = withContext(Dispatchers.Default) { scannerState.imageMap.flatMap { it.files } }
            val selectedCount = withContext(Dispatchers.Default) { list.count { it.select.valueOrNull==true } }
            // Example: with 10 files, 10 selected highlights select-all, 0 highlights deselect-all
            // and reports false, 4 highlights neither; an empty list gives 0 == 0 and takes this
            // branch.
            if (selectedCount == list.size) {
                (requireActivity() as MainActivity).changeStateOfDialog(true)
                binding.selectAll.setImageResource(R.drawable.ic_select)
                binding.deselectAll.setImageResource(R.drawable.ic_check_photos)
            } else if (selectedCount == 0) {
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMediaRezultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.selectAll.setOnClickListener {
            selectOrUnselectAll(true)
        }
        binding.deselectAll.setOnClickListener {
            selectOrUnselectAll(false)
        }
        startEnterAnimation()
        lifecycleScope.launch {
            endOfTransition.await()
            // Registered only after the transition finishes; each new Result builds a fresh layout
            // manager and adapter through showList.
            imageRecovering.resImageLiveData.observe(viewLifecycleOwner) {
                if (it is ScannerState.Result) {
                    lifecycleScope.launch {
                        if (adHelper.showAd(0)) {
                            // an ad item follows every fourth folder
                            val mutableList = ArrayList<FolderData>()
                            it.imageMap.forEachIndexed { index, folderData ->
                                mutableList.add(folderData)
                                // Example: with 9 folders an ad row goes after indices 3 and 7,
                                // giving 11 rows; with 8 folders the list ends on an ad row.
                                if ((index + 1) % 4 == 0) {
                                    mutableList.add(FolderData("", listOf(), ad = true))
                                }
                            }
                            showList(mutableList)

                        } else {
                            showList(it.imageMap)
                        }
                        // Brings the header icons in line with the selection after the grid is
                        // rebuilt.
                        checkAllSelect()
                    }

                }
            }
        }
    }

    /**
     * Runs the sends on the IO dispatcher; checkAllSelect launches its own coroutine on the
     * lifecycle scope's default dispatcher, so the header views are still changed on the main
     * thread.
     */
    private fun selectOrUnselectAll(state: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            val value = imageRecovering.resImageLiveData.value
            if (value is ScannerState.Result) {
                value.imageMap.forEach { folder ->
                    folder.select.send(state)
                    folder.files.forEach { image ->
                        image.select.send(state)
                    }
                }
            }
            checkAllSelect()
        }
    }

    /**
     * The list is captured by both the span lookup and the adapter, so positions in them always
     * refer to the same rows.
     */
    private fun showList(list: List<FolderData>) {
        val layoutManager = GridLayoutManager(requireContext(), 2)

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Ad rows span both columns; folder rows take one of the two.
                return if (!list[position].ad) 1 else 2
            }
        }
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun getItemViewType(position: Int): Int {
                // Ad rows report -140, and onCreateViewHolder checks the same value to pick
                // AdHolder.
                return if (list[position].ad) {
                    -140
                } else {
                    super.getItemViewType(position)
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): RecyclerView.ViewHolder {
                if (viewType == -140) {
                    return AdHolder(
                        layoutInflater.inflate(
                            R.layout.rv_ad, parent, false
                        )
                    )
                } else {
                    return Holder(
                        RecyclerItemImageFolderBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Ad holders need nothing per position; their content is requested once in
                // AdHolder's init.
                if (holder is Holder) {
                    holder.bind(list[position])
                }
            }

            override fun getItemCount(): Int {
                return list.size
            }
        }
    }

    /**
     * Hides the header controls 50 px above their place, releases the postponed transition, then
     * after 100 ms fades and slides them in over 250 ms.
     */
    private fun startEnterAnimation() = lifecycleScope.launch {
        if (!start) {
            return@launch
        }
        start = false
        binding.selectAll.alpha = 0F
        binding.selectAllText.alpha = 0F
        binding.selectAll.translationY = -50F
        binding.selectAllText.translationY = -50F
        binding.deselectAll.alpha = 0F
        binding.deselectAllText.alpha = 0F
        binding.deselectAll.translationY = -50F
        binding.deselectAllText.translationY = -50F
        // selectBack is only made transparent here; its offset comes from the first animation
        // frame, which sets translation to -50.
        binding.selectBack.alpha = 0F

        val animator =
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 250
                interpolator = OvershootInterpolator()
            }

        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            setAlpha(animatedValue)
            // Example: animatedValue 0 gives -50, 0.5 gives -25, 1 gives 0; the overshoot takes
            // the value past 1, so the controls dip slightly below rest before settling.
            setTranslation((-50F) * (1f - animatedValue))
        }
        // Started before the delay so the shared element moves first and the header follows 100 ms
        // later.
        startPostponedEnterTransition()
        delay(100)
        animator.start()
    }

    private fun setAlpha(alpha: Float) {
        binding.selectAll.alpha = alpha
        binding.selectAllText.alpha = alpha
        binding.deselectAll.alpha = alpha
        binding.deselectAllText.alpha = alpha
        binding.selectBack.alpha = alpha
    }

    private fun setTranslation(translation: Float) {
        binding.selectAll.translationY = translation
        binding.selectAllText.translationY = translation
        binding.deselectAll.translationY = translation
        binding.deselectAllText.translationY = translation
        binding.selectBack.translationY = translation
    }

    inner class Holder(private val holderBinding: RecyclerItemImageFolderBinding) :
        RecyclerView.ViewHolder(holderBinding.root) {
        /**
         * Tracks this holder's subscription to the current folder's select channel so a rebind can
         * stop the previous one.
         */
        var holderJob: Job? = null

        fun bind(item: FolderData) {

            holderBinding.folderSize.text = "${item.files.size} files"
            // The cover is the first file's path, center-cropped into the folder image.
            Glide.with(requireContext())
                .load(item.files[0].path)
                .centerCrop()
                .into(holderBinding.folderImage)

            // Without this cancel, a recycled holder would keep reacting to its old folder and
            // show the wrong check icon.
            holderJob?.cancel()
            // Tied to the view lifecycle, so the subscription also ends when the fragment's view
            // is destroyed.
            holderJob = viewLifecycleOwner.lifecycleScope.launch {
                val subscription = item.select.openSubscription()
                try {
                    subscription.consumeEach {
                        holderBinding.select.setImageResource(if (it) R.drawable.ic_select else R.drawable.ic_unselect)
                    }
                } finally {
                    subscription.cancel()
                }
            }


            // The new state is the inverse of the folder's current value and is pushed to the
            // folder and every file in it, so a partly selected folder becomes fully selected or
            // fully cleared.
            holderBinding.select.setOnClickListener {
                lifecycleScope.launch {
                    val newState = !item.select.value
                    item.select.send(newState)
                    item.files.forEach {
                        it.select.send(newState)
                    }
                    checkAllSelect()
                }
            }
            holderBinding.root.setOnClickListener {
                // The folder list screen gets the folder's path under the "folder" key.
                findNavController().navigate(
                    R.id.action_mediaRezultFragment_to_mediaRezultFolderListFragment,
                    bundleOf("folder" to item.path)
                )
            }
        }
    }

    /**
     * The ad is requested once when the holder is created, so a recycled ad holder keeps its
     * earlier content instead of reloading on each bind.
     */
    inner class AdHolder(val view: View) : RecyclerView.ViewHolder(view) {

        init {
            lifecycleScope.launch {
                adHelper.showNative(requireActivity(), view, null, true)
            }
        }
    }
}
