/*
 * Estimates loudness figures for an audio stream by sampling it through a MediaExtractor.
 * findAudioTrack picks the first audio track. analyze reads one chunk of 16-bit little-endian
 * samples every 5 seconds and keeps each chunk's RMS and peak as an AudioSample. From these it
 * derives a scaled mean level, the overall peak in dB and the spread of chunk levels, and returns
 * them as an AudioLoudnessInfo.
 */
package audio.analysis;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import audio.AudioLoudnessInfo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;






public final class AudioAnalyzer {
    public static final AnalyzerCompanion Companion = new AnalyzerCompanion();
    public final Logger logger = LoggerFactory.getLogger(AudioAnalyzer.class);

    /**
     * Returns the index of the first track whose MIME starts with audio/ (case-sensitive), or -1
     * if none does; a missing MIME counts as empty and never matches.
     */
    public static int findAudioTrack(MediaExtractor mediaExtractor) {
        int trackCount = mediaExtractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
            Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
            String string = trackFormat.getString("mime");
            if (string == null) {
                string = "";
            }
            if (StringsKt.startsWith(string, "audio/", false)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * duration is in seconds, since each offset is multiplied by one million into the microseconds
     * seekTo takes; sampleCount caps how many 16-bit samples one chunk contributes.
     */
    public static AudioLoudnessInfo analyze(MediaExtractor mediaExtractor, int sampleCount, double duration) {
        float f;
        float f2;
        float f3;
        ArrayList arrayList = new ArrayList();
        int i = (int) (1.0d * sampleCount);
        int i2 = i * 2;
        // The buffer holds 4 bytes per sample but only 2 per sample are read: sampleCount 1024
        // gives 4096 bytes, of which at most 2048, that is 1024 samples, are used.
        ByteBuffer allocate = ByteBuffer.allocate(i * 4);
        // One chunk every 5 seconds: RMS and peak of its 16-bit samples
        for (double d = 0.0d; d < duration; d += 5.0d) {
            mediaExtractor.seekTo((long) (1000000 * d), 2);
            allocate.clear();
            int readSampleData = mediaExtractor.readSampleData(allocate, 0);
            // A read that returns no data adds no entry, so all later figures cover only the
            // chunks that were read.
            if (readSampleData > 0) {
                int min = Math.min(readSampleData, i2);
                allocate.order(ByteOrder.LITTLE_ENDIAN);
                allocate.rewind();
                int i3 = min / 2;
                double d2 = 0.0d;
                float f4 = 0.0f;
                for (int i4 = 0; i4 < i3; i4++) {
                    if (allocate.remaining() >= 2) {
                        // Dividing by 32768 maps each signed 16-bit value into [-1, 1).
                        float f5 = allocate.getShort() / 32768.0f;
                        d2 += f5 * f5;
                        f4 = Math.max(f4, Math.abs(f5));
                    }
                }
                // RMS is the square root of the mean of squares, and 0 when fewer than 2 bytes
                // were read.
                arrayList.add(new AudioSample(i3 > 0 ? Math.sqrt(d2 / i3) : 0.0d, f4));
            }
        }
        boolean isEmpty = arrayList.isEmpty();
        float f6 = Float.NEGATIVE_INFINITY;
        if (isEmpty) {
            // With no chunks read, level and peak are negative infinity and the spread is 0.
            return new AudioLoudnessInfo(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, 0.0f);
        }
        Iterator it = arrayList.iterator();
        Double d3 = null;
        if (!it.hasNext()) {
            f = 0.0f;
        } else {
            double d4 = ((AudioSample) it.next()).peak;
            while (it.hasNext()) {
                d4 = Math.max(d4, ((AudioSample) it.next()).peak);
            }
            f = (float) d4;
        }
        if (f > 0.0f) {
            d3 = Double.valueOf(f);
        }
        if (d3 != null) {
            // Peak in dB is 20 times log10 of the peak, so 0.5 gives about -6.02 dB; a peak of 0
            // leaves negative infinity.
            f6 = (float) Math.log10(d3.doubleValue()) * 20.0f;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            // Silent chunks are left out because their log level would be negative infinity.
            if (((AudioSample) obj).rms > 0.0d) {
                arrayList2.add(obj);
            }
        }
        if (arrayList2.isEmpty()) {
            f2 = Float.NEGATIVE_INFINITY;
        } else {
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList3.add(Double.valueOf(((AudioSample) it2.next()).rms));
            }
            Iterator it3 = arrayList3.iterator();
            double d5 = 0.0d;
            int i5 = 0;
            while (it3.hasNext()) {
                double doubleValue = ((Number) it3.next()).doubleValue();
                i5++;
                if (i5 < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
                d5 += doubleValue;
            }
            // The mean of the non-zero RMS values is converted to dB, offset by 0.7 and scaled by
            // 0.7: a mean of 0.1 gives -20 dB, then -19.3, then -13.51.
            f2 = 0.7f * ((float) (Math.log10(i5 == 0 ? Double.NaN : d5 / i5) * 20.0d + 0.7d));
        }
        if (arrayList2.size() <= 1) {
            f3 = 0.0f;
        } else {
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                arrayList4.add(Double.valueOf(Math.log10(((AudioSample) it4.next()).rms) * 20.0d));
            }
            ArrayList arrayList5 = new ArrayList();
            Iterator it5 = arrayList4.iterator();
            while (true) {
                if (!it5.hasNext()) {
                    break;
                }
                Object next = it5.next();
                // Chunks quieter than -70 dB are left out of the spread.
                if (((Number) next).doubleValue() > -70.0d) {
                    arrayList5.add(next);
                }
            }
            List sortedLevels = CollectionsKt.sorted(arrayList5);
            if (sortedLevels.size() < 2) {
                f3 = 0.0f;
            } else {
                // Spread between the 10th and 90th percentile of the levels above -70 dB
                double lowLevel = ((Number) sortedLevels.get((int) (sortedLevels.size() * 0.1d))).doubleValue();
                // Indexes are floored: 10 levels use indexes 1 and 9, and 2 levels use 0 and 1.
                f3 = (float) (((Number) sortedLevels.get((int) (sortedLevels.size() * 0.9d))).doubleValue() - lowLevel);
            }
        }
        return new AudioLoudnessInfo(f2, f6, f3);
    }
}
