/*
 * Starts a photo or video scan and opens the results once the scan reports a result. The scan
 * button asks CheckWriteStorage for storage access. On a granted answer it sets the scanning flag
 * and starts imageRecovering's scanner. The observer on resImageLiveData shows each Progress
 * message. On a Result it navigates, but only while the flag is set, and it clears the flag first.
 * Three views are shared with the results screen during that move.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.brinotix.data_recovery.MediaType
import com.brinotix.data_recovery.ScannerState
import com.lanriren.recover.deleted.photo.video.R
import com.lanriren.recover.deleted.photo.video.databinding.FragmentMediaRecoveryBinding
import com.lanriren.recover.deleted.photo.video.utils.CheckWriteStorage

/**
 * The scan screen for the "type" that HomeFragment passes: the scan asks for storage access, shows
 * its progress, and opens the results once it ends.
 */
class MediaRecoveryFragment : BaseFragment() {
    lateinit var binding: FragmentMediaRecoveryBinding
    /** True from the scan this screen started until its result is shown. */
    private var scanning = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMediaRecoveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "type" argument falls back to PHOTO. A string that names no MediaType makes
        // valueOf throw.
        val type = MediaType.valueOf(requireArguments().getString("type") ?: MediaType.PHOTO.name)
        // Every type other than PHOTO gets the video label.
        binding.recoveryText.text = if (type == MediaType.PHOTO) "Photo recovery" else "Video recovery"

        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.scanButton.setOnClickListener {
            CheckWriteStorage.check(requireActivity()) {
                // On a false answer nothing starts and the flag stays as it was.
                if (it) {
                    // The flag is set before the scanner starts, so the Result that scan produces
                    // counts as this screen's own.
                    scanning = true
                    imageRecovering.startMediaScanner(type)
                }
            }
        }

        // This is tied to the view's lifecycle, and LiveData hands its latest value to each new
        // observer. A Result left over from an earlier scan therefore arrives on every new view.
        // The scanning check stops it from navigating again.
        imageRecovering.resImageLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ScannerState.Progress -> binding.progressText.text = it.message
                is ScannerState.Result -> if (scanning) {
                    // The flag is cleared before navigating, so later Result emissions while this
                    // observer lives cannot navigate a second time.
                    scanning = false
                    // Each view is paired with the transition name beside it for the
                    // shared-element move to mediaRezultFragment.
                    val extras = FragmentNavigatorExtras(
                        binding.scanerMainBack to "mainBack",
                        binding.scanerMainBack1 to "mainBack1",
                        binding.scanerMainBack2 to "mainBack2"
                    )
                    findNavController().navigate(R.id.mediaRezultFragment, null, null, extras)
                }
                else -> {}
            }
        }
    }
}
