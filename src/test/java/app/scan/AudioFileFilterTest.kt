package app.scan

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.file.Files

/** A scanned file counts as audio by its extension, whatever its case; folders and other files do not. */
class AudioFileFilterTest {
    @Test
    fun audioFilesAreKnownByTheirExtension() {
        val dir = Files.createTempDirectory("audio").toFile()
        fun file(name: String) = File(dir, name).apply { writeText("x") }
        listOf("a.flac", "b.MP3", "c.wav", "d.aac", "e.Ogg", "f.m4a").forEach { assertTrue(it, AudioFileFilter.isAudioFile(file(it))) }
        listOf("g.ass", "h.txt", "mp3", "i.mp3.part").forEach { assertFalse(it, AudioFileFilter.isAudioFile(file(it))) }
        assertFalse(AudioFileFilter.isAudioFile(File(dir, "album.mp3").apply { mkdir() }))
        assertFalse(AudioFileFilter.isAudioFile(File(dir, "missing.mp3")))
    }
}
