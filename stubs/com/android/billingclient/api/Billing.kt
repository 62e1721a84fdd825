/*
 * Stand-in for the Play Billing library (not served here). It answers unpaid: no purchases are
 * owned, and a purchase flow ends with the user cancelling. Only a test's own call to
 * BillingClient.reportPurchasesForTest makes it report bought items.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingResult(val responseCode: Int)

class Purchase(val skus: List<String>, val purchaseToken: String, val purchaseState: Int, val isAcknowledged: Boolean = false) {
    object PurchaseState {
        const val PURCHASED = 1
    }

    class PurchasesResult(val purchasesList: List<Purchase>?)
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(result: BillingResult)
}

class BillingFlowParams private constructor(val sku: String, val type: String) {
    class Builder {
        private var sku = ""
        private var type = BillingClient.SkuType.INAPP
        fun setSku(sku: String) = apply { this.sku = sku }
        fun setType(type: String) = apply { this.type = type }
        fun build() = BillingFlowParams(sku, type)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    private val mainHandler = Handler(Looper.getMainLooper())

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Ignored here; the real builder requires this call before build().
         */
        fun enablePendingPurchases() = this
        fun build() = BillingClient(checkNotNull(listener))
    }

    /**
     * Always reports a successful setup and never a disconnect; the real client binds to the Play
     * service and can fail.
     */
    fun startConnection(stateListener: BillingClientStateListener) {
        mainHandler.post { stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun queryPurchases(skuType: String): Purchase.PurchasesResult =
        Purchase.PurchasesResult(owned[skuType].orEmpty())

    /**
     * Shows no purchase screen; it replays the owned items that match the sku and type, or else
     * reports USER_CANCELED.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val bought = owned[params.type].orEmpty().filter { params.sku in it.skus }
        mainHandler.post {
            if (bought.isEmpty()) listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            else listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), bought)
        }
        return BillingResult(BillingResponseCode.OK)
    }

    /**
     * Always answers OK, and isAcknowledged on the purchase stays unchanged.
     */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, responseListener: AcknowledgePurchaseResponseListener) {
        mainHandler.post { responseListener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK)) }
    }

    companion object {
        /** What the store reports as owned, by sku type; empty unless a test says otherwise. */
        private val owned = mutableMapOf<String, List<Purchase>>()

        fun newBuilder(context: Context) = Builder(context)

        /** For tests only: the store then reports these items as bought. */
        fun reportPurchasesForTest(skuType: String, purchases: List<Purchase>) {
            owned[skuType] = purchases
        }
    }
}
