/*
 * Shows an animated loading screen that waits two seconds and then either requests an image from
 * ApiClient for the text passed in the "ai_text" extra, or sends the user to PurchaseActivity.
 * onStart reads the "isBought" flag and the "gen_counter" count from the "shared" preferences into
 * fields, and the delayed coroutine started in onCreate branches on those fields. A successful
 * reply opens ExportActivity with the response and the text, then closes this screen. Any other
 * reply or a network failure fades in an error text and a button that closes the screen.
 * Cancelling through the close icon or Back asks for confirmation first.
 */
package com.nordavan.aigen

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.nordavan.aigen.databinding.ActivityLoadingBinding
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadingActivity : AppCompatActivity() {
    /**
     * Copy of the "gen_counter" preference, which defaults to 0. It is set in onStart and read
     * only when the purchase flag is false.
     */
    private var genCounter = 0

    /**
     * Copy of the "isBought" preference, which defaults to false. It is set in onStart and decides
     * the outer branch of the delayed coroutine.
     */
    private var isBought = false

    /**
     * Handle to the delayed coroutine, so that confirming a cancel can stop it before a request is
     * sent.
     */
    private var generateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces light mode for the whole app, not just this screen, whatever the system setting
        // is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Glide plays the loading GIF in the image view. Its load is tied to this activity's
        // lifecycle.
        Glide.with(this).load(R.drawable.gif_loading)
            .into(findViewById<ImageView>(R.id.gifImageViewLoading))

        // May be null. Every request below runs inside aiText?.let, so with no text nothing is
        // sent, and the screen stays on the loading animation with no error shown until the user
        // cancels.
        val aiText = intent.extras?.getString("ai_text")
        // The error button only closes this screen. It is enabled once its fade-in ends after a
        // failed or unsuccessful request.
        binding.btnError.setOnClickListener {
            finish()
        }

        // Runs on the main thread, so the Retrofit callbacks and the UI calls below all touch
        // views from the main thread. After the 2000 ms delay, onStart has already filled isBought
        // and genCounter from preferences, and the branches read those values.
        generateJob = CoroutineScope(Dispatchers.Main).launch {
        delay(2000)
            // With isBought true, the preference is read again at the moment of the request. A
            // true value sends "medium" as the third request field, and false sends "small".
            if (isBought) {
                Log.i("LOG12", "onCreate: bought")
                if (getSharedPreferences("shared",Context.MODE_PRIVATE)
                        .getBoolean("isBought",false)) {
                    aiText?.let {
                        // enqueue runs the call asynchronously and delivers the result on the main
                        // thread. Cancelling generateJob after this point does not cancel the
                        // queued call.
                        ApiClient.client.generateImage(
                            GenerateImageRequestModel(
                                getUserId(this@LoadingActivity),
                                it,
                                "medium"
                            )
                        ).enqueue(object : Callback<GenerateImageResponseModel> {
                            override fun onResponse(
                                call: Call<GenerateImageResponseModel>,
                                response: Response<GenerateImageResponseModel>
                            ) {
                                Log.i("LOG7", "onResponse: ${response.body()}")
                                // Success needs both an HTTP 2xx status and a body whose success
                                // field is true. A 2xx reply with success false or a null body
                                // falls into the error branch.
                                if (response.isSuccessful && response.body()?.success == true) {
                                    val intent =
                                        Intent(this@LoadingActivity, ExportActivity::class.java)
                                    // The non-null assertion holds because the condition above
                                    // already required body()?.success == true, so the body is not
                                    // null here.
                                    intent.putExtra("data", response.body()!!)
                                    intent.putExtra("ai_text", aiText)
                                    startActivity(intent)
                                    // The screen is finished after starting ExportActivity, so
                                    // Back from the export screen does not return to this loading
                                    // screen.
                                    finish()
                                } else {
                                    Log.i(
                                        "LOG11",
                                        "onResponse: ${response.body()} , ${response.code()}"
                                    )

                                    // Fades the button to full opacity over 400 ms and enables it
                                    // only when the fade ends. Until then a tap on the partly
                                    // visible button does nothing.
                                    binding.btnError.animate().setDuration(400)
                                        .alpha(1f)
                                        .withEndAction {
                                            binding.btnError.isEnabled = true
                                        }.start()

                                    binding.txtError.animate().setDuration(400)
                                        .alpha(1f)
                                        .start()
                                }
                            }

                            override fun onFailure(
                                call: Call<GenerateImageResponseModel>,
                                t: Throwable
                            ) {
                                // Network errors and conversion failures arrive here instead of in
                                // onResponse. They get the same error UI as an unsuccessful reply.
                                Log.i(
                                    "LOG10",
                                    "onResponse: ${t.message}, ${t.localizedMessage}, ${t.cause}"
                                )

                                binding.btnError.animate().setDuration(400)
                                    .alpha(1f)
                                    .withEndAction {
                                        binding.btnError.isEnabled = true
                                    }.start()

                                binding.txtError.animate().setDuration(400)
                                    .alpha(1f)
                                    .start()
                            }
                        })
                    }
                }else{
                    // This branch does the same work as the "medium" branch but sends "small".
                    // Unlike that branch, it does not log an unsuccessful reply before showing the
                    // error.
                    aiText?.let {
                        ApiClient.client.generateImage(
                            GenerateImageRequestModel(
                                getUserId(this@LoadingActivity),
                                it,
                                "small"
                            )
                        ).enqueue(object : Callback<GenerateImageResponseModel> {
                            override fun onResponse(
                                call: Call<GenerateImageResponseModel>,
                                response: Response<GenerateImageResponseModel>
                            ) {
                                Log.i("LOG7", "onResponse: ${response.body()}")
                                if (response.isSuccessful && response.body()?.success == true) {
                                    val intent =
                                        Intent(this@LoadingActivity, ExportActivity::class.java)
                                    intent.putExtra("data", response.body()!!)
                                    intent.putExtra("ai_text", aiText)
                                    startActivity(intent)
                                    finish()
                                } else {
                                    binding.btnError.animate().setDuration(400)
                                        .alpha(1f)
                                        .withEndAction {
                                            binding.btnError.isEnabled = true
                                        }.start()

                                    binding.txtError.animate().setDuration(400)
                                        .alpha(1f)
                                        .start()
                                }
                            }

                            override fun onFailure(
                                call: Call<GenerateImageResponseModel>,
                                t: Throwable
                            ) {
                                Log.i(
                                    "LOG10",
                                    "onResponse: ${t.message}, ${t.localizedMessage}, ${t.cause}"
                                )

                                binding.btnError.animate().setDuration(400)
                                    .alpha(1f)
                                    .withEndAction {
                                        binding.btnError.isEnabled = true
                                    }.start()

                                binding.txtError.animate().setDuration(400)
                                    .alpha(1f)
                                    .start()
                            }
                        })
                    }
                }

            }else{
                Log.i("LOG13", "onCreate:  didnt bought")
                // Requests are sent without a purchase only when the stored counter is below zero.
                // With the default of 0, or any higher count, control goes to the purchase screen
                // instead.
                if (genCounter < 0) {
                    // This branch repeats the purchase check against fresh preferences and picks
                    // "medium" or "small" the same way as the bought branch.
                    if (getSharedPreferences("shared",Context.MODE_PRIVATE)
                            .getBoolean("isBought",false)) {
                        aiText?.let {
                            ApiClient.client.generateImage(
                                GenerateImageRequestModel(
                                    getUserId(this@LoadingActivity),
                                    it,
                                    "medium"
                                )
                            ).enqueue(object : Callback<GenerateImageResponseModel> {
                                override fun onResponse(
                                    call: Call<GenerateImageResponseModel>,
                                    response: Response<GenerateImageResponseModel>
                                ) {
                                    Log.i("LOG7", "onResponse: ${response.body()}")
                                    if (response.isSuccessful && response.body()?.success == true) {
                                        val intent =
                                            Intent(this@LoadingActivity, ExportActivity::class.java)
                                        intent.putExtra("data", response.body()!!)
                                        intent.putExtra("ai_text", aiText)
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        Log.i(
                                            "LOG11",
                                            "onResponse: ${response.body()} , ${response.code()}"
                                        )

                                        binding.btnError.animate().setDuration(400)
                                            .alpha(1f)
                                            .withEndAction {
                                                binding.btnError.isEnabled = true
                                            }.start()

                                        binding.txtError.animate().setDuration(400)
                                            .alpha(1f)
                                            .start()
                                    }
                                }

                                override fun onFailure(
                                    call: Call<GenerateImageResponseModel>,
                                    t: Throwable
                                ) {
                                    Log.i(
                                        "LOG10",
                                        "onResponse: ${t.message}, ${t.localizedMessage}, ${t.cause}"
                                    )

                                    binding.btnError.animate().setDuration(400)
                                        .alpha(1f)
                                        .withEndAction {
                                            binding.btnError.isEnabled = true
                                        }.start()

                                    binding.txtError.animate().setDuration(400)
                                        .alpha(1f)
                                        .start()
                                }
                            })
                        }
                    }else{
                        aiText?.let {
                            ApiClient.client.generateImage(
                                GenerateImageRequestModel(
                                    getUserId(this@LoadingActivity),
                                    it,
                                    "small"
                                )
                            ).enqueue(object : Callback<GenerateImageResponseModel> {
                                override fun onResponse(
                                    call: Call<GenerateImageResponseModel>,
                                    response: Response<GenerateImageResponseModel>
                                ) {
                                    Log.i("LOG7", "onResponse: ${response.body()}")
                                    if (response.isSuccessful && response.body()?.success == true) {
                                        val intent =
                                            Intent(this@LoadingActivity, ExportActivity::class.java)
                                        intent.putExtra("data", response.body()!!)
                                        intent.putExtra("ai_text", aiText)
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        binding.btnError.animate().setDuration(400)
                                            .alpha(1f)
                                            .withEndAction {
                                                binding.btnError.isEnabled = true
                                            }.start()

                                        binding.txtError.animate().setDuration(400)
                                            .alpha(1f)
                                            .start()
                                    }
                                }

                                override fun onFailure(
                                    call: Call<GenerateImageResponseModel>,
                                    t: Throwable
                                ) {
                                    Log.i(
                                        "LOG10",
                                        "onResponse: ${t.message}, ${t.localizedMessage}, ${t.cause}"
                                    )

                                    binding.btnError.animate().setDuration(400)
                                        .alpha(1f)
                                        .withEndAction {
                                            binding.btnError.isEnabled = true
                                        }.start()

                                    binding.txtError.animate().setDuration(400)
                                        .alpha(1f)
                                        .start()
                                }
                            })
                        }
                    }

                } else {
                    // The loading screen is closed and PurchaseActivity opens with the same text.
                    // The from_loading flag marks that the purchase screen was opened from here.
                    finish()
                    startActivity(Intent(this@LoadingActivity, PurchaseActivity::class.java)
                        .also {
                            it.putExtra("ai_text",aiText)
                            it.putExtra("from_loading",true)
                        })
                }
            }
        }

        // The close icon shows the same confirmation dialog as Back. "yes" stops the pending
        // coroutine and calls the base Back handling, which skips this class's override and closes
        // the screen. "no" just dismisses the dialog.
        binding.imgClose.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("Cancel")
                .setMessage("Are you sure you want to cancel?")
                .setPositiveButton("yes") { dialogInterface, i ->
                    generateJob?.cancel()
                    super@LoadingActivity.onBackPressed()
                }
                .setNegativeButton("no", null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        }
    }

    override fun onBackPressed() {
        AlertDialog.Builder(this)
            .setTitle("Cancel")
            .setMessage("Are you sure you want to cancel?")
            .setPositiveButton("yes") { dialogInterface, i ->
                generateJob?.cancel()
                super@LoadingActivity.onBackPressed()
            }
            .setNegativeButton("no", null)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    /**
     * Runs after onCreate and again each time the screen becomes visible. The fields refresh on
     * every start, but only the values read before the two-second delay ends affect the single
     * coroutine.
     */
    override fun onStart() {
        super.onStart()
        Log.i("LOG7", "onStart: ")
        // Both reads come from the same "shared" file used by the request branches, so a flag
        // written elsewhere is picked up here on the next start.
        isBought = getSharedPreferences("shared",Context.MODE_PRIVATE).getBoolean("isBought",false)
        genCounter = getSharedPreferences("shared", Context.MODE_PRIVATE)
            .getInt("gen_counter",0)
    }
}
