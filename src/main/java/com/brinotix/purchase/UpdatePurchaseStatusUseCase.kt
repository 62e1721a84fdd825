/*
 * Checks Play Billing purchases and stores the result as a flag in the local database, all on a
 * background IO scope. restore queries subscriptions, then in-app items, and passes its decision
 * to update, which launches the database write.
 */
package com.brinotix.purchase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.brinotix.database.AppDatabase
import com.brinotix.database.Prem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdatePurchaseStatusUseCase(private val appDatabase: AppDatabase) {
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    fun restore(billingClient: BillingClient) {
        scope.launch {
            val isPurchased =
                billingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList.orEmpty()
                    .none { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // A subscription in the PURCHASED state ends the check here with false, so the in-app
            // query runs only when no such subscription exists.
            if (!isPurchased) {
                update(false)
                return@launch
            }
            val isPurchasedInapp =
                billingClient.queryPurchases(BillingClient.SkuType.INAPP).purchasesList.orEmpty()
                    .none { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            if (!isPurchasedInapp) {
                update(false)
                return@launch
            }
            // Reached only when neither list holds a PURCHASED entry, including when both lists
            // are null or empty.
            update(true)
        }
    }

    fun update(prIsNeeded: Boolean) {
        scope.launch {
            // Each call writes Prem with the same first argument 0 and the given flag.
            appDatabase.premDao().updatePrem(Prem(0, prIsNeeded))
        }

    }
}
