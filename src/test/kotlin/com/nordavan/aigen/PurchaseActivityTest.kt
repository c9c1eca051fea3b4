/*
 * Checks PurchaseActivity without a billing service. The plan rows switch the radio buttons and
 * the button's price text, and buying or restoring only shows a toast. onProductPurchased, called
 * directly in place of a billing callback, sets isBought and finishes. Only when the screen is
 * opened with from_loading does it start LoadingActivity with the prompt, and one test follows
 * that intent into a real generation.
 */
package com.nordavan.aigen

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import imageserver.ImageServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The default empty Intent gets only the class, so such a launch carries no ai_text or
     * from_loading.
     */
    private fun launch(intent: Intent = Intent()) = Robolectric.buildActivity(PurchaseActivity::class.java,
        intent.setClass(app, PurchaseActivity::class.java)).setup().get()

    /**
     * Reads the same flag that buy sets in LoadingActivityTest.
     */
    private fun isBought() = app.getSharedPreferences("shared", Context.MODE_PRIVATE).getBoolean("isBought", false)

    @Test
    fun rowsSwitchThePlanAndThePrice() {
        val activity = launch()
        val lifetime = activity.findViewById<RadioButton>(R.id.radio_purchase_lifetime)
        val weekly = activity.findViewById<RadioButton>(R.id.radio_purchase_weekly)
        val button = activity.findViewById<TextView>(R.id.btn_purchase)
        assertTrue(lifetime.isChecked)

        activity.findViewById<View>(R.id.lin_purchase_weekly).performClick()
        assertTrue(weekly.isChecked)
        assertFalse(lifetime.isChecked)
        // The button's text follows the chosen row's plan and price.
        assertEquals("Continue \n 4.99$/weekly", button.text.toString())

        activity.findViewById<View>(R.id.lin_purchase_lifetime).performClick()
        assertTrue(lifetime.isChecked)
        assertFalse(weekly.isChecked)
        assertEquals("Continue \n 19.99$/lifetime", button.text.toString())
    }

    @Test
    fun withoutTheBillingServiceNothingIsBought() {
        val activity = launch()
        activity.findViewById<View>(R.id.btn_purchase).performClick()
        activity.findViewById<View>(R.id.txt_restore).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric offers no billing service, so the latest toast is this message and nothing
        // is bought.
        assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast())
        assertFalse(isBought())

        activity.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun purchaseFromTheLoadingScreenGeneratesThePrompt() {
        val activity = launch(Intent().putExtra("ai_text", "a red fox").putExtra("from_loading", true))
        // Called directly, as a billing callback would call it; the second argument is null here.
        activity.onProductPurchased("ai.lifetime.subscription", null)
        assertTrue(isBought())
        assertTrue(activity.isFinishing)
        val loading = shadowOf(activity).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, loading.component?.className)
        assertEquals("a red fox", loading.getStringExtra("ai_text"))

        val server = ImageServer.start(0)
        try {
            ApiClient.baseUrl = server.url()
            // The intent PurchaseActivity started is run as it is. isBought is now true, so
            // LoadingActivity generates instead of sending the user back to the paywall.
            val generating = Robolectric.buildActivity(LoadingActivity::class.java, loading).setup().get()
            idleUntil { shadowOf(generating).peekNextStartedActivity() != null }
            assertEquals(ExportActivity::class.java.name, shadowOf(generating).nextStartedActivity.component?.className)
        } finally {
            // There is no @After here, so the server is stopped in finally even when an assertion
            // fails.
            server.stop()
        }
    }

    @Test
    fun purchaseOpenedOtherwiseOnlyFinishes() {
        val activity = launch()
        activity.onProductPurchased("ai.lifetime.subscription", null)
        assertTrue(activity.isFinishing)
        // Without from_loading, nothing is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
