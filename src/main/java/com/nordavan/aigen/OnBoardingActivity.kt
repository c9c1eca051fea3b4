/*
 * Two-page onboarding in a ViewPager whose adapter receives the two page views by id. The first
 * page's button moves to page index 1. The second page's button opens MainActivity and finishes
 * this activity, so back does not return here.
 */
package com.nordavan.aigen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nordavan.aigen.databinding.ActivityOnBoardingBinding

class OnBoardingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewpager.adapter = CommonPagerAdapter().also {
            it.insertViewId(R.id.page_one)
            it.insertViewId(R.id.page_two)
        }
        binding.pageOne.btnMainGenerate.setOnClickListener {
            binding.viewpager.currentItem = 1
        }
        binding.pageTwo.btnMainGenerate.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
