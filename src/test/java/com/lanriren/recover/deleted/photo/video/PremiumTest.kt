/*
 * Drives the app's premium purchase paths under Robolectric and checks the stored premium row (its
 * prIdNeeded flag) and whether ads are switched off. Each test launches the app through
 * AppTestBase and waits until startup has written that row. It then either leaves the billing stub
 * owning nothing or makes it report a PREMIUM_SKU purchase, as an in-app item or a subscription.
 * That purchase reaches the app through UpdatePurchaseStatusUseCase.restore or through the buy
 * button of the dialog opened from the side menu.
 */
package com.lanriren.recover.deleted.photo.video

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.brinotix.ads.AdHelper
import com.brinotix.database.AppDatabase
import com.brinotix.purchase.PurchaseService
import com.brinotix.purchase.UpdatePurchaseStatusUseCase
import com.lanriren.recover.deleted.photo.video.ui.dialogs.PremDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumTest : AppTestBase() {
    /**
     * Reads the stored premium row, which is null until startup writes it; runBlocking makes the
     * test thread wait for the DAO call.
     */
    private fun storedPrem() = runBlocking { koin<AppDatabase>().premDao().getPrem() }

    /**
     * Replaces, rather than adds to, what the billing stub reports as owned for skuType, with one
     * purchased PREMIUM_SKU item.
     */
    private fun bought(skuType: String) = BillingClient.reportPurchasesForTest(
        skuType, listOf(Purchase(listOf(PurchaseService.PREMIUM_SKU), "token", Purchase.PurchaseState.PURCHASED))
    )

    /**
     * The owned purchases sit in a companion object that outlives each test, so without this a
     * bought item would reach the next test's start.
     */
    @After
    fun storeOwnsNothing() {
        BillingClient.reportPurchasesForTest(BillingClient.SkuType.INAPP, emptyList())
        BillingClient.reportPurchasesForTest(BillingClient.SkuType.SUBS, emptyList())
    }

    private fun buyFromSideMenu() {
        find<View>(R.id.menuClick1).performClick()
        settle(300)
        // The cast throws if the side-menu click has not opened the dialog under the tag "prem"
        // within the 300 ms settle.
        val dialog = activity.supportFragmentManager.findFragmentByTag("prem") as PremDialog
        dialog.requireView().findViewById<View>(R.id.buyButton).performClick()
        // Gives the billing flow's result, which is posted to the main looper, time to arrive and
        // be handled.
        settle(1000)
    }

    private fun start() {
        launch()
        waitUntil("the start restores the premium state") { storedPrem() != null }
    }

    @Test
    fun unpaidStartStoresAdsOnAndBuyingWithoutPaymentKeepsThem() {
        start()
        // With nothing owned, startup stores prIdNeeded as true, meaning ads stay on.
        assertEquals(true, storedPrem()!!.prIdNeeded)
        // Nothing is owned, so the stub ends the flow with USER_CANCELED and neither the row nor
        // the ad flag may change.
        buyFromSideMenu()
        assertEquals(true, storedPrem()!!.prIdNeeded)
        assertEquals(true, koin<AdHelper>().adEventLiveData.value)
    }

    @Test
    fun restoringABoughtItemTurnsAdsOff() {
        start()
        bought(BillingClient.SkuType.INAPP)
        // Restore asks the billing client for owned purchases, which now include the item reported
        // just above.
        koin<UpdatePurchaseStatusUseCase>().restore(koin<PurchaseService>().billingClient)
        waitUntil("premium is stored") { storedPrem()?.prIdNeeded == false }
        waitUntil("ads turn off") { koin<AdHelper>().adEventLiveData.value == false }
    }

    @Test
    fun aSubscriptionCountsAsBoughtToo() {
        start()
        bought(BillingClient.SkuType.SUBS)
        koin<UpdatePurchaseStatusUseCase>().restore(koin<PurchaseService>().billingClient)
        waitUntil("premium is stored") { storedPrem()?.prIdNeeded == false }
    }

    @Test
    fun aPurchaseFlowThatBuysStoresPremium() {
        start()
        bought(BillingClient.SkuType.INAPP)
        buyFromSideMenu()
        waitUntil("premium is stored") { storedPrem()?.prIdNeeded == false }
        settle(500)
        // Once premium is stored, the banner is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, find<View>(R.id.adView).visibility)
    }
}
