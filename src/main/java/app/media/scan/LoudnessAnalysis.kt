/*
 * Computes loudness for stored music entries that lack it and writes them all back in one batch.
 * Progress is published through the shared ScanState flows as it goes: pageFlow holds the total,
 * scanFlow the processed count and selectedFlow the percentage. The counter is emitted before the
 * percentage is computed from it.
 */
package app.media.scan

import android.media.MediaExtractor
import android.media.MediaFormat
import app.model.MusicInfo
import app.state.ScanState
import audio.analysis.AudioAnalyzer
import androidx.room.util.performSuspending
import app.artist.data.MusicInfoListTransaction
import java.io.File
import logging.loggable

/**
 * 使用 AudioAnalyzer 为扫描到的音乐生成音量响度数据。
 *
 * - 只处理尚未生成 [AudioLoudnessInfo] 的条目。
 * - 通过 MediaExtractor 读取音频轨道，交给 [AudioAnalyzer.analyze]。
 */
internal class LoudnessAnalysis(private val state: ScanState) {
    suspend operator fun invoke() {
        val analyzedTracks = (state.source.observeAll() as List<MusicInfo>)
            .filter { it.audioLoudnessInfo == null }
        state.pageFlow.emit(analyzedTracks.size)
        val newRows = mutableListOf<MusicInfo>()
        for (track in analyzedTracks) {
            state.scanFlow.emit(state.scanFlow.value.inc())
            // 已处理数占总数的百分比
            state.selectedFlow.emit((state.scanFlow.value.toFloat() / state.pageFlow.value * 100).toInt())
            // state.buffer is used here only for its logger.
            val analyzer = state.buffer
            val file = File(track.filePath)
            val extractor = MediaExtractor()
            // A failure at any step yields null loudness, such as no readable source, no audio
            // track or a missing format key. The failure is logged, and the track is still copied
            // and counted, so the loop never stops early on a bad file.
            val loudness = try {
                extractor.setDataSource(file.absolutePath)
                val trackIndex = AudioAnalyzer.findAudioTrack(extractor)
                require(trackIndex != -1) { "未找到音频轨道" }
                extractor.selectTrack(trackIndex)
                val format = extractor.getTrackFormat(trackIndex)
                AudioAnalyzer.analyze(
                    extractor,
                    format.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                    format.getLong(MediaFormat.KEY_DURATION) / 1E6,
                )
            } catch (e: Exception) {
                analyzer.logger.warn("Analyze audio loudness failed file={}", loggable(file.absolutePath), e)
                null
            } finally {
                // Released in finally so the extractor is freed on both the success and the
                // failure path.
                extractor.release()
            }

            // Every field but the loudness (mask bit 262144) is kept.
            newRows += MusicInfo.copy(track, null, null, null, 0, 0, 0L, 0L, 0, null, null, null, null, 0L, null, 0, loudness, null, 2097151 - 262144)
        }

        val dao = state.source.musicInfoDao
        // Rows are saved only after every track has been processed, through Room's
        // performSuspending running MusicInfoListTransaction. If the loop is cancelled partway,
        // nothing is written.
        performSuspending(dao.database, false, true, MusicInfoListTransaction(dao, newRows, 1)::invoke)
    }
}
