package app.lyrics

/** Reads the tag of one audio file (AudioFile picks the reader by the file's extension): the tree's LyricsSource. */
typealias FormatParser = LyricsSource
