/*
 * Value type that names one Pro feature by three Android resource ids, with equality, hashing and
 * text form each built from all three fields.
 */
package app.ui.pro2;



public final class ProFeature {
    public final int iconResId;
    public final int descResId;
    public final int nameResId;

    /**
     * The arguments come in the order name, description, icon; since all three are ints, swapping
     * them still compiles.
     */
    public ProFeature(int i, int i2, int i3) {
        this.nameResId = i;
        this.descResId = i2;
        this.iconResId = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProFeature)) {
            return false;
        }
        ProFeature proFeature = (ProFeature) obj;
        return this.nameResId == proFeature.nameResId && this.descResId == proFeature.descResId && this.iconResId == proFeature.iconResId;
    }

    public final int hashCode() {
        // Standard 31-based mix in field order; for example ids 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026, and int overflow simply wraps.
        return (((this.nameResId * 31) + this.descResId) * 31) + this.iconResId;
    }

    public final String toString() {
        StringBuilder sbStartBuilder = new StringBuilder("ProFeature(nameResId=").append(this.nameResId).append(", descResId=").append(this.descResId).append(", iconResId=");
        return sbStartBuilder.append(this.iconResId).append(")").toString();
    }
}
