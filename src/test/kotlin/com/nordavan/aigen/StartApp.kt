/*
 * Asserts nothing: it passes whenever exactly one launcher activity exists and starts, and its use
 * is the printed output.
 */
package com.nordavan.aigen

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command. Robolectric is the app's host here, and this does the host's part
 * only: it finds the launcher activity by the MAIN/LAUNCHER intent, as a home screen does, starts
 * it and prints which activity shows and the texts on its screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // single fails when no activity or more than one answers the launcher intent.
        val launcher = context.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.name) as Class<Activity>
        // setClassName aims the same MAIN/LAUNCHER intent at exactly that activity.
        val activity = Robolectric.buildActivity(activityClass, launch.setClassName(context, launcher.name)).setup().get()
        println("Showing: ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // getGlobalVisibleRect is false for views that are not on screen, such as gone views or a
        // pager's off-screen pages, so only what shows is printed.
        if (view is TextView && view.getGlobalVisibleRect(Rect())) {
            // Empty text falls back to the hint, and a missing hint prints an empty line.
            println("  ${view.text.ifEmpty { view.hint ?: "" }}")
        }
        if (view is ViewGroup) {
            (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
        }
    }
}
