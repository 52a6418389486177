/*
 * Plays tracks from the active play list through one MediaPlayer and keeps the current index in
 * shared preferences under "play_position". next, prev and setPositionPlay write that index and
 * call play(), which checks it, loads the track's path and prepares it in the background;
 * onPrepared then starts playback and publishes metadata. PlayUnit holds callbacks that a bound
 * client sets so it hears of play, pause, track and time changes. A media session turns hardware
 * media buttons into these same calls, and audio focus changes pause playback or resume it.
 */
package ml.sky233.zero.music.service

import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent

import ml.sky233.zero.music.MainApplication
import ml.sky233.zero.music.receiver.BluetoothReceiver
import ml.sky233.zero.music.sqlite.ZeroMusicDataGetter
import ml.sky233.zero.music.sqlite.bean.Music
import ml.sky233.zero.music.util.MusicUtils
import ml.sky233.zero.music.util.SettingUtils
import ml.sky233.zero.music.util.VolumeUtils

class ZeroMusicService : Service(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnErrorListener {

    private var bitmap: Bitmap? = null
    /**
     * Placeholder track with an empty path, used until a saved index is restored or play() loads a
     * track; getBitmap treats the empty path as having no artwork.
     */
    private var mMusic: Music = Music(0, "尚未播放", "未播放", "")
    /**
     * Every callback starts as a no-op, so the service can call them before any client has set
     * them.
     */
    val playUnit = PlayUnit()
    private val mediaSession: MediaSessionCompat = MediaSessionCompat(MainApplication.context, "MusicService")
    /**
     * Stays false until play() has prepared a track once, so the first start() loads the stored
     * track instead of resuming an idle player.
     */
    private var isPlay = false
    /**
     * Set only when a transient focus loss pauses active playback, so a later focus gain resumes
     * just that case.
     */
    private var resumeOnFocusGain = false
    private val mMediaPlayer: MediaPlayer = MediaPlayer()
    private val bluetoothReceiver = BluetoothReceiver(this)
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val updateProgressRunnable = object : Runnable {
        override fun run() {
            if (mMediaPlayer.isPlaying) {
                try {
                    playUnit.setTime(mMediaPlayer.currentPosition)
                } catch (e: NullPointerException) {

                }
            }
            // Reposts itself on the main looper every 10 ms until onDestroy removes it, and pushes
            // the position to setTime only while audio is playing.
            handler.postDelayed(this, 10)
        }
    }

    init {
        mediaSession.setCallback(object : MediaSessionCompat.Callback() {
            override fun onMediaButtonEvent(mediaButtonEvent: Intent?): Boolean {
                // Both the action and the key event are asserted non-null, so a button intent
                // without them throws here.
                val intentAction = mediaButtonEvent!!.action!!
                val event =
                    mediaButtonEvent.getParcelableExtra<Parcelable>(Intent.EXTRA_KEY_EVENT)!! as KeyEvent
                // Acting only on key-up makes each press and release fire once; returning true
                // marks every button intent as handled, even those ignored.
                if (intentAction == Intent.ACTION_MEDIA_BUTTON && event.action == KeyEvent.ACTION_UP) {
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_MEDIA_NEXT -> {
                            next()
                            playUnit.next()
                        }

                        KeyEvent.KEYCODE_MEDIA_PLAY -> {
                            MainApplication.musicService!!.start()
                            playUnit.play()
                        }

                        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                            if (mMediaPlayer.isPlaying) {
                                pause()
                                playUnit.pause()
                            } else {
                                start()
                                playUnit.play()
                            }
                        }

                        KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                            MainApplication.musicService!!.pause()
                            playUnit.pause()
                        }

                        KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                            prev()
                            playUnit.prev()

                        }

                    }
                }
                return true
            }
        })
        mediaSession.isActive = true
        mMediaPlayer.setOnPreparedListener(this)
        mMediaPlayer.setOnCompletionListener(this)
        mMediaPlayer.setOnErrorListener(this)
        // Restore the last played track when the saved position is valid
        val position = SettingUtils.sharedPreferences!!.getInt("play_position", -1)
        // A saved index that is out of range for the current list leaves the placeholder track in
        // place.
        if (position >= 0 && position < getList().size) {
            mMusic = getList()[position]
        }
        // The first progress tick runs 700 ms after construction.
        handler.postDelayed(updateProgressRunnable, 700)
    }

    fun getBitmap(): Bitmap? {
        // Prefers the artwork cached by the last setMusicInfo, and otherwise looks it up by name
        // and path when a real track is set.
        return bitmap ?: if (mMusic.path == "") null else
            ZeroMusicDataGetter.getCacheMusicInfo(mMusic.name, mMusic.path)?.bitmap
    }

    override fun onBind(intent: Intent?): IBinder {
        return mBinder
    }

    fun getPlayDurationPercentage(): Int {
        return if (mMediaPlayer.currentPosition == 0) {
            0
        } else {
            VolumeUtils.toPercentage(mMediaPlayer.currentPosition, mMediaPlayer.duration)
        }
    }

    fun setPlayDurationPercentage(i: Int) {
        // Converts a percentage into a millisecond offset within the current duration before
        // seeking.
        mMediaPlayer.seekTo(VolumeUtils.toValue(i, mMediaPlayer.duration))
    }

    fun setPlayDuration(i: Int) {
        mMediaPlayer.seekTo(i)
    }

    fun setPositionPlay(position: Int) {
        // The index is stored without checks; play() falls back to 0 when the index is out of
        // range.
        SettingUtils.sharedPreferences!!.edit().putInt("play_position", position).apply()
        play()
    }

    private fun play() {
        if (getList().isEmpty()) return
        // An index of -1 or one past the list falls back to 0, so with 5 tracks a stored 5 plays
        // track 0, which wraps next() around to the start.
        val i = SettingUtils.sharedPreferences!!.getInt("play_position", 0).let {
            if (it < getList().size && it != -1) {
                return@let it
            }
            0
        }
        SettingUtils.sharedPreferences!!.edit().putInt("play_position", i).apply()
        // Returns the player to idle so setDataSource is valid whatever state the last track left
        // it in.
        mMediaPlayer.reset()
        mMusic = getList()[i]
        try {
            mMediaPlayer.setDataSource(mMusic.path)
        } catch (e: Exception) {
            return
        }
        // Preparation finishes in the background, and onPrepared then starts the track.
        mMediaPlayer.prepareAsync()
        isPlay = true
    }

    fun isPlaying(): Boolean {
        return mMediaPlayer.isPlaying
    }

    fun pause() {
        playUnit.pause()
        mMediaPlayer.pause()
        setMusicInfo(mMusic)
    }

    fun start() {
        if (!isPlay) {
            play()
            isPlay = true
            return
        }
        playUnit.play()
        mMediaPlayer.start()
        setMusicInfo(mMusic)
    }

    fun next() {
        // Nothing limits the index here; play() turns an index past the end back to 0, so on track
        // 4 of 5 it stores 5 and then plays 0.
        val position = SettingUtils.sharedPreferences!!.getInt("play_position", 0) + 1
        SettingUtils.sharedPreferences!!.edit().putInt("play_position", position).apply()
        play()
    }

    fun prev() {
        val position = SettingUtils.sharedPreferences!!.getInt("play_position", 0).let {
            // Wraps from the first track to the last, so with 5 tracks index 0 becomes 4.
            if (it - 1 < 0) getList().size - 1 else it - 1
        }
        SettingUtils.sharedPreferences!!.edit().putInt("play_position", position).apply()
        play()
    }

    inner class LocalBinder : Binder() {
        fun getService(): ZeroMusicService {
            return this@ZeroMusicService
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        // The service stops itself when focus is refused, and START_NOT_STICKY keeps the system
        // from recreating it after it is killed.
        val requestFocus = am.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        if (requestFocus != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        // The receiver is unregistered in onDestroy.
        registerReceiver(bluetoothReceiver, filter)
    }

    override fun onPrepared(mp: MediaPlayer?) {
        playUnit.play()
        // The player starts before setMusicInfo runs, so the published playback state reads as
        // playing.
        mp?.start()
        setMusicInfo(mMusic)
    }

    /**
     * Indices refer to whichever list is active, so switching the random setting changes which
     * track the stored index means.
     */
    fun getList(): ArrayList<Music> = if (SettingUtils.sharedPreferences!!.getBoolean("is_random_list", false))
        ZeroMusicDataGetter.playListRandom else ZeroMusicDataGetter.playList

    override fun onCompletion(mp: MediaPlayer?) {
        if (SettingUtils.sharedPreferences!!.getBoolean("is_single_mode", false)) {
            // In single mode a completed player restarts the same track from the beginning.
            mMediaPlayer.start()
        } else {
            playUnit.pause()
            next()
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // A transient loss pauses and the next gain resumes; any other loss pauses.
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (resumeOnFocusGain) {
                resumeOnFocusGain = false
                start()
            }
            return
        }
        if (mMediaPlayer.isPlaying) {
            // A transient loss or a duck request marks playback for resuming, while a permanent
            // loss pauses without it; for example a phone call pauses the music and the following
            // gain restarts it.
            resumeOnFocusGain = focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
            pause()
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // A permanent loss while already paused drops any earlier request to resume.
            resumeOnFocusGain = false
        }
    }

    private fun setMusicInfo(music: Music) {
        val metaDataBuilder = MediaMetadataCompat.Builder()
        metaDataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, music.name)
        metaDataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, music.artist)
        metaDataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, music.name)
        metaDataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mMediaPlayer.duration.toLong())
        val metadata = metaDataBuilder.build()
        mediaSession.setMetadata(metadata)
        val musicInfo = ZeroMusicDataGetter.getCacheMusicInfo(music.name, music.path)
        val lrcStr = MusicUtils.getLrcStr(music.path)
        // Cached for getBitmap so later calls skip the lookup.
        bitmap = musicInfo?.bitmap
        playUnit.set(music.name, music.artist, lrcStr, musicInfo?.bitmap)
        mediaSession.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )
        // The state is read from the player when this runs, so pause() calls this after pausing
        // and it reports paused with the current position.
        val playbackState = PlaybackStateCompat.Builder()
            .setActions(PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY)
            .setState(
                if (mMediaPlayer.isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
                mMediaPlayer.currentPosition.toLong(),
                1.0f
            )
            .build()
        mediaSession.setPlaybackState(playbackState)
    }

    override fun onDestroy() {
        (getSystemService(AUDIO_SERVICE) as AudioManager).abandonAudioFocus(this)
        mMediaPlayer.release()
        mediaSession.release()
        handler.removeCallbacks(updateProgressRunnable)
        unregisterReceiver(bluetoothReceiver)
        super.onDestroy()
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion; the client is told to pause while the next track loads.
        playUnit.pause()
        next()
        return true
    }

    private val mBinder: IBinder = LocalBinder()

    /**
     * Holds callbacks that the service invokes to tell a client of changes; set receives name,
     * artist, lyrics text and artwork.
     */
    class PlayUnit {
        var set: (String, String, String, Bitmap?) -> Unit = { _, _, _, _ -> }
        var pause: () -> Unit = {}
        var play: () -> Unit = {}
        var next: () -> Unit = {}
        var prev: () -> Unit = {}
        var setTime: (Int) -> Unit = {}
    }
}
