/*
 * Prompt screen: the button opens LoadingActivity with the edit text's content as ai_text, and
 * this screen does not finish.
 */
package com.nordavan.aigen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nordavan.aigen.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnMainGenerate.setOnClickListener {
            // The text is read at click time, so an empty field sends an empty prompt.
            startActivity(Intent(this, LoadingActivity::class.java)
                .putExtra("ai_text", binding.edtMain.text.toString()))
        }
    }
}
