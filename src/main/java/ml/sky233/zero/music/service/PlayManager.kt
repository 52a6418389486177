/*
 * Keeps the app's in-memory music lists: the local library, the play queue in normal and shuffled
 * order, albums and blocked entries, each loaded from the DAO by its init function.
 * MusicUtils.position is an index into whichever queue getPlayMusicList returns, so it must be
 * translated when the play mode changes. Removals update the in-memory lists and the stored data
 * together. initLocalMusic finishes by calling initAlbum, so letterList ends up following the
 * album order.
 */
package ml.sky233.zero.music.service

import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.bean.BlackInfo
import ml.sky233.zero.music.bean.MusicInfo
import ml.sky233.zero.music.sqlite.ListType
import ml.sky233.zero.music.sqlite.bean.AlbumInfo
import ml.sky233.zero.music.util.MusicUtils
import ml.sky233.zero.music.util.PinyinUtils

object PlayManager {
    var playList = ArrayList<MusicInfo>()
    var playListRandom = ArrayList<MusicInfo>()
    var localMusic = ArrayList<MusicInfo>()
    var albumList = ArrayList<AlbumInfo>()
    var albumLetterMap = HashMap<String, Int>()
    var localMusicLetterMap = HashMap<String, Int>()
    var letterList = ArrayList<String>()

    var blackInfoList = ArrayList<BlackInfo>()

    fun getPlayMusicList(): ArrayList<MusicInfo> {
        // Only Random mode uses the shuffled queue; Single and every other mode use the normal
        // order.
        return if (MusicUtils.playMode == PlayMode.Random) playListRandom else playList
    }

    /**
     * Translates position between the two queues after a mode change. With playList [A,B,C],
     * playListRandom [C,A,B] and position 1 (B), switching to Random gives indexOf(B) = 2.
     */
    fun resetPosition(){
        if (getPlayMusicList().size == 0) {
            return
        }
        when (MusicUtils.playMode) {
            PlayMode.Random -> {
                MusicUtils.position = playListRandom.indexOf(playList[MusicUtils.position])
            }

            PlayMode.Single -> {
                MusicUtils.position = playList.indexOf(playListRandom[MusicUtils.position])
            }

            else -> {

            }
        }
    }

    /**
     * Removes the track from the library and from both queue orders, and deletes it from storage.
     */
    fun rmMusicInfo(info: MusicInfo){
        localMusic.remove(info)
        playList.remove(info)
        playListRandom.remove(info)
        MainApplication.getDAO().delMusicInfo(info)
    }

    /**
     * Returns -1 when the track is not in the current queue.
     */
    fun resetPosition(musicInfo: MusicInfo){
        MusicUtils.position = getPlayMusicList().indexOf(musicInfo)
    }

    /**
     * position indexes localMusic for LocalMusic and the current queue for PlayList. SongList
     * ignores position and does nothing unless info is given; params is passed to the DAO only in
     * that case.
     */
    fun rmMusicInfo(type: ListType, position: Int, params: String = "", info: MusicInfo? = null){
        when(type){
            ListType.LocalMusic -> {
                val musicInfo = localMusic[position]
                localMusic.remove(musicInfo)
                playList.remove(musicInfo)
                playListRandom.remove(musicInfo)
                MainApplication.getDAO().delMusicInfo(musicInfo)
            }
            ListType.PlayList -> {
                // Uses the list the user sees, so in Random mode position refers to the shuffled
                // order.
                val musicInfo = getPlayMusicList()[position]
                playList.remove(musicInfo)
                playListRandom.remove(musicInfo)
                // This only takes the track out of the play list, so it stays in localMusic.
                MainApplication.getDAO().rmMusicInfo(ListType.PlayList,musicInfo)
            }
            ListType.SongList -> {
                if (info != null) {
                    MainApplication.getDAO().rmMusicInfo(ListType.SongList, info, params)
                }
            }
            else ->{

            }
        }
    }

    fun initAlbum(){
        albumList.clear()
        albumLetterMap.clear()
        // The new list replaces the old one, so the earlier clear only empties the discarded list.
        albumList = MainApplication.getDAO().getAlbumList()
        letterList.clear()
        if (albumList.size > 1) {
            // 按首字母排序专辑数据
            albumList.sortBy { PinyinUtils.getFirstLetter(it.name) }
        }
        for (i in albumList.indices){
            letterList.add(PinyinUtils.getFirstLetter(albumList[i].name))
        }
        // Keeps the first index for each letter. Letters [A,A,B] give {A:0, B:2}.
        for (j in letterList.indices){
            if (albumLetterMap[letterList[j]] == null){
                albumLetterMap[letterList[j]] = j
            }
        }
    }

    fun initBlackInfo(){
        blackInfoList.clear()
        blackInfoList = MainApplication.getDAO().getBlackInfo()
    }

    fun initLocalMusic(){
        localMusic.clear()
        localMusicLetterMap.clear()
        localMusic = MainApplication.getDAO().getMusicInfoList(ListType.LocalMusic)
        // getMusicInfoList has just refilled letterList in step with localMusic; initAlbum runs
        // afterwards and rebuilds it.
        for (j in letterList.indices){
            if (localMusicLetterMap[letterList[j]] == null){
                localMusicLetterMap[letterList[j]] = j
            }
        }
        initAlbum()
    }

    fun initPlayList(){
        playListRandom.clear()
        playList.clear()
        playList = MainApplication.getDAO().getMusicInfoList(ListType.PlayList,"Normal")
        // The same list is read twice, once in normal order and once in shuffled order, with
        // "Normal" or "Random" as the table name.
        playListRandom = MainApplication.getDAO().getMusicInfoList(ListType.PlayList,"Random")
    }

    /**
     * Like resetPosition, but it only handles the switch into Random mode.
     */
    fun resetPlayPosition(){
        if (getPlayMusicList().size == 0) {
            return
        }
        when (MusicUtils.playMode) {
            PlayMode.Random -> {
                MusicUtils.position = playListRandom.indexOf(playList[MusicUtils.position])
            }

            else -> {

            }
        }
    }
}
