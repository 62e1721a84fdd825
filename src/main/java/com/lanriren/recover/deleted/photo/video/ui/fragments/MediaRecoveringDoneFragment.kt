/*
 * Takes the deferred job started in onCreate. On each new view it sets the titles, waits for the
 * job, and then swaps the progress bar for the done image, button and message. Any action value
 * other than "restore", including a missing one, is treated as delete.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lanriren.recover.deleted.photo.video.R
import com.lanriren.recover.deleted.photo.video.databinding.FragmentMediaRecoveringDoneBinding
import com.lanriren.recover.deleted.photo.video.ui.MainActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/**
 * Restores or deletes the selected files, as the "action" argument says, and shows when it is done.
 */
class MediaRecoveringDoneFragment : BaseFragment() {
    lateinit var binding: FragmentMediaRecoveringDoneBinding
    private lateinit var work: CompletableDeferred<Boolean>
    /**
     * A getter, so the arguments are read on each use; requireArguments throws if the fragment was
     * created without any.
     */
    private val restore get() = requireArguments().getString("action") == "restore"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started once per screen, not again when its view is made anew.
        work = if (restore) imageRecovering.restoreSelectedFiles() else imageRecovering.deleteSelectedFiles()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMediaRecoveringDoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).changeStateOfDialog(false)
        binding.recoveryText.text = if (restore) "Restore" else "Delete"
        binding.doneText.text = if (restore) "Restoring…" else "Deleting…"
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.doneButton.setOnClickListener {
            // Pops everything above homeFragment and keeps home itself, since inclusive is false.
            findNavController().popBackStack(R.id.homeFragment, false)
        }
        // Tied to the view's lifecycle, so waiting stops when the view is destroyed and the old
        // binding is not updated. If the job has already finished, await returns at once, so a
        // recreated view shows the done state straight away.
        viewLifecycleOwner.lifecycleScope.launch {
            work.await()
            binding.progressBar.visibility = View.INVISIBLE
            binding.doneImage.visibility = View.VISIBLE
            binding.doneButton.visibility = View.VISIBLE
            binding.doneText.text = if (restore) "Files restored" else "Files deleted"
            if (restore) binding.textView7.text = "Find them in the ${getString(R.string.app_name)} folder"
        }
    }
}
