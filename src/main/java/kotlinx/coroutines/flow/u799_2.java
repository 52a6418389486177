package kotlinx.coroutines.flow;

import app.filepicker.FileExtensionFilter;
import app.filepicker.FileFunction;
import app.filepicker.FilePickerViewModel;
import app.filepicker.FolderMode;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import ml.sky233.zero.music.R;
import valbevel.databinding.recycler.Item;

/**
 * The collectors of several inlined map bodies, which R8 merged into this class: each emission is
 * mapped by the body that kind picks, with the value captured by the map (a view model, a
 * counter, ...), and the result goes downstream.
 */
public final class u799_2 implements FlowCollector {
    public final int kind;
    public final FlowCollector downstream;
    public final Object captured;

    public u799_2(int kind, FlowCollector downstream, Object captured) {
        this.kind = kind;
        this.downstream = downstream;
        this.captured = captured;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 10: return emit10(value, continuation);
            default: throw new IllegalStateException("No map body of kind " + kind);
        }
    }

    /**
     * The file picker's list of a folder: its header, then the folders and the files that the mode
     * accepts (an extension filter keeps the files of its extensions, any file when its list is
     * empty), folders first, each group by lower-case name.
     */
    private Object emit10(Object value, Continuation continuation) {
        FilePickerViewModel viewModel = (FilePickerViewModel) captured;
        List<String> extensions = viewModel.config.selectionMode instanceof FileExtensionFilter
                ? ((FileExtensionFilter) viewModel.config.selectionMode).extensions : null;
        ArrayList<File> shown = new ArrayList<>();
        for (File file : (File[]) value) {
            boolean accepted = file.isDirectory() || viewModel.config.selectionMode instanceof FolderMode
                    || extensions != null && (extensions.isEmpty()
                    || extensions.contains(FilesKt.getExtension(file).toLowerCase(Locale.ROOT)));
            if (accepted) {
                shown.add(file);
            }
        }
        List<File> sorted = kotlin.collections.CollectionsKt.sortedWith(shown,
                kotlin.comparisons.ComparisonsKt.compareBy(new Function1[]{FileFunction.IS_NOT_DIRECTORY, FileFunction.LOWERCASE_NAME}));
        ArrayList<Item> items = new ArrayList<>();
        items.add(new Item.Layout(R.layout.item_folder_header));
        for (File file : sorted) {
            items.add(new Item.Data<>(file, R.layout.item_folder, true, file.getPath(), null));
        }
        return downstream.emit(items, continuation);
    }
}
