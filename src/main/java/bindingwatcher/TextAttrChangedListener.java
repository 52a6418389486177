package bindingwatcher;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistAddBindingImpl;
import com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel;

/**
 * The write-back half of the two-way bound text fields (`new TextAttrChangedListener(binding, kind)`):
 * when the field's text changes, the kind picks the view model field it is written into. Each part
 * adds its own kinds (one private method a kind).
 */
public final class TextAttrChangedListener implements InverseBindingListener {
    public final Object binding;
    public final int kind;

    public TextAttrChangedListener(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 0: onChange0(); break;
            case 1: onChange1(); break;
            default: throw new IllegalStateException("No text field of kind " + kind);
        }
    }

    /** The new-playlist screen's name field. */
    private void onChange0() {
        ActivityPlaylistAddBindingImpl add = (ActivityPlaylistAddBindingImpl) binding;
        PlaylistViewModel viewModel = add.viewModel;
        if (viewModel != null) viewModel.nameField.set(TextViewBindingAdapter.getTextString(add.getMAlternateName()));
    }

    /** The new-playlist screen's short-name field. */
    private void onChange1() {
        ActivityPlaylistAddBindingImpl add = (ActivityPlaylistAddBindingImpl) binding;
        PlaylistViewModel viewModel = add.viewModel;
        if (viewModel != null) viewModel.altNameField.set(TextViewBindingAdapter.getTextString(add.getMPath()));
    }
}
