/*
 * Shows a paywall that offers a lifetime product and a weekly subscription, and runs the purchase
 * through the anjlab BillingProcessor. onCreate builds the view, creates and initializes the
 * processor, and links the two radio buttons so one choice sets isOnLifeTime and the button label.
 * It then asks for both store listings so the default prices can be replaced. The purchase button
 * reads isOnLifeTime to choose between a one-time purchase and a subscription. On success the
 * activity records a flag in shared preferences and closes, and if it was opened from loading it
 * starts LoadingActivity with the forwarded text.
 */
package com.nordavan.aigen

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.nordavan.aigen.databinding.ActivityPurchaseBinding
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.SkuDetails

class PurchaseActivity : AppCompatActivity(), BillingProcessor.IBillingHandler {

    /**
     * Assigned in onCreate; every use goes through ?. because the property is nullable.
     */
    var bp: BillingProcessor? = null
    /**
     * These defaults are shown until the listing responses overwrite them with the store's
     * priceText.
     */
    var LIFETIME_PRICE = "19.99$"
    var WEEKLY_PRICE = "4.99$"

    /**
     * Chooses the call the purchase button makes: true calls purchase for the lifetime product,
     * false calls subscribe for the weekly one.
     */
    private var isOnLifeTime = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The close icon fades to full opacity over 400 ms after a 1500 ms delay.
        binding.imgClose.animate().setDuration(400).setStartDelay(1500).alpha(1f).start()

        // Forces light mode for the whole app, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        binding.txtRestore.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        binding.txtRestore.setOnClickListener {
            // Reloads owned purchases from the store; only success is logged and errors are
            // ignored.
            bp?.loadOwnedPurchasesFromGoogleAsync(object : BillingProcessor.IPurchasesResponseListener{
                override fun onPurchasesSuccess() {
                    Log.i("LOG31", "onPurchasesSuccess: restored !!!")
                }

                override fun onPurchasesError() {

                }
            })
        }

        // This activity is both the context and the IBillingHandler, so the overrides below
        // receive the processor's callbacks.
        bp = BillingProcessor(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY", this)
        bp?.initialize()

        binding.imgClose.setOnClickListener {
            finish()
        }

        binding.btnPurchase.setOnClickListener {
            if (isOnLifeTime) {
                bp?.purchase(this, "ai.lifetime.subscription")
            } else {
                bp?.subscribe(this, "ai_weekly_subscription")
            }
        }
        // Checking one radio unchecks the other. The isChecked test ignores that unchecked
        // callback, so it can't flip isOnLifeTime back.
        binding.radioPurchaseLifetime.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isOnLifeTime = true
                binding.radioPurchaseWeekly.isChecked = false
                // With the default price this reads "Continue", a line break, then "
                // 19.99$/lifetime".
                binding.btnPurchase.text = "Continue \n "+ LIFETIME_PRICE +"/lifetime"
            }
        }
        binding.radioPurchaseWeekly.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isOnLifeTime = false
                binding.radioPurchaseLifetime.isChecked = false
                binding.btnPurchase.text = "Continue \n "+ WEEKLY_PRICE + "/weekly"
            }
        }

        binding.linPurchaseLifetime.setOnClickListener {
            binding.radioPurchaseLifetime.isChecked = true
        }
        binding.linPurchaseWeekly.setOnClickListener {
            binding.radioPurchaseWeekly.isChecked = true
        }

        // Only the first returned listing is used; its priceText becomes LIFETIME_PRICE and is
        // shown on the button and the lifetime label.
        bp?.getPurchaseListingDetailsAsync("ai.lifetime.subscription", object : BillingProcessor.ISkuDetailsResponseListener{
            override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                if (products != null) {
                    products[0]?.let {
                        binding.btnPurchase.setText("Continue \n "+ it.priceText + "/lifetime")
                        LIFETIME_PRICE = it.priceText
                        binding.txtLifetimePrice.text = LIFETIME_PRICE + "/Lifetime"
                    }
                }
                Log.i("LOG32", "onSkuDetailsResponse: Data came : $products")
            }

            override fun onSkuDetailsError(error: String?) {
                Log.i("LOG32", "onSkuDetailsResponse: error came : $error")

            }
        })

        // Updates WEEKLY_PRICE and its label only; the button shows the new price the next time
        // the weekly radio is checked.
        bp?.getSubscriptionListingDetailsAsync("ai_weekly_subscription", object : BillingProcessor.ISkuDetailsResponseListener{
            override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                if (products != null) {
                    products[0]?.let {
                        WEEKLY_PRICE = it.priceText
                        binding.txtWeeklyPrice.text = WEEKLY_PRICE + "/Weekly"
                    }
                }
                Log.i("LOG33", "onSkuDetailsResponse: Data came : $products")
            }

            override fun onSkuDetailsError(error: String?) {
                Log.i("LOG33", "onSkuDetailsResponse: error came : $error")

            }
        })
    }
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        // apply() writes the isBought flag asynchronously.
        getSharedPreferences("shared", MODE_PRIVATE).edit().putBoolean("isBought", true).apply()

        val mypackage = details?.purchaseData?.packageName

        Log.i("LOG2", "onProductPurchased: $mypackage")
        finish()
        if (intent.extras?.getBoolean("from_loading") == true) {

            val intent = Intent(this, LoadingActivity::class.java)
            // Forward the text from the intent that started this activity
            intent.putExtra("ai_text", this@PurchaseActivity.intent.extras?.getString("ai_text"))

            startActivity(intent)

        }

    }

    override fun onPurchaseHistoryRestored() {
        Log.i("LOG2", "onPurchaseHistoryRestored: ")
    }
    override fun onBillingError(errorCode: Int, error: Throwable?) {
        // Falls back to fixed text when error is null or has no localized message.
        Toast.makeText(this, error?.localizedMessage ?: "There is a problem occurred during buy Premium.", Toast.LENGTH_SHORT)
            .show()
        Log.i("LOG2", "onBillingError: ${error?.message} // ${error?.localizedMessage} ")
    }

    override fun onBillingInitialized() {
        Log.i("LOG2", "onBillingInitialized: initialized")
    }

}
