/*
 * Shows the about screen, putting the app's versionName from the package manager into the version
 * field under a titled header.
 */
package ml.sky233.zero.music.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAboutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read through the application context; flag 0 requests no extra package details beyond
        // the basic info.
        val gitHash = MainApplication.context.packageManager.getPackageInfo(MainApplication.context.packageName, 0).versionName
        binding = ActivityAboutBinding.inflate(layoutInflater)
        binding.titleView.setActivity(this)
        binding.titleView.setTitle("关于应用")
        binding.version.text = gitHash
        setContentView(binding.root)
    }
}
