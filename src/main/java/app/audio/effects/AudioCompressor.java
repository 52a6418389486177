/*
 * Applies compression, a peak limiter and soft clipping to 16-bit PCM audio as a Media3 audio
 * processor. onConfigure records the sample rate and channel count, which queueInput uses for its
 * smoothing coefficients and frame layout. The two envelopes carry gain from buffer to buffer and
 * go back to unity on flush and reset. Only the first two channels are processed, and later
 * channels are copied through. The processor is active only while enabled is true and an
 * outputFormat is set.
 */
package app.audio.effects;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import audio.AudioLoudnessInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

public final class AudioCompressor extends BaseAudioProcessor {
    public static final CompressorCompanion Companion = new CompressorCompanion();
    public int channelCount;
    /**
     * Marked volatile so that a change made on another thread is seen by isActive.
     */
    public volatile boolean enabled;
    /**
     * Linear gain of the limiter stage, where 1.0 means no change; it carries over between
     * buffers.
     */
    public float gainEnvelope;
    /**
     * Linear gain of the compressor stage, where 1.0 means no change; it carries over between
     * buffers.
     */
    public float levelEnvelope;
    public float limitDb;
    public float makeupGainDb;
    public AudioLoudnessInfo outputFormat;
    public float ratio;
    public int sampleRate;
    public float thresholdDb;

    /**
     * Example: -6 dB gives about 0.501, and 0 dB gives 1.
     */
    public static float dbToLinear(float f) {
        return (float) Math.pow(10.0f, f / 20.0f);
    }

    // Passes samples within +-0.9 unchanged and bends the rest smoothly towards +-1.0.
    public static float softClip(float f) {
        // Example: 1.0 becomes 0.9 + 0.1 * tanh(1), about 0.976; the output never goes beyond plus
        // or minus 1.0.
        return f > 0.9f ? (((float) Math.tanh((f - 0.9f) * 10.0f)) * 0.1f) + 0.9f : f < -0.9f ? (0.1f * ((float) Math.tanh((f + 0.9f) * 10.0f))) + (-0.9f) : f;
    }

    @Override
    public final boolean isActive() {
        super.isActive();
        return this.enabled && this.outputFormat != null;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        float f;
        int remaining = byteBuffer.remaining();
        // An empty buffer returns before any output buffer is replaced.
        if (remaining == 0) {
            return;
        }
        ByteBuffer replaceOutputBuffer = replaceOutputBuffer(remaining);
        Intrinsics.checkNotNullExpressionValue(replaceOutputBuffer, "replaceOutputBuffer(...)");
        // Counts frames, each holding channelCount 2-byte samples; for example, 4096 bytes of
        // stereo give 1024 frames.
        int i = remaining / (this.channelCount * 2);
        // Attack and release coefficients of the compressor and of the limiter.
        float exp = (float) Math.exp(-1.0f / (0.003f * this.sampleRate));
        float exp2 = (float) Math.exp(-1.0f / (0.1f * this.sampleRate));
        float exp3 = (float) Math.exp(-1.0f / (0.001f * this.sampleRate));
        float exp4 = (float) Math.exp(-1.0f / (0.05f * this.sampleRate));
        for (int i2 = 0; i2 < i; i2++) {
            float s = byteBuffer.getShort() / 32768.0f;
            float s2 = this.channelCount >= 2 ? byteBuffer.getShort() / 32768.0f : s;
            float f2 = 2.0f;
            // RMS of left and right; for mono both values are the same sample, so the RMS equals
            // its absolute value.
            float sqrt = (float) Math.sqrt(((s2 * s2) + (s * s)) / f2);
            // Levels at or below 1e-6 are set to -120 dB, so log10 never receives zero.
            float log10 = sqrt > 1.0E-6f ? (float) Math.log10(sqrt) * 20.0f : -120.0f;
            float f3 = this.thresholdDb;
            // Reduction above the threshold: a threshold of -20 dB, a ratio of 4 and a level of -8
            // dB give -(0.75 * 12) = -9 dB.
            float f4 = log10 > f3 ? -((1.0f - (1.0f / this.ratio)) * (log10 - f3)) : 0.0f;
            float dbToLinear = dbToLinear(f4);
            float f5 = this.levelEnvelope;
            // One-pole smoothing: a lower target uses the 3 ms coefficient, so reduction sets in
            // fast, and recovery uses the 100 ms one.
            this.levelEnvelope = (dbToLinear < f5 ? (f5 - dbToLinear) * exp : (f5 - dbToLinear) * exp2) + dbToLinear;
            float dbToLinear2 = dbToLinear(this.makeupGainDb) * (s * this.levelEnvelope);
            float dbToLinear3 = dbToLinear(this.makeupGainDb) * (this.levelEnvelope * s2);
            // The limiter follows the louder channel, so both channels get the same limiter gain.
            float abs = Math.max(Math.abs(dbToLinear2), Math.abs(dbToLinear3));
            float log102 = abs > 1.0E-6f ? (float) Math.log10(abs) * 20.0f : -120.0f;
            // Pulls peaks above limitDb down to it: a peak at -0.5 dB with a -1 dB limit gives
            // -0.5 dB of gain.
            float dbToLinear4 = dbToLinear(log102 > this.limitDb ? -(log102 - this.limitDb) : 0.0f);
            float f6 = this.gainEnvelope;
            // The limiter attacks within 1 ms when gain must drop and releases over 50 ms
            // otherwise.
            if (dbToLinear4 < f6) {
                f = (f6 - dbToLinear4) * exp3;
            } else {
                f = (f6 - dbToLinear4) * exp4;
            }
            float f7 = dbToLinear4 + f;
            this.gainEnvelope = f7;
            float softClip = softClip(dbToLinear2 * f7);
            float softClip2 = softClip(dbToLinear3 * this.gainEnvelope);
            // Scales back to 16-bit and clamps before the cast, so a value outside the short range
            // cannot wrap around.
            short clamp = (short) RangesKt.coerceIn(softClip * 32767.0f, -32768.0f, 32767.0f);
            short clamp2 = (short) RangesKt.coerceIn(softClip2 * 32767.0f, -32768.0f, 32767.0f);
            replaceOutputBuffer.putShort(clamp);
            // Mono writes one sample per frame, and the second computed value is dropped.
            if (this.channelCount >= 2) {
                replaceOutputBuffer.putShort(clamp2);
            }
            // Channels after the second are copied unprocessed, which keeps input reads aligned
            // with frames.
            for (int c = 2; c < this.channelCount; c++) {
                replaceOutputBuffer.putShort(byteBuffer.getShort());
            }
        }
        ((Buffer) replaceOutputBuffer).flip();
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) {
        this.sampleRate = inputAudioFormat.sampleRate;
        this.channelCount = inputAudioFormat.channelCount;
        // The output format equals the input format, because only gains change.
        return inputAudioFormat;
    }

    @Override
    public final void onFlush() {
        // Back to unity gain, so audio after a flush starts without any leftover reduction.
        this.levelEnvelope = 1.0f;
        this.gainEnvelope = 1.0f;
    }

    @Override
    public final void onReset() {
        // Reset also clears both envelopes to unity, as flush does.
        this.levelEnvelope = 1.0f;
        this.gainEnvelope = 1.0f;
    }
}
