/*
 * The generate reply; it is Serializable so it can travel as an intent extra.
 */
package com.nordavan.aigen

import java.io.Serializable

data class GenerateImageResponseModel(val success: Boolean, val url: String?) : Serializable
