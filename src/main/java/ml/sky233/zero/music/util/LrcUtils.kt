/*
 * Parses LRC lyric text into a list of timed lines and maps between playback time and line index.
 * parseLrcFile runs each text line through parseLrcLine, and the two list extensions convert a
 * time in milliseconds to a list index and back.
 */
package ml.sky233.zero.music.util

import ml.sky233.zero.music.bean.LrcLine

object LrcUtils {

    /**
     * Lines that match no timestamp pattern or have no text are dropped. A line with the same time
     * as the previous kept line is joined to it after a newline, so both show as one entry.
     */
    fun parseLrcFile(lrcStr: String): ArrayList<LrcLine> {
        val lyrics = ArrayList<LrcLine>()
        val lines = lrcStr.split("\r\n", "\n")//换行区分
        for (line in lines) {
            val lrcLine = parseLrcLine(line)
            lrcLine?.let {
                if (it.lyrics != ""){
                    if (lyrics.isNotEmpty() && it.time == lyrics.last().time){
                        val lrc = lyrics.last()
                        lrc.lyrics += "\n${it.lyrics}"
                        lyrics[lyrics.lastIndex] = lrc
                    }else{
                        lyrics.add(it)
                    }
                }
            }
        }
        return lyrics
    }

    private fun parseLrcLine(line: String): LrcLine? {
        val regex1 = "\\[\\d{2}:\\d{2}.\\d{2}]\\s*(.*?)".toRegex()
        val regex2 = "\\[\\d{2}:\\d{2}.\\d{3}]\\s*(.*?)".toRegex()

        return when {
            regex1.matches(line) -> {
                val minute = line.substring(1, 3).toInt()
                val second = line.substring(4, 6).toInt()
                val millis = line.substring(7, 9).toInt() * 10
                val text = line.substring(10)
                // The fraction is hundredths of a second, e.g. "[01:02.34]" gives 60000 + 2000 + 340
                // = 62340.
                LrcLine(minute * 60 * 1000 + second * 1000 + millis, text)
            }
            // A three-digit fraction is already in milliseconds, e.g. "[01:02.345]" gives 62345.
            regex2.matches(line) -> {
                val minute = line.substring(1, 3).toInt()
                val second = line.substring(4, 6).toInt()
                val millis = line.substring(7, 10).toInt()
                val text = line.substring(11)
                LrcLine(minute * 60 * 1000 + second * 1000 + millis, text)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Scans from the end and returns the last index whose time is at or before currentTime. With
     * times 0, 5000 and 9000 and a currentTime of 6000 it gives 1; before the first line or on an
     * empty list it gives -1.
     */
    fun ArrayList<LrcLine>.getCurrentLine(currentTime: Int): Int {
        for (index in indices.reversed()) {
            if (this[index].time <= currentTime) return index
        }
        return -1
    }

    fun ArrayList<LrcLine>.getCurrentTime(currentLine: Int): Int {
        // An index at or beyond the end gives -1.
        if (currentLine < size) return this[currentLine].time
        return -1
    }
}
