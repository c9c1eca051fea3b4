/*
 * Declares the one call: a POST to generate with the request sent as a JSON body.
 */
package com.nordavan.aigen

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("generate")
    fun generateImage(@Body request: GenerateImageRequestModel): Call<GenerateImageResponseModel>
}
