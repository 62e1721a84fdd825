/*
 * Shared base for screens with an ad area. It wires the optional adView and noAd views to open
 * PremDialog. On each boolean from adHelper.adEventLiveData it shows or hides both views, then
 * passes the same flag to adHelper's banner and native calls. A subclass can set animationWait so
 * that ad loading waits until that deferred completes.
 */
package com.lanriren.recover.deleted.photo.video.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brinotix.ads.AdHelper
import com.brinotix.data_recovery.MediaScanner
import com.lanriren.recover.deleted.photo.video.R
import com.lanriren.recover.deleted.photo.video.ui.dialogs.PremDialog
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

open class BaseFragment : Fragment() {

    val imageRecovering by inject<MediaScanner>()
    val adHelper by inject<AdHelper>()
    /**
     * Null means ads load at once. It is reset to null after the first await returns, so later ad
     * events do not wait again.
     */
    var animationWait: CompletableDeferred<Boolean>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adView = view.findViewById<View>(R.id.adView)
        // A subclass layout may lack either view, so every use of both goes through a safe call.
        val noAd: View? = view.findViewById(R.id.noAd)

        adView?.setOnClickListener {
            val dialog = PremDialog()
            dialog.show(requireActivity().supportFragmentManager, "premDialog")
        }
        noAd?.setOnClickListener {
            val dialog = PremDialog()
            dialog.show(requireActivity().supportFragmentManager, "premDialog")
        }

        // Each emitted flag starts its own coroutine in the view lifecycle scope, so pending ad
        // loads are cancelled when the view is destroyed.
        adHelper.adEventLiveData.observe(viewLifecycleOwner) {
            adView?.visibility = if (it) View.VISIBLE else View.INVISIBLE
            noAd?.visibility = if (it) View.VISIBLE else View.INVISIBLE

            viewLifecycleOwner.lifecycleScope.launch {
                // Let a pending enter animation finish before loading ads
                animationWait?.await()
                animationWait = null

                adHelper.showBanner(requireActivity(), view, it)
                adHelper.showNative(requireActivity(), view, it)
            }
        }
    }
}
