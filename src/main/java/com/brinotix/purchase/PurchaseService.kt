/*
 * Wraps one billing client for the premium in-app item. Construction starts the store connection
 * and, once setup succeeds, asks the use case to restore state from the client. purchase() checks
 * the local premium record before opening the store flow. Because the client is built with this
 * object as its listener, the store's answer to that flow comes back through onPurchasesUpdated,
 * which acknowledges and records each completed purchase.
 */
package com.brinotix.purchase

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.brinotix.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Connects to the store once made, restores the stored premium state, and runs the premium purchase.
 */
class PurchaseService(
    private val application: Application,
    private val appDatabase: AppDatabase,
    private val updatePurchaseStatusUseCase: UpdatePurchaseStatusUseCase
) : PurchasesUpdatedListener {
    /**
     * Runs purchase()'s record check and flow launch on the main thread, which is where
     * launchBillingFlow is called from.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK)
                    // Restore runs only after a successful setup; any other response code, or a
                    // later disconnect, leaves the stored state as it was.
                    updatePurchaseStatusUseCase.restore(billingClient)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /** Starts the store's purchase flow for premium, unless premium is already stored. */
    fun purchase(activity: Activity) {
        scope.launch {
            // A stored record with prIdNeeded false stops here without opening the store; a
            // missing record (null) or prIdNeeded true goes on to the flow.
            if (appDatabase.premDao().getPrem()?.prIdNeeded == false) return@launch
            billingClient.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder().setSku(PREMIUM_SKU).setType(BillingClient.SkuType.INAPP).build()
            )
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Any response other than OK, such as a cancel or an error, returns before any purchase is
        // looked at, so nothing is acknowledged or recorded.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        // A null list counts as empty, and pending purchases are filtered out, so in this call
        // they are neither acknowledged nor recorded.
        purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach {
            if (!it.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
                // The callback is empty, so update below runs without waiting for the
                // acknowledgement's result.
                billingClient.acknowledgePurchase(params) {}
            }
            updatePurchaseStatusUseCase.update(false)
        }
    }

    companion object {
        /**
         * The product id passed to the flow in purchase(); it must match the in-app item's id in
         * the store.
         */
        const val PREMIUM_SKU = "premium"
    }
}
