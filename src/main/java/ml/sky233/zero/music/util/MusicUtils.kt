/*
 * Reads per-track data for playback. Lyrics come from a sidecar .lrc file or the embedded tag, and
 * display metadata and cover art come through MediaMetadataRetriever. The play queue comes from
 * the database in shuffled or stored order, depending on a saved setting.
 */
package ml.sky233.zero.music.util

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import ml.sky233.zero.music.sqlite.ZeroMusicDataGetter
import ml.sky233.zero.music.sqlite.bean.Music
import ml.sky233.zero.music.sqlite.bean.MusicInfo
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.Tag
import java.io.File

object MusicUtils {

    /**
     * 获取歌词
     */
    fun getLrcStr(path: String): String {
        // Replaces the extension with .lrc in the same folder, e.g. "/music/a.mp3" becomes
        // "/music/a.lrc".
        var lrcPath = path.removeSuffix(File(path).name) + File(path).nameWithoutExtension + ".lrc"
        val lrcFile = File(lrcPath)
        if (lrcFile.exists() && lrcFile.isFile) {
            return FileUtils.getFileText(lrcPath)
        } else {
            // Errors from reading the audio file are not caught here and reach the caller; a
            // missing tag yields an empty string.
            val tag: Tag? = AudioFileIO.read(File(path)).tag
            val lyrics: String? = tag?.getFirst(FieldKey.LYRICS)?.trim()
            return lyrics ?: ""
        }
    }

    fun getSongDetails(path: String): MusicInfo? {
        //读取文件相关内容的类对象
        val mediaMetadataRetriever = MediaMetadataRetriever()
        return try {
            // 获取歌曲的路径 加载文件的所有内容
            mediaMetadataRetriever.setDataSource(path)
            // 获取歌曲名
            val songName: String? =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
            // 获取专辑名
            val songAlbum: String? =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM)
            // 获取歌手名
            val songArist: String? =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            // 获取歌曲时长
            val songDuration: Long =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                    .toLong()
            // An absent title, album, artist, duration or cover makes a !! throw, which the catch
            // turns into a null result.
            val byteArray: ByteArray = mediaMetadataRetriever.embeddedPicture!!
            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            MusicInfo(songName!!, songAlbum!!, songArist!!, songDuration, bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // Runs on success and failure alike, so the retriever's native resources are freed in
            // both cases.
            mediaMetadataRetriever.release()
        }
    }

    fun getList(): ArrayList<Music> {
        val prefs = SettingUtils.sharedPreferences
        // SettingUtils.sharedPreferences must be set before this call; the flag defaults to false,
        // which gives the stored order.
        return if (prefs!!.getBoolean("is_random_list", false)) {
            ZeroMusicDataGetter.getPlayListRandom()
        } else {
            ZeroMusicDataGetter.getPlayList()
        }
    }
}
