/*
 * Shows the settings screen: the title bar gets this activity and a fixed title, and the single
 * button opens FileChooserActivity.
 */
package ml.sky233.zero.music.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ml.sky233.zero.music.databinding.ActivitySettingsBinding

class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        binding.titleView.activity = this
        binding.titleView.title = "应用设置"
        // Each tap starts a new FileChooserActivity; this screen stays on the back stack
        // underneath it.
        binding.button.setOnClickListener {
            startActivity(Intent(this, FileChooserActivity::class.java))
        }
        setContentView(binding.root)
    }
}
