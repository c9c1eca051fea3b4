/*
 * Follows the first launch from onboarding through the prompt screen to the start of generation.
 * It then checks CommonPagerAdapter on its own: a page that a ViewPager dropped after moving away
 * must be found again on return.
 */
package com.nordavan.aigen

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun onboardingLeadsToThePromptScreenWhichGenerates() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val pager = onboarding.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(0, pager.currentItem)
        // btn_main_generate is the id on both pages, so the search starts from each page's root to
        // reach the right button.
        onboarding.findViewById<View>(R.id.page_one).findViewById<View>(R.id.btn_main_generate).performClick()
        assertEquals(1, pager.currentItem)
        onboarding.findViewById<View>(R.id.page_two).findViewById<View>(R.id.btn_main_generate).performClick()
        assertTrue(onboarding.isFinishing)
        val main = shadowOf(onboarding).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)

        // Built from the intent that onboarding started, as the system would build it.
        val prompt = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        prompt.findViewById<EditText>(R.id.edt_main).setText("a lighthouse at dusk")
        prompt.findViewById<View>(R.id.btn_main_generate).performClick()
        val loading = shadowOf(prompt).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, loading.component?.className)
        assertEquals("a lighthouse at dusk", loading.getStringExtra("ai_text"))
    }

    @Test
    fun pagerServesAFirstPageThatLeftTheOffscreenLimitAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = ViewPager(activity)
        val adapter = CommonPagerAdapter()
        // Three plain child views with ids 1 to 3 serve as the pages, and each is registered with
        // the adapter by id.
        for (id in 1..3) {
            pager.addView(View(activity).also { it.id = id })
            adapter.insertViewId(id)
        }
        activity.setContentView(pager)
        // The adapter is set after the content view, and idle then lets the pager lay out and
        // create its pages.
        pager.adapter = adapter
        shadowOf(Looper.getMainLooper()).idle()
        // No smooth scroll. With ViewPager's default off-screen limit of one page, index 2 keeps
        // pages 1 and 2 and lets page 0 go.
        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        pager.setCurrentItem(0, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Page 0's view, id 1, must be back in the pager after the jump to index 0.
        assertNotNull(pager.findViewById<View>(1))
    }
}
