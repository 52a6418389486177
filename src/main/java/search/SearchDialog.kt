package search

import android.view.LayoutInflater
import androidx.databinding.ObservableField
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.github.selbetor.zero.music.databinding.DialogSearchBinding
import ml.sky233.zero.music.R
import valbevel.dialog.BaseDialog

/**
 * The search dialog (layout dialog_search): a keyword field that starts with [text] and whose
 * hint is [hintLive], a search button and a title bar that closes it. The binding refuses a blank
 * keyword with a toast; any other keyword, trimmed, goes to [onSearch] with this dialog, and the
 * dialog closes.
 */
class SearchDialog(
    text: String,
    @JvmField val hintLive: LiveData<*>,
    @JvmField val onSearch: (SearchDialog, String) -> Any?,
) : BaseDialog<DialogSearchBinding>({ inflater: Any? ->
    DataBindingUtil.inflate<DialogSearchBinding>(inflater as LayoutInflater, R.layout.dialog_search, null, false)
}) {
    @JvmField
    val keyword: ObservableField<String> = ObservableField(text)
}
