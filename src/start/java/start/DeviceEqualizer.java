/*
 * Makes Robolectric's Equalizer report ten named presets. getDefaultParameter answers the
 * preset-count and preset-name queries. A successful write of the current preset is followed by
 * one band-level write per band, taken from LEVELS. Both methods match keys as native-order int
 * buffers built by ints, and values as native-order shorts.
 */
package start;

import android.media.audiofx.Equalizer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

/**
 * The device's equalizer, as far as its presets go: Robolectric's has five bands and no preset. This one
 * lists the presets of the platform's equalizer, each with its five band levels (millibels), and choosing
 * one sets the bands to its levels.
 */
@Implements(Equalizer.class)
public class DeviceEqualizer extends ShadowEqualizer {
    /**
     * Preset i is NAMES[i] with band levels LEVELS[i], so both arrays must keep the same length
     * and order.
     */
    private static final String[] NAMES = {"Normal", "Classical", "Dance", "Flat", "Folk", "Heavy Metal", "Hip Hop", "Jazz", "Pop", "Rock"};
    private static final short[][] LEVELS = {
        {300, 0, 0, 0, 300}, {500, 300, -200, 400, 400}, {600, 0, 200, 400, 100}, {0, 0, 0, 0, 0},
        {300, 0, 0, 200, -100}, {400, 100, 900, 300, 0}, {500, 300, 0, 100, 300}, {400, 200, -200, 200, 500},
        {-100, 200, 500, 100, -200}, {500, 300, -100, 300, 500},
    };

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        // ByteBuffer.equals compares the remaining bytes, so only a key of exactly this one
        // native-order int matches.
        if (parameter.equals(ints(Equalizer.PARAM_GET_NUM_OF_PRESETS))) {
            return Optional.of(shorts((short) NAMES.length));
        }
        for (int i = 0; i < NAMES.length; i++) {
            if (parameter.equals(ints(Equalizer.PARAM_GET_PRESET_NAME, i))) {
                // The name is read as a C string.
                byte[] name = (NAMES[i] + "\0").getBytes(StandardCharsets.ISO_8859_1);
                return Optional.of(ByteBuffer.wrap(name));
            }
        }
        return super.getDefaultParameter(parameter);
    }

    @Override
    protected int native_setParameter(int size, byte[] parameter, int valueSize, byte[] value) {
        int status = super.native_setParameter(size, parameter, valueSize, value);
        // Band writes follow only a write the superclass accepted (status 0) whose key is exactly
        // the current-preset parameter.
        if (status == 0 && ByteBuffer.wrap(parameter, 0, size).equals(ints(Equalizer.PARAM_CURRENT_PRESET))) {
            // The preset index read from value picks the row; an index outside 0 to 9 throws
            // ArrayIndexOutOfBoundsException.
            short[] levels = LEVELS[shortOf(value)];
            for (int band = 0; band < levels.length; band++) {
                // Each key is two ints, 8 bytes (band-level parameter and band number), and each
                // value is one 2-byte short; the status of these writes is not checked.
                super.native_setParameter(8, ints(Equalizer.PARAM_BAND_LEVEL, band).array(), 2, shorts(levels[band]).array());
            }
        }
        return status;
    }

    private static ByteBuffer ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(4 * values.length).order(ByteOrder.nativeOrder());
        for (int value : values) {
            buffer.putInt(value);
        }
        // Rewinding puts the position back at 0, so equals compares every written byte.
        return (ByteBuffer) buffer.rewind();
    }

    private static ByteBuffer shorts(short value) {
        return (ByteBuffer) ByteBuffer.allocate(2).order(ByteOrder.nativeOrder()).putShort(value).rewind();
    }

    private static short shortOf(byte[] value) {
        return ByteBuffer.wrap(value).order(ByteOrder.nativeOrder()).getShort();
    }
}
