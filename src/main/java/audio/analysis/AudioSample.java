/*
 * Immutable pair of one chunk's RMS level and peak amplitude, compared by value.
 */
package audio.analysis;

public final class AudioSample {
    public final double peak;
    public final double rms;

    /**
     * The first argument is the RMS and the second the peak.
     */
    public AudioSample(double d, double d2) {
        this.rms = d;
        this.peak = d2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioSample)) {
            return false;
        }
        AudioSample audioSample = (AudioSample) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches the
        // bit-based hashCode.
        if (Double.compare(this.rms, audioSample.rms) != 0) {
            return false;
        }
        return Double.compare(this.peak, audioSample.peak) == 0;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.rms);
        // The hash is 31 times the hash of the RMS bits plus the hash of the peak bits.
        int i = ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.peak);
        return ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32))) + i;
    }

    public final String toString() {
        return "AudioSample(rms=" + this.rms + ", peak=" + this.peak + ")";
    }
}
