package letter;

import java.util.Objects;

/**
 * A cell of the letter grid: an index letter ("#", "A" to "Z") and the list position of the first row
 * under it, or -1 when no row starts with that letter (the cell is then not clickable).
 */
public final class LetterItem {
    public final String letter;
    public final int index;

    public LetterItem(String letter, int index) {
        this.letter = letter;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LetterItem)) return false;
        LetterItem item = (LetterItem) other;
        return index == item.index && Objects.equals(letter, item.letter);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(letter) * 31 + index;
    }

    @Override
    public String toString() {
        return "LetterItem(letter=" + letter + ", index=" + index + ")";
    }
}
