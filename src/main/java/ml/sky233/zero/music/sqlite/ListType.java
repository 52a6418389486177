/*
 * Enumerates three list kinds: local music, song lists and play lists.
 */
package ml.sky233.zero.music.sqlite;

public enum ListType {

    LocalMusic,
    SongList,
    PlayList

}
