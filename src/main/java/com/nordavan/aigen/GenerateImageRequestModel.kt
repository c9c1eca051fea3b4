/*
 * The request body that Gson turns into JSON for generate.
 */
package com.nordavan.aigen

data class GenerateImageRequestModel(val userId: String, val prompt: String, val size: String)
