/*
 * Hosts the player screen: a pager with the play and lyrics fragments drawn over a blurred
 * background. The background is decoded from an image bundled in the app's assets.
 */
package ml.sky233.zero.music.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ml.sky233.zero.music.adapter.AppFragmentPageAdapter
import ml.sky233.zero.music.databinding.ActivityMainBinding
import ml.sky233.zero.music.ui.play.LrcFragment
import ml.sky233.zero.music.ui.play.PlayFragment
import ml.sky233.zero.music.util.BitmapUtils

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * The fragments are created once with the activity and handed to the pager adapter in this
     * order, play first and lyrics second.
     */
    val fragmentList: List<Fragment> = arrayListOf(PlayFragment(), LrcFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // `use` closes the asset stream once decoding finishes. BitmapFactory returns null if the
        // file cannot be decoded.
        val bitmap = assets.open("93040133_p0_master1200.jpg").use { BitmapFactory.decodeStream(it) }
        BitmapUtils.setBlurBackground(binding.view, bitmap)
        binding.viewPage.adapter = AppFragmentPageAdapter(
            supportFragmentManager,
            fragmentList,
        )
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
    }
}
