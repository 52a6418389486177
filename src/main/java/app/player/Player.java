package app.player;

import audio.AudioLoudnessInfo;
import app.playback.PlayerState;
import app.equalizer.EqualizerLoader;

/**
 * Playback backend contract. PlayerFactory creates its implementations.
 */
public interface Player {
  void stop();

  void pause();

  long getDuration();

  void release();

  long getPosition();

  void reset();

  EqualizerLoader getState();

  boolean isPlaying();

  void setListener(PlayerState musicCore);

  void setLimiterEnabled(boolean enabled);

  /**
   * The third argument plays the song once it is loaded; false only loads it.
   */
  void playUrl(String url, AudioLoudnessInfo engine, boolean shouldLoop);

  void seekTo(long position);

  void play();
}
