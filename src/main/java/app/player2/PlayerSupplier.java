package app.player2;

import analytics.AnalyticsCollector;

import audio.analysis.ExoPlayerProvider;

import engine.PlayerBuilder;
import engine.PlayerImpl;
import engine.ProviderRef;

import functions.ThunkFunction;

import mediautil.Assertions;

import sourcefactory.MediaSourceFactory;

/**
 * Thunk that reads the owner's fields only when invoked, so it can be created inside the owner's
 * constructor.
 */
public final class PlayerSupplier implements ThunkFunction {
    public final EqualizerPlayer owner;
    public final int type;

    // Type 0 builds the player, any other type hands out the current equalizer.
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Builds a fresh builder on every call. The built checks below therefore pass once
                // per call.
                PlayerBuilder playerBuilder = new PlayerBuilder(owner.context);
                MediaSourceFactory mediaSourceFactory = owner.mediaSourceFactory;
                // Each setter step asserts the builder has not been built yet. Setting a factory
                // after built is true fails the check.
                Assertions.checkState(!playerBuilder.built);
                // getClass() throws NullPointerException on a null factory before it is wrapped in
                // a ProviderRef.
                mediaSourceFactory.getClass();
                playerBuilder.sourceFactory = new ProviderRef(0, mediaSourceFactory);
                ExoPlayerProvider provider = owner.playerBuilder;
                Assertions.checkState(!playerBuilder.built);
                provider.getClass();
                playerBuilder.loaderFactory = new ProviderRef(1, provider);
                Assertions.checkState(!playerBuilder.built);
                // Marked built before PlayerImpl is constructed from it, so any later attempt to
                // configure this builder fails its state check.
                playerBuilder.built = true;
                PlayerImpl playerImpl = new PlayerImpl(playerBuilder);
                // Registering the owner on both the player and its analytics collector is what
                // routes playback, error and audio-session callbacks to EqualizerPlayer.
                playerImpl.listeners.add(owner);
                AnalyticsCollector analyticsCollector = playerImpl.analyticsCollector;
                analyticsCollector.getClass();
                analyticsCollector.listeners.add(owner);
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
