/*
 * Checks LoadingActivity's outcomes against an ImageServer restarted for every test. A buyer's
 * prompt reaches ExportActivity with the server's image, and a blank prompt or a stopped server
 * shows the error view. A non-buyer goes to PurchaseActivity, and the close button asks before
 * finishing. Buying is simulated by the isBought flag in the shared preferences.
 */
package com.nordavan.aigen

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import imageserver.ImageServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class LoadingActivityTest {
    private lateinit var server: ImageServer

    @Before
    fun startServer() {
        server = ImageServer.start(0)
        ApiClient.baseUrl = server.url()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * commit writes synchronously, so the flag is stored before launch creates the activity.
     */
    private fun buy() = RuntimeEnvironment.getApplication().getSharedPreferences("shared", Context.MODE_PRIVATE)
        .edit().putBoolean("isBought", true).commit()

    /**
     * setup runs create, start and resume, so the activity is resumed when this returns.
     */
    private fun launch(prompt: String) = Robolectric.buildActivity(LoadingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LoadingActivity::class.java).putExtra("ai_text", prompt)).setup().get()

    @Test
    fun buyerGetsTheMediumImageOnTheExportScreen() {
        buy()
        val activity = launch("a red fox")
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below still
        // finds it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val export = shadowOf(activity).nextStartedActivity
        assertEquals(ExportActivity::class.java.name, export.component?.className)
        assertEquals("a red fox", export.getStringExtra("ai_text"))
        val data = export.getSerializableExtra("data") as GenerateImageResponseModel
        assertTrue(data.success)
        // The test expects the image url to contain this install's id, the one getUserId returns.
        assertTrue(data.url!!.contains(getUserId(activity)))
        // ImageIO fetches the picture from that url on the JVM; the test expects a width of 512
        // pixels for a buyer.
        assertEquals(512, ImageIO.read(URL(data.url)).width)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusedPromptShowsTheErrorWhoseButtonCloses() {
        buy()
        // Three spaces: a prompt the test expects to be refused.
        val activity = launch("   ")
        val button = activity.findViewById<Button>(R.id.btn_error)
        idleUntil { button.isEnabled }

        // An alpha of 1 means the error text is fully shown.
        assertEquals(1f, activity.findViewById<View>(R.id.txt_error).alpha)
        assertNull(shadowOf(activity).peekNextStartedActivity())
        button.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unreachableServerShowsTheError() {
        buy()
        // Stopped before launch, so the request finds nothing at the address.
        server.stop()
        val activity = launch("a red fox")
        idleUntil { activity.findViewById<Button>(R.id.btn_error).isEnabled }

        assertEquals(1f, activity.findViewById<View>(R.id.txt_error).alpha)
    }

    @Test
    fun nonBuyerIsSentToThePaywallWithThePrompt() {
        // buy is not called, so isBought stays false.
        val activity = launch("a red fox")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val purchase = shadowOf(activity).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, purchase.component?.className)
        assertEquals("a red fox", purchase.getStringExtra("ai_text"))
        // from_loading true is what makes PurchaseActivity send the prompt back after a purchase,
        // as PurchaseActivityTest checks.
        assertTrue(purchase.getBooleanExtra("from_loading", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeAsksFirst() {
        val activity = launch("a red fox")
        activity.findViewById<View>(R.id.imgClose).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Are you sure you want to cancel?", shadowOf(dialog).message)

        // The negative button closes the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.imgClose).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Three more seconds of delayed main-thread work run, and still nothing may be started
        // after the cancel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
