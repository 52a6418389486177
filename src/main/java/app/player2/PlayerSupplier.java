package app.player2;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import audio.analysis.ExoPlayerProvider;

import kotlin.jvm.functions.Function0;

/**
 * Thunk that reads the owner's fields only when invoked, so it can be created inside the owner's
 * constructor.
 */
public final class PlayerSupplier implements Function0 {
    public final EqualizerPlayer owner;
    public final int type;

    // Type 0 builds the player, any other type hands out the current equalizer.
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Builds a fresh builder on every call. The built checks below therefore pass once
                // per call.
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(owner.context);
                DefaultMediaSourceFactory mediaSourceFactory = owner.mediaSourceFactory;
                // Each setter step asserts the builder has not been built yet. Setting a factory
                // after build() fails the check.
                playerBuilder.setMediaSourceFactory(mediaSourceFactory);
                ExoPlayerProvider provider = owner.playerBuilder;
                playerBuilder.setRenderersFactory(provider);
                ExoPlayer playerImpl = playerBuilder.build();
                // Registering the owner on both the player and its analytics collector is what
                // routes playback, error and audio-session callbacks to EqualizerPlayer.
                playerImpl.addListener(owner);
                playerImpl.addAnalyticsListener(owner);
                return playerImpl;
            default:
                // Read at call time, so EqualizerLoader sees the value onAudioSessionIdChanged has
                // just stored.
                return owner.equalizer;
        }
    }

    /**
     * type 0 supplies the player. Any other value supplies the owner's current equalizer.
     */
    public PlayerSupplier(EqualizerPlayer equalizerPlayer, int i) {
        this.type = i;
        this.owner = equalizerPlayer;
    }
}
