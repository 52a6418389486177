/*
 * Extends the default renderers factory so that only the audio sink differs from the stock setup.
 */
package audio.analysis;

import android.content.Context;

import androidx.media3.common.audio.AudioProcessor;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;

import androidx.media3.exoplayer.audio.DefaultAudioSink;


/**
 * Renderers whose audio sink runs the audio processors given at construction.
 */
public final class ExoPlayerProvider extends DefaultRenderersFactory {
    /**
     * Processors given at construction, in order; every sink this factory builds reuses the same
     * array.
     */
    public final AudioProcessor[] mediaSources;

    public ExoPlayerProvider(Context context, AudioProcessor... clearQueueContinuationArr) {
        super(context);
        this.mediaSources = clearQueueContinuationArr;
    }

    @Override
    public final AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams) {
        DefaultAudioSink.Builder durationTextContinuation = new DefaultAudioSink.Builder(context);
        AudioProcessor[] coroutineHolderArr = this.mediaSources;
        // getClass() throws if the array is null, before the array is wrapped in the processor
        // chain.
        coroutineHolderArr.getClass();
        // Each call returns a new sink built from the given context, with this processor chain in
        // place.
        durationTextContinuation.setAudioProcessorChain(new DefaultAudioSink.DefaultAudioProcessorChain(coroutineHolderArr));
        return durationTextContinuation.build();
    }
}
