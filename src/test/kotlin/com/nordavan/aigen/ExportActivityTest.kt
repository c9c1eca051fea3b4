/*
 * Drives ExportActivity on Robolectric the way a finished generation would. Each test starts an
 * ImageServer, points ApiClient at it, fetches a real response and opens the screen with that
 * response. The tests then check the prompt and the image, the watermark switch, the MediaStore
 * insert, the shared PNG and the buttons that leave the screen.
 */
package com.nordavan.aigen

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import imageserver.ImageServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExportActivityTest {
    private lateinit var server: ImageServer
    private lateinit var activity: ExportActivity

    @Before
    fun openAfterAGeneration() {
        server = ImageServer.start(0)
        // Set before client is read, because client builds its Retrofit from baseUrl on each read.
        ApiClient.baseUrl = server.url()
        val app = RuntimeEnvironment.getApplication()
        // execute runs the call on the test thread and returns the reply, so ApiClient's callback
        // executor plays no part here.
        val response = ApiClient.client.generateImage(GenerateImageRequestModel(getUserId(app), "a red fox", "medium"))
            .execute().body()!!
        // setup takes the activity through create, start and resume, so its listeners are in
        // place.
        activity = Robolectric.buildActivity(ExportActivity::class.java, Intent(app, ExportActivity::class.java)
            .putExtra("data", response).putExtra("ai_text", "a red fox")).setup().get()
    }

    @After
    fun stopServer() = server.stop()

    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)

    @Test
    fun showsThePromptAndTheServersImage() {
        assertEquals("a red fox", view<TextView>(R.id.txt_description).text.toString())
        // Glide loads off the main thread, so the test waits for the drawable through idleUntil
        // instead of checking it at once.
        idleUntil { view<ImageView>(R.id.img_exportActivity_main).drawable != null }
    }

    @Test
    fun switchHidesAndShowsTheWatermark() {
        val switch = view<SwitchMaterial>(R.id.switch_watermark)
        // Visible at first and gone after one click means the switch starts checked.
        assertEquals(View.VISIBLE, view<View>(R.id.lin_watermark).visibility)
        switch.performClick()
        assertEquals(View.GONE, view<View>(R.id.lin_watermark).visibility)
        switch.performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.lin_watermark).visibility)
    }

    @Test
    fun saveInsertsAPngAmongThePictures() {
        view<View>(R.id.img_save).performClick()
        // single fails unless exactly one insert happened.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // The toast appears only after insert returned a uri.
        assertEquals("Saved to your pictures", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareOffersThePngThroughTheFileProvider() {
        view<View>(R.id.img_share).performClick()
        // nextStartedActivity removes the intent from the recorded list as it returns it.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.nordavan.aigen.provider", uri.authority)
        // The uri is read back through the content resolver, so the provider must serve the file
        // that writePicture wrote.
        val bytes = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // The first four bytes must match the start of the PNG signature.
        assertArrayEquals(byteArrayOf(-119, 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), bytes.copyOf(4))
    }

    @Test
    fun generateAgainAndClose() {
        view<View>(R.id.btn_main_generate).performClick()
        val again = shadowOf(activity).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, again.component?.className)
        assertEquals("a red fox", again.getStringExtra("ai_text"))

        view<View>(R.id.imgClose).performClick()
        assertTrue(activity.isFinishing)
    }
}
