/*
 * Result screen: shows the image whose url came in the data extra and the prompt from ai_text. The
 * watermark switch shows or hides lin_watermark. Save and share both go through writePicture,
 * which renders cardView as it looks at that moment, so the watermark is in the file only while it
 * is visible. Save inserts a new MediaStore image, share writes a cache file offered through
 * FileProvider, and generate starts LoadingActivity again with the same prompt.
 */
package com.nordavan.aigen

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.nordavan.aigen.databinding.ActivityExportBinding
import java.io.File
import java.io.OutputStream

class ExportActivity : AppCompatActivity() {
    private lateinit var binding: ActivityExportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setDefaultNightMode is app-wide, so every activity stays in the light theme from here
        // on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // A missing extra leaves data null, and Glide is then handed a null url.
        val data = intent.getSerializableExtra("data") as GenerateImageResponseModel?
        val aiText = intent.extras?.getString("ai_text")

        Glide.with(this).load(data?.url).into(binding.imgExportActivityMain)
        binding.txtDescription.text = aiText

        binding.switchWatermark.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.linWatermark.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.imgSave.setOnClickListener {
            val values = ContentValues().also {
                it.put(MediaStore.Images.Media.DISPLAY_NAME, "aigen_${System.currentTimeMillis()}.png")
                it.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            // When insert gives no uri, nothing is written and no toast is shown.
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                contentResolver.openOutputStream(uri)?.use { writePicture(it) }
                Toast.makeText(this, "Saved to your pictures", Toast.LENGTH_SHORT).show()
            }
        }

        binding.imgShare.setOnClickListener {
            // Every share uses the same cache file and overwrites it.
            val file = File(cacheDir, "images/aigen.png")
            file.parentFile?.mkdirs()
            file.outputStream().use { writePicture(it) }
            // getUriForFile needs a provider declared with the $packageName.provider authority
            // whose paths cover the cache's images folder. The read flag lets the chosen app open
            // the uri.
            val share = Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Share image"))
        }

        binding.btnMainGenerate.setOnClickListener {
            startActivity(Intent(this, LoadingActivity::class.java).putExtra("ai_text", aiText))
        }

        binding.imgClose.setOnClickListener {
            finish()
        }
    }

    /** Writes what cardView shows, the picture with the watermark while it is on, as a PNG. */
    private fun writePicture(out: OutputStream) {
        // Bitmap.createBitmap rejects a zero width or height, so cardView must already be laid
        // out.
        val bitmap = Bitmap.createBitmap(binding.cardView.width, binding.cardView.height, Bitmap.Config.ARGB_8888)
        binding.cardView.draw(Canvas(bitmap))
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    }
}
