/*
 * Shows the donate screen: inflates its layout, gives the title bar its caption and this activity,
 * then sets the content view.
 */
package ml.sky233.zero.music.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ml.sky233.zero.music.databinding.ActivityDonateBinding

class DonateActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDonateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDonateBinding.inflate(layoutInflater)
        binding.titleView.setTitle("打赏开发")
        binding.titleView.setActivity(this)
        setContentView(binding.root)
    }
}
