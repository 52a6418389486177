/*
 * A PlaylistItem that marks a disc number and is compared and hashed by that int alone. For
 * example, two DiscDivider(2) instances are equal and both hash to 2.
 */
package app.playlist2;

public final class DiscDivider extends PlaylistItem {

    public final int disc;

    /**
     * Any int is accepted, including zero or negative values.
     */
    public DiscDivider(int disc) {
        this.disc = disc;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscDivider)) {
            return false;
        }
        DiscDivider discDivider = (DiscDivider) other;
        return this.disc == discDivider.disc;
    }

    public int hashCode() {
        return Integer.hashCode(this.disc);
    }

    public String toString() {
        return "DiscDivider(disc=" + this.disc + ")";
    }
}
