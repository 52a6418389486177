package watcher

import android.text.Editable
import android.text.TextWatcher
import com.github.selbetor.zero.music.databinding.FragmentGiftBindingImpl

/**
 * The gift page's two-way text bindings: what is typed goes back into the view model's field, kind 0
 * the gift code ([app.flow.ProPayViewModel.orderIdField]), kind 1 the password
 * ([app.flow.ProPayViewModel.activationMethodField]). Nothing is stored while no view model is set.
 */
class TextWatcherListener(private val binding: FragmentGiftBindingImpl, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val viewModel = binding.viewModel ?: return
        val field = if (kind == 0) viewModel.orderIdField else viewModel.activationMethodField
        field.set(s?.toString() ?: "")
    }
}
