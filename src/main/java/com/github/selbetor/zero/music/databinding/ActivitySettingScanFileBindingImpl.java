/*
 * Binds a file-browsing list and its title bar to a picker view model and activity, and handles
 * taps on list rows. The view model's path flow is mapped into a LiveData of files that this
 * binding observes. Tapping a folder writes a new path into that flow, which yields a new list and
 * a rebind. Tapping a file ends the activity with its path unless the picker is in
 * SettingNavigation mode, and the same mode test picks the title text. Dirty-flag bits choose
 * which steps each rebind repeats.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.filepicker.FilePickerViewModel;
import filepicker.SettingNavigation;
import lambdas.MergedSuspendLambda;
import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity;
import com.github.selbetor.zero.music.ui.setting.scan.file.FileViewModel$special$$inlined$map$1;
import com.github.selbetor.zero.music.ui.setting.scan.file.FileViewModel$special$$inlined$map$2;
import com.github.selbetor.zero.music.ui.setting.scan.file.FileViewModel$special$$inlined$mapNotNull$1;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import java.io.File;
import java.util.List;

import kotlin.Lazy;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.extension.ActivityKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;


import kotlinx.coroutines.flow.MutableStateFlow;

import ml.sky233.zero.music.R;

@SuppressWarnings("unchecked")
public class ActivitySettingScanFileBindingImpl extends ActivitySettingScanFileBinding implements ItemActionCallback  {

    /**
     * Replaced by 0x8 through invalidateAll in the constructor, so the first pass runs every step.
     */
    public  long dirtyFlags = -1L;
    
    public  final SmoothGridRecyclerView recyclerView;
    public final ZeroTitleBar titleBar;

    /**
     * Created once with source id 1 and handed to setData, so row taps come back to onItemAction
     * on this binding.
     */
    public final ItemClickListener itemCallback;

    /**
     * Holds the LiveData built at the last view-model or full rebind, so passes triggered only by
     * the activity or by a new list value reuse it instead of building another flow chain.
     */
    private LiveData fileListLiveData;
    
    public ActivitySettingScanFileBindingImpl(DataBindingComponent bindingComponent, View view) {
        
        // Here the superclass constructor runs before mapBindings; one local field slot is
        // reserved for the file-list LiveData.
        super(bindingComponent, view, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);

        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView = (SmoothGridRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.titleBar = (ZeroTitleBar) bindings[2];
        this.titleBar.setTag(null);
        this.setRootTag(view);
        // listeners
        this.itemCallback = new ItemClickListener(this, 1);
        this.invalidateAll();
    }
    
    
    @Override
    public final void executeBindings() {
        
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        
        FileActivity activity = this.activity;
        boolean activityIsSettingNavigation = false;
        FilePickerViewModel viewModel = this.viewModel;
        String activityIsSettingNavigationViewSettingChooseFileViewChooseFile = null;

        List viewModelFileListValue = null;
        LiveData viewModelFileList = null;

        if ((dirtyFlagsLocal & 0xfL) != 0) {


                // 0xa is the activity bit or a full rebind; only then is the mode re-read and the
                // title text recomputed.
                if ((dirtyFlagsLocal & 0xaL) != 0) {

                        // read activity.viewModel.config.mode instanceof SettingNavigation
                        if (activity != null) {
                            // Lazy.getValue creates the activity's own view model if needed; this
                            // reads that view model, not the bound viewModel field.
                            activityIsSettingNavigation = ((FilePickerViewModel) ((Lazy) activity.viewModelDelegate).getValue()).config.selectionMode instanceof SettingNavigation;
                        }

                    if ((dirtyFlagsLocal & 0xaL) != 0) {

                        dirtyFlagsLocal |= activityIsSettingNavigation ? 0x20L : 0x10L;
                    }

                        // Example: a SettingNavigation mode yields the choose_folder string, while
                        // any other mode or a null activity yields choose_file, both resolved
                        // through the title bar's resources.
                        activityIsSettingNavigationViewSettingChooseFileViewChooseFile = ((activityIsSettingNavigation) ? (titleBar.getResources().getString(R.string.choose_folder)) : (titleBar.getResources().getString(R.string.choose_file)));
                }

                if (viewModel != null && (dirtyFlagsLocal & 0xcL) != 0) {
                    // Build the file list LiveData from the path flow, catching its errors
                    MutableStateFlow viewModelPath = viewModel.pathFlow;
                    // A new flow chain and a new LiveData are built only when the view model is
                    // set or on a full rebind. Registering them under id 0 replaces the previous observer.
                    FileViewModel$special$$inlined$map$1 pathMapped = new FileViewModel$special$$inlined$map$1(viewModelPath);
                    FileViewModel$special$$inlined$mapNotNull$1 pathNotNull = new FileViewModel$special$$inlined$mapNotNull$1(pathMapped);
                    FileViewModel$special$$inlined$map$2 filesMapped = new FileViewModel$special$$inlined$map$2(pathNotNull, viewModel);
                    MergedSuspendLambda catchHandler = new MergedSuspendLambda(3, null, 1);
                    viewModelFileList = FlowLiveDataConversions.asLiveData(MergedSuspendLambda.catching(filesMapped, catchHandler));
                }
                // With a null view model under 0xc, null is cached and registered, which clears
                // the slot-0 observer and sends setData below a null list.
                if ((dirtyFlagsLocal & 0xcL) != 0) {
                    fileListLiveData = viewModelFileList;
                    updateLiveDataRegistration(0, viewModelFileList);
                } else {
                    // Example: a new list value sets only 0x1, so this branch reuses the cached
                    // LiveData and just reads its latest value.
                    viewModelFileList = fileListLiveData;
                }


                // Before the flow first emits, getValue returns null; that first emission reaches
                // onFieldChange as 0x1, and the resulting rebind picks up the list.
                if (viewModelFileList != null) {
                    // Pull out file list value in full
                    viewModelFileListValue = (List) viewModelFileList.getValue();
                }
        }
        if ((dirtyFlagsLocal & 0x8L) != 0) {

                // Apply item_bottom_margin to the list
                u52a_2.އ(recyclerView, R.dimen.item_bottom_margin, recyclerView);
        }

        if ((dirtyFlagsLocal & 0xfL) != 0) {

                // itemCallback is passed in so that row taps reach onItemAction.
                RecycleViewBindingAdapterKt.setData(recyclerView, viewModelFileListValue, null, itemCallback, null, null, null, null, viewModel, activity, null);
        }
        if ((dirtyFlagsLocal & 0xaL) != 0) {

            // Guarded by the same 0xa mask as the computation above, so the title is set only on
            // passes that recomputed it.
            this.titleBar.setTitle(activityIsSettingNavigationViewSettingChooseFileViewChooseFile);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies 0xf, 0xc and 0xa, so every step runs, including rebuilding the
                // file-list flow.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A whole-value change of the file-list LiveData sets 0x1 and returns true so the
                // base class schedules a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Setting the activity sets 0x2, which reruns the title and setData but reuses the cached
        // file-list LiveData.
        if (1 == variableId) {
            this.activity = (com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((FilePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the third argument, the tapped item, is used. The first two arguments are ignored, and
     * nothing happens without an activity or for items that are not a File.
     */
    @Override
    public final void onItemAction(int callbackArg_0, int callbackArg_1, java.lang.Object callbackArg_2) {
        // localize variables for thread safety
        com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity activity = this.activity;

        if (activity != null) {
            Object activityViewModelDelegate = activity.viewModelDelegate;
            // Directories are opened in place; files are returned unless folders are being picked
            if (callbackArg_2 instanceof File) {
                File file = (File) callbackArg_2;
                // The new path goes into the activity view model's path flow; the file-list
                // LiveData maps it into a new list, whose change reaches onFieldChange and
                // refreshes the recycler.
                if (file.isDirectory()) {
                    MutableStateFlow viewModelPath = ((FilePickerViewModel) ((Lazy) activityViewModelDelegate).getValue()).pathFlow;
                    String path = file.getPath();
                    viewModelPath.setValue(path);
                    return;
                }
                // In SettingNavigation mode a plain file is ignored, so only folder navigation
                // happens; otherwise its path is passed to ActivityKt.finish.
                if (file.isFile() && !(((FilePickerViewModel) ((Lazy) activityViewModelDelegate).getValue()).config.selectionMode instanceof SettingNavigation)) {
                    ActivityKt.finish(activity, file.getPath());
                }
            }
        }
    }

    /**
     * Bit 0x4 makes the next rebind build a new file-list flow and LiveData over this view model's
     * path flow.
     */
    public final void setViewModel( FilePickerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel file list
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): activity.viewModel.config.mode is not a SettingNavigation
        flag 5 (0x20L): activity.viewModel.config.mode instanceof SettingNavigation
    flag mapping end*/
}
