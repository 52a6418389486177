package com.github.selbetor.zero.music.ui.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.flow.MusicFlowLambda
import app.setting.TimerSetting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * The sleep timer screen: its settings (on/off, the countdown in minutes, pause after the song,
 * the notification) and, while the timer runs, the minutes left.
 */
class TimerViewModel(@JvmField val setting: TimerSetting) : ViewModel() {
    /** The minutes left as the screen shows them; 0 while the timer is off. */
    @JvmField
    val remainingTime: LiveData<String> =
        `TimerViewModel$special$$inlined$map$1`(
            setting.timer.state.transformLatest(MusicFlowLambda(null, this, 3) as suspend FlowCollector<Any?>.(Any?) -> Unit)
        ).asLiveData()
}
