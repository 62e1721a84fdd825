/*
 * Shows dialog_prem with two buttons: buy hands the host activity to the injected purchase
 * service, and close only dismisses.
 */
package com.lanriren.recover.deleted.photo.video.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brinotix.purchase.PurchaseService
import com.lanriren.recover.deleted.photo.video.R
import org.koin.android.ext.android.inject

/** Offers premium, which turns the ads off; buy goes to the store's purchase flow. */
class PremDialog : DialogFragment() {
    private val purchaseService: PurchaseService by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_prem, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.buyButton).setOnClickListener {
            // purchase() only launches a coroutine, so this call returns at once and the dialog is
            // dismissed before the premium check or the store flow runs.
            purchaseService.purchase(requireActivity())
            dismiss()
        }
        view.findViewById<View>(R.id.closeButton).setOnClickListener { dismiss() }
    }
}
