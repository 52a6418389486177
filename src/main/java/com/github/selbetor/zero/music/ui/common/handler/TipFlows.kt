package com.github.selbetor.zero.music.ui.common.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** TipRepository's flow of the bundled tips. */
object TipFlows {
    /** The tips of the bundled tip file (tips/zh_cn.yaml), read when the flow is collected. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun tipsOf(repository: TipRepository): Flow<List<Tip>> = flow {
        emit(TipRepository.loadConfig(repository).tips as List<Tip>)
    }
}
