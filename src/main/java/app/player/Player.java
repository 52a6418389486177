package app.player;

import app.audio.AudioEngine;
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

  void setLooping(boolean looping);

  /**
   * shouldLoop is given per call, separately from setLooping.
   */
  void playUrl(String url, AudioEngine engine, boolean shouldLoop);

  void seekTo(long position);

  void prepare();
}
