package start;

import android.media.AudioFormat;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media extractor, as far as the loudness analysis needs it: a song's WAV file shows one
 * track, its PCM data, which the extractor reads from the file in samples of at most 32 KiB from where a
 * seek put it, as the device's WAV extractor does. Robolectric's extractor finds a track only where one
 * was handed to it, and it does not seek. It reads 16-bit PCM WAV files; any other file shows no track.
 */
@Implements(MediaExtractor.class)
public class DeviceMediaExtractor {
    private static final int MAX_SAMPLE = 32768;

    private RandomAccessFile file;
    private MediaFormat format;
    private long dataStart;
    private long dataSize;
    private int frameSize;
    private int sampleRate;
    private boolean selected;
    /** Where the next sample starts, in bytes into the PCM data. */
    private long position;

    @Implementation
    protected void setDataSource(String path) throws IOException {
        file = new RandomAccessFile(path, "r");
        byte[] header = new byte[12];
        if (file.read(header) < 12 || !new String(header, 0, 4, "US-ASCII").equals("RIFF")
                || !new String(header, 8, 4, "US-ASCII").equals("WAVE")) {
            return;
        }
        int channels = 0;
        int bits = 0;
        int encoding = 0;
        long at = 12;
        while (at + 8 <= file.length()) {
            byte[] chunk = new byte[8];
            file.seek(at);
            file.readFully(chunk);
            ByteBuffer head = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
            String id = new String(chunk, 0, 4, "US-ASCII");
            long size = head.getInt(4) & 0xffffffffL;
            if (id.equals("fmt ") && size >= 16) {
                byte[] fmt = new byte[(int) Math.min(size, 40)];
                file.readFully(fmt);
                ByteBuffer f = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                // 1 is PCM; 0xFFFE (extensible) names it in its sub-format, whose first two bytes are the same code.
                encoding = (f.getShort(0) & 0xffff) == 0xfffe && fmt.length >= 26 ? f.getShort(24) : f.getShort(0);
                channels = f.getShort(2);
                sampleRate = f.getInt(4);
                bits = f.getShort(14);
            } else if (id.equals("data")) {
                dataStart = at + 8;
                dataSize = Math.min(size, file.length() - dataStart);
                break;
            }
            at += 8 + size + (size & 1);
        }
        if (encoding != 1 || bits != 16 || channels <= 0 || sampleRate <= 0 || dataStart == 0) {
            return;
        }
        frameSize = channels * 2;
        dataSize = dataSize / frameSize * frameSize;
        format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, sampleRate, channels);
        format.setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT);
        format.setLong(MediaFormat.KEY_DURATION, dataSize / frameSize * 1_000_000L / sampleRate);
    }

    @Implementation
    protected int getTrackCount() {
        return format == null ? 0 : 1;
    }

    @Implementation
    protected MediaFormat getTrackFormat(int index) {
        if (index != 0 || format == null) {
            throw new IllegalArgumentException("no track " + index);
        }
        return new MediaFormat(format);
    }

    @Implementation
    protected void selectTrack(int index) {
        getTrackFormat(index);
        selected = true;
    }

    /** Every PCM frame is a sync point: a seek goes to the frame of that time. */
    @Implementation
    protected void seekTo(long timeUs, int mode) {
        if (format != null) {
            position = Math.max(0, Math.min(timeUs * sampleRate / 1_000_000L * frameSize, dataSize / frameSize * frameSize));
        }
    }

    /** The sample at the position, into the buffer from offset on (its position and limit around it), or -1 at the end. */
    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        if (!selected || position >= dataSize) {
            return -1;
        }
        int size = (int) Math.min(Math.min(MAX_SAMPLE, dataSize - position), buffer.capacity() - offset) / frameSize * frameSize;
        byte[] sample = new byte[size];
        try {
            file.seek(dataStart + position);
            file.readFully(sample);
        } catch (IOException e) {
            return -1;
        }
        buffer.clear();
        buffer.position(offset);
        buffer.put(sample);
        buffer.limit(offset + size).position(offset);
        return size;
    }

    @Implementation
    protected void release() {
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            // A file that was only read closes without loss.
        }
        file = null;
    }
}
