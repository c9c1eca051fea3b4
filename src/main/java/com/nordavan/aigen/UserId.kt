/*
 * Reads or creates the install id.
 */
package com.nordavan.aigen

import android.content.Context
import java.util.UUID

/** One id for this install, made on first use and kept in the "shared" preferences. */
fun getUserId(context: Context): String {
    val prefs = context.getSharedPreferences("shared", Context.MODE_PRIVATE)
    // apply saves later, but later calls already read the stored id.
    return prefs.getString("user_id", null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString("user_id", it).apply() }
}
