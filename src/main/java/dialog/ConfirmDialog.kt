package dialog

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.github.selbetor.zero.music.databinding.DialogConfirmBinding
import ml.sky233.zero.music.R
import valbevel.dialog.BaseDialog

/**
 * The confirm dialog (layout dialog_confirm): a title, a message and two buttons. The binding runs
 * [onConfirm] on the first button and leaves closing to it; the second button runs [onCancel] and
 * closes the dialog.
 */
class ConfirmDialog(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val onConfirm: (ConfirmDialog) -> Any?,
    @JvmField val onCancel: (ConfirmDialog) -> Any?,
) : BaseDialog<DialogConfirmBinding>({ inflater: Any? ->
    DataBindingUtil.inflate<DialogConfirmBinding>(inflater as LayoutInflater, R.layout.dialog_confirm, null, false)
})
