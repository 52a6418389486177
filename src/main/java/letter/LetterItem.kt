package letter

/**
 * One cell of the letter grid: the initial shown and the list position that it jumps to, or -1
 * when no entry of the list starts with it (such a cell is shown dimmed and takes no click).
 */
data class LetterItem(@JvmField val letter: String, @JvmField val index: Int)
