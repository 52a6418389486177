/*
 * Builds a temporary folder holding two subfolders and four files. It lists that folder through
 * FilePickerViewModel in a given mode and returns the names after the leading header row, so each
 * test compares one ordered list of names.
 */
package app.filepicker

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.u799_2
import kotlinx.coroutines.runBlocking
import ml.sky233.zero.music.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valbevel.databinding.recycler.Item
import java.io.File
import java.nio.file.Files

/** The picker lists a folder by its mode: folders first, then the files the mode accepts, by name. */
@RunWith(RobolectricTestRunner::class)
class FilePickerListTest {
    /**
     * Names mix upper and lower case so that the expected order shows a case-ignoring sort:
     * "Alpha" before "beta", "bold.otf" before "Font.TTF".
     */
    private val dir: File = Files.createTempDirectory("picker").toFile().apply {
        File(this, "beta").mkdir()
        File(this, "Alpha").mkdir()
        listOf("song.mp3", "Font.TTF", "bold.otf", "skin.zip").forEach { File(this, it).writeText("x") }
    }

    private fun listed(mode: FileType): List<String> = runBlocking {
        // The mode reaches the view model only through the "file_picker_config" entry of the
        // SavedStateHandle.
        val viewModel = FilePickerViewModel(SavedStateHandle(mapOf("file_picker_config" to FilePickerConfig(mode))))
        var items: List<*> = emptyList<Any>()
        // The folder's files are emitted into what u799_2 returns for this view model. The
        // collector keeps the last list it is handed.
        u799_2(10, FlowCollector<Any?> { items = it as List<*> }, viewModel).emit(dir.listFiles())
        // The first row is the folder header layout whatever the mode, so only the rows after it
        // are file names.
        assertEquals(Item.Layout(R.layout.item_folder_header), items.first())
        items.drop(1).map { ((it as Item.Data<*>).data as File).name }
    }

    @Test
    fun anExtensionFilterKeepsItsFilesWhateverTheirCase() {
        // "Font.TTF" is kept by the lowercase "ttf" filter, while skin.zip and song.mp3 are
        // dropped. Folders stay first in every mode.
        assertEquals(listOf("Alpha", "beta", "bold.otf", "Font.TTF"), listed(FileExtensionFilter(listOf("ttf", "otf"))))
    }

    @Test
    fun folderModeListsEveryFile() {
        val all = listOf("Alpha", "beta", "bold.otf", "Font.TTF", "skin.zip", "song.mp3")
        assertEquals(all, listed(SelectionMode.FOLDER))
    }

    @Test(expected = IllegalStateException::class)
    fun thePickerNeedsItsConfig() {
        // Without the config entry, building the view model throws IllegalStateException.
        FilePickerViewModel(SavedStateHandle())
    }
}
