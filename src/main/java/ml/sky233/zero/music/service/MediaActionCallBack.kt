/*
 * Owns one MediaSessionCompat that links system media buttons and transport controls to player
 * actions registered by the caller. Key events and session callbacks dispatch to stored blocks,
 * which do nothing until the matching set*Action method replaces them. setMusicInfo publishes
 * track metadata and passes the same track details to FragmentManager. setMusicState publishes the
 * playing or paused state with a position. The play/pause key reads that published state back, so
 * setMusicState must be called whenever playback changes.
 */
package ml.sky233.zero.music.service

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent

import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.bean.MusicInfo
import ml.sky233.zero.music.util.MusicUtils
import ml.sky233.zero.music.util.SettingUtils
import ml.sky233.zero.music.util.TextUtils

class MediaActionCallBack {
    /**
     * Built during construction using the package name as its tag, so MainApplication.context must
     * already be set before this class is created.
     */
    private val mediaSession = MediaSessionCompat(MainApplication.context, MainApplication.context.packageName)

    /**
     * Each action block defaults to an empty lambda, so an event that arrives before its setter is
     * called is silently ignored.
     */
    private var pauseBlock:()->Unit = {}
    private var playBlock:()->Unit = {}
    private var nextBlock:()->Unit = {}
    private var prevBlock:()->Unit = {}
    private var seekToBlock:(Long)->Unit = {}

    fun release() {
        mediaSession.release()
    }
    /**
     * This controller reflects the metadata and playback state last set on the session.
     */
    fun getControl():MediaControllerCompat = mediaSession.controller
    val mediaControllerCallback = object : MediaControllerCompat.Callback() {

    }

    /**
     * The duration is stored as a Long under the standard metadata duration key, which is read in
     * milliseconds.
     */
    fun setMusicInfo(music: MusicInfo,duration:Int,cover:Bitmap?){

        val metadataBuilder = MediaMetadataCompat.Builder()
        metadataBuilder.putString(
            "android.media.metadata.TITLE",
            music.title
        )
        metadataBuilder.putString(
            "android.media.metadata.ARTIST",
            music.artist
        )
        metadataBuilder.putString(
            "android.media.metadata.ALBUM",
            music.album
        )
        metadataBuilder.putLong("android.media.metadata.DURATION", duration.toLong())
        // With no cover, the album-art key is left out, but setBackground below still receives
        // null.
        if (cover != null) {
            metadataBuilder.putBitmap(
                "android.media.metadata.ALBUM_ART",
                cover
            )
        }
        val metadata = metadataBuilder.build()
        FragmentManager.apply {
            setTitle(music.title)
            setArtist(music.artist)
            // The lyric text comes from MusicUtils and is looked up by the track's file path.
            setLyric(MusicUtils.getLrcStr(music.path))
            setBackground(cover)
        }
        mediaSession.setMetadata(metadata)
        mediaSession.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS.or(
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            ).or(MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS)
        )
    }

    fun setMusicState(playerState: Boolean, msec: Int){
        val actions = PlaybackStateCompat.ACTION_PLAY
            .or(PlaybackStateCompat.ACTION_STOP)
            .or(PlaybackStateCompat.ACTION_PAUSE)
            .or(PlaybackStateCompat.ACTION_PLAY_PAUSE)
            .or(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
            .or(PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
            .or(PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)
            .or(PlaybackStateCompat.ACTION_SEEK_TO)
        // Speed 1f plus the elapsedRealtime timestamp lets controllers extrapolate the position: a
        // state set at msec 30000 reads as about 32000 two seconds later while playing.
        val stateBuilder = PlaybackStateCompat.Builder()
            .setActions(actions)
            .setState(
            if(playerState) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
            msec.toLong(),
            1f,
            SystemClock.elapsedRealtime()
        )
        FragmentManager.setTimeMust(msec)
        val playbackState = stateBuilder.build()
        mediaSession.setPlaybackState(playbackState)
    }

    fun setPlayAction(block: () -> Unit) { playBlock = block }

    fun setPauseAction(block: () -> Unit) { pauseBlock = block }

    fun setNextAction(block: () -> Unit) { nextBlock = block }

    fun setPrevAction(block: () -> Unit) { prevBlock = block }

    fun setSeekToAction(block: (Long) -> Unit) { seekToBlock = block }

    /**
     * Handler() binds the callbacks to the constructing thread's Looper, so the object must be
     * created on a thread that has one.
     */
    init {
        val mediaButtonCallback: MediaSessionCompat.Callback = object : MediaSessionCompat.Callback() {
            // Returns false when the "ble_play" setting is off, which marks the button as
            // unhandled; the setting defaults to true.
            override fun onMediaButtonEvent(mediaButtonIntent: Intent?): Boolean {
                // Media buttons are only handled when enabled in the settings
                val has = SettingUtils.sharedPreferences!!.getBoolean("ble_play",true)
                if(!has)return false
                mediaButtonIntent!!.action!!
                val event: KeyEvent = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)!!
                TextUtils.log(event.toString())
                // Only key release triggers an action, so each press acts once; the ACTION_DOWN
                // half still returns true and is consumed.
                if (event.action == KeyEvent.ACTION_UP) {
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_MEDIA_PLAY ->{
                            playBlock()
                        }
                        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ->{
                            // A missing playback state counts as not playing, so the toggle calls
                            // playBlock.
                            if (mediaSession.controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) pauseBlock() else playBlock()
                        }
                        KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                            // The pause key pauses the music service directly and then also runs
                            // pauseBlock.
                            MainApplication.musicService!!.pause()
                            pauseBlock()
                        }
                        KeyEvent.KEYCODE_MEDIA_NEXT ->{
                            nextBlock()
                        }
                        KeyEvent.KEYCODE_MEDIA_PREVIOUS ->{
                            prevBlock()
                        }
                        else -> return true
                    }
                }
                return true
            }

            // Transport controls from other controllers reach the same blocks as the hardware
            // keys.
            override fun onPlay() {
                playBlock()
            }

            override fun onPause() {
                pauseBlock()
            }

            override fun onSkipToNext() {
                nextBlock()
            }

            override fun onSkipToPrevious() {
                prevBlock()
            }

            // pos is the requested position exactly as the controller sent it.
            override fun onSeekTo(pos: Long) {
                seekToBlock(pos)
            }

        }
        mediaSession.setCallback(mediaButtonCallback, Handler())
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS)
        // Activating the session lets the system route media buttons and controllers to it.
        mediaSession.setActive(true)
    }

    /**
     * Other components can use this token to build their own controllers for this session.
     */
    fun getSessionToken(): MediaSessionCompat.Token = mediaSession.sessionToken
}
