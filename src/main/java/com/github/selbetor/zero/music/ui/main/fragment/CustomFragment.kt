/*
 * Builds a screen at runtime by handing u78e_2 the activity, the current theme and a map from
 * layout tag names to widget factories. It then fills the LayoutEngine's scope with LiveData keyed
 * by names such as "title" and "isPlaying" and registers named handlers in that scope. The
 * resulting view group is attached under the fragment binding's layout container. All of this
 * happens in init(), which must run before layout is read.
 */
package com.github.selbetor.zero.music.ui.main.fragment

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.emoji2.text.u78e_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.github.selbetor.zero.music.databinding.FragmentActivityMainCustomBinding
import engine.Box
import engine.Button
import engine.Column
import engine.Icon
import engine.Image
import engine.Input
import engine.LayoutEngine
import engine.Row
import engine.Scroll
import engine.SeekBar
import engine.Space
import valbevel.extension.Text
import valbevel.fragment.KoinViewFragmentX
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import main.Action
import main.ContentViewModel
import main.MainViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.playback.PlayerState
import app.theme2.ThemeViewModel

class CustomFragment :
    KoinViewFragmentX<FragmentActivityMainCustomBinding>(
        FragmentActivityMainCustomBinding::inflate
    ),
    Action {
    /**
     * Returns the activity-scoped MainViewModel, so this fragment shares that instance with its
     * host activity.
     */
    override val viewModel: ViewModel
        get() = mainViewModel
    /**
     * Reading it before init() assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var layout: u78e_2
    private val mainViewModel: MainViewModel by activityViewModel()
    private val playerViewModel: PlayerState by inject()
    private val contentViewModel: ContentViewModel by inject()
    private val settingsViewModel: ThemeViewModel by inject()
    override fun execute() {

    }

    override fun init() {
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        // Widget factories keyed by the tag names used in custom layouts
        val engine = linkedMapOf(
            "column" to { context: Context, widgetType: String ->
                Column(context)
            },
            "row" to { context: Context, widgetType: String ->
                Row(context)
            },
            "box" to { context: Context, widgetType: String ->
                Box(context)
            },
            "button" to { context: Context, widgetType: String ->
                Button(context)
            },
            "text" to { context: Context, widgetType: String ->
                Text(context)
            },
            "icon" to { context: Context, widgetType: String ->
                Icon(context)
            },
            "space" to { context: Context, widgetType: String ->
                Space(context)
            },
            "image" to { context: Context, widgetType: String ->
                Image(context)
            },
            "seekbar" to { context: Context, widgetType: String ->
                SeekBar(context)
            },
            "scroll" to { context: Context, widgetType: String ->
                Scroll(context)
            },
            "input" to { context: Context, widgetType: String ->
                Input(context)
            }
        )
        layout = u78e_2(
            activity,
            activity,
            settingsViewModel.currentTheme,
            engine
        )
        // The value in layout.ށ is cast to LayoutEngine, and the entries written to its
        // scope.values below are keyed by name.
        val engineMap = layout.ށ as LayoutEngine
        val liveDataMap = engineMap.scope.values
        // asLiveData collects the flow only while the LiveData has an active observer, so the
        // entry follows isPlayingFlow once something observes it.
        liveDataMap["isPlaying"] = playerViewModel.isPlayingFlow
            .map { it }
            .asLiveData()
        // A cast makes no copy, so the scope holds the same LiveData instances as MainViewModel
        // and sees their updates directly.
        liveDataMap["title"] = mainViewModel.titleWithFlag as MutableLiveData<Any>
        liveDataMap["artist"] = mainViewModel.artistLiveData as MutableLiveData<Any>
        // Each mode is converted with toString() before storage, so the "playMode" entry holds
        // text rather than the mode object.
        liveDataMap["playMode"] = mainViewModel.modeStore.mode
            .map { it.toString() }
            .asLiveData()
        (layout.ށ as LayoutEngine).scope.let {
            it.register("play") { }
            it.register("prev") { }
            it.register("next") { }
            it.register("changeMode") { }
            it.register("volume") { }
            it.register("menu") { }
        }
        // Reading value on the Lazy runs its initializer on first access, and the result must be a
        // ViewGroup or the cast throws.
        binding.layout.addView((layout.ނ as Lazy<*>).value as ViewGroup)
        lifecycleScope.launch {

        }
    }

}
