/*
 * The identity of a menu entry for list diffing: a kind tag plus an Integer. Two ids are equal
 * when both parts match.
 */
package app.menu;

public final class MenuDiffId {
    public final Integer value;
    public final String type;

    public MenuDiffId(String str, Integer num) {
        this.type = str;
        this.value = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuDiffId)) {
            return false;
        }
        MenuDiffId menuDiffId = (MenuDiffId) obj;
        // Both fields are compared with equals, tag first, so both must be non-null.
        return this.type.equals(menuDiffId.type) && this.value.equals(menuDiffId.value);
    }

    @Override
    public final int hashCode() {
        // Example: type "item" with value 3 hashes to "item".hashCode() * 31 + 3.
        return this.value.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MenuDiffId(type=" + this.type + ", value=" + this.value + ")";
    }
}
