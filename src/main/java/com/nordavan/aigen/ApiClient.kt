/*
 * Holds the image service's address and hands out an ApiService built with Retrofit, Gson and a
 * main-thread callback executor.
 */
package com.nordavan.aigen

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /** The image service's address: by default the stand-in server of stubs/ on this machine. */
    var baseUrl = "http://127.0.0.1:8080/"

    /**
     * This is a getter, so each read builds a new Retrofit; a changed baseUrl takes effect on the
     * next read.
     */
    val client: ApiService
        get() = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            // The callbacks touch views; Retrofit picks the main thread by itself only on Dalvik.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiService::class.java)
}
