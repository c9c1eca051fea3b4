/*
 * Polls the condition, advancing Robolectric's main-looper clock 100 ms and sleeping the real
 * thread 10 ms per round; check throws IllegalStateException after ten wall-clock seconds.
 */
package com.nordavan.aigen

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, as a device would, until the condition holds (or ten seconds pass). */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
