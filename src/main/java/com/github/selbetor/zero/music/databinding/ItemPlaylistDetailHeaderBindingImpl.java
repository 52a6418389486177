/*
 * Binds a playlist detail header layout through one dirty bitmask. setVariable, setActivity,
 * setViewModel, onFieldChange and onChangeTitle each set a bit in dirtyFlags and then request a
 * rebind. executeBindings snapshots and clears those bits, then redoes only the work the set bits
 * select: the title text, the ViewKt.bind call for btnMenu, or attaching the listeners. A click
 * reaches onAction through a ViewClickListener carrying a source id. onAction then acts on
 * whatever activity is current at that moment.
 */
package com.github.selbetor.zero.music.databinding;




import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity;
import com.github.selbetor.zero.music.ui.playlist.more.PlaylistMenuActivity;
import com.github.selbetor.zero.widget.ZeroLineLayout;
import com.github.selbetor.zero.widget.ZeroMusicButton;

import valbevel.databinding.recycler.ViewKt;
import valbevel.dialog.BaseDialog;

import kotlinx.coroutines.flow.internal.u78f_2;

import detail.ExportPlaylistBlock;
import playlist.PlaylistDetailViewModel2;

import search.SearchDialog;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

/**
 * Binds the playlist detail header: the title text from viewModel.title, plus search, menu and
 * custom-order buttons that act on the host activity.
 */
public class ItemPlaylistDetailHeaderBindingImpl extends ItemPlaylistDetailHeaderBinding implements ViewActionCallback {

    /**
     * Each listener passes this binding and its source id to onAction, which switches on that id:
     * renameListener sends 1, menuListener 2 and exportListener 3.
     */
    public final ViewClickListener menuListener;
    public final ViewClickListener exportListener;
    public final ViewClickListener renameListener;
    /**
     * Bits: 0x1 title LiveData changed, 0x2 content binding set or changed, 0x4 activity set, 0x8
     * viewModel set, 0x10 full invalidation. Starts as all ones until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1L;
    public final ZeroMusicButton btnRename;
    public final ZeroLineLayout btnMenu;
    public final TextView playlistTitle;
    public final ZeroMusicButton btnExport;

    public ItemPlaylistDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 views into an array indexed as the private constructor casts
        // them: 0 the root LinearLayout, 1 rename, 2 menu, 3 title, 4 export.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemPlaylistDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 holds the title LiveData and slot 1 holds the content
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        ((LinearLayout) bindings[0]).setTag(null);
        this.btnRename = (ZeroMusicButton) bindings[1];
        btnRename.setTag(null);
        this.btnMenu = (ZeroLineLayout) bindings[2];
        btnMenu.setTag(null);
        this.playlistTitle = (TextView) bindings[3];
        playlistTitle.setTag(null);
        this.btnExport = (ZeroMusicButton) bindings[4];
        btnExport.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        this.menuListener = new ViewClickListener(this, 2);
        this.exportListener = new ViewClickListener(this, 3);
        this.renameListener = new ViewClickListener(this, 1);
        // Runs after the listeners are created, so the first binding pass, which sees bit 0x10,
        // attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewDataBinding content = this.contentBinding;
        PlaylistDetailActivity activity = this.activity;
        PlaylistDetailViewModel2 viewModel = this.viewModel;
        String viewModelTitle = null;
        // 0x16 is 0x2 | 0x4 | 0x10, so content, activity or a full invalidation; 0x19 is 0x1 | 0x8
        // | 0x10, so a title emission, a new viewModel or a full invalidation.
        boolean contentBindingBoolean = (dirtyFlags & 0x16L) != 0;
        boolean viewModelTitleNot = (dirtyFlags & 0x19L) != 0;
        if (viewModelTitleNot) {
            // read viewModel.title
            LiveData title;
            if (viewModel != null) {
                // viewModel.title is a holder whose getValue returns the LiveData itself; the
                // string comes from a second getValue below.
                title = (LiveData) viewModel.title.getValue();
            } else {
                title = null;
            }
            // Registers whatever LiveData is current in slot 0, so its emissions reach
            // onFieldChange with local field 0 and set bit 0x1.
            updateLiveDataRegistration(0, title);
            if (title != null) {
                // With no viewModel, or no LiveData, viewModelTitle stays null and the title view
                // is given null text.
                viewModelTitle = (String) title.getValue();
            }
        }
        // Only a full invalidation attaches the listeners; they are final fields, so attaching
        // them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnRename.setOnClickListener(this.renameListener);
            this.btnMenu.setOnClickListener(this.menuListener);
            this.btnExport.setOnClickListener(this.exportListener);
        }
        if (contentBindingBoolean) {
            // activity and content are passed as read, and either may still be null if its setter
            // has not run yet.
            ViewKt.bind(this.btnMenu, activity, content);
        }
        if (viewModelTitleNot) {
            TextViewBindingAdapter.setText(this.playlistTitle, viewModelTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is inside both the 0x16 and 0x19 masks, so
                // every binding step reruns.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable ids 2, 1 and 10 map to content, activity and viewModel; any other id leaves all
        // state unchanged and returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            ViewDataBinding content = (ViewDataBinding) variable;
            // Watching content in slot 1 means a later whole-object change notice (fieldId 0) from
            // it sets bit 0x2 again.
            updateRegistration(1, content);
            this.contentBinding = content;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (1 == variableId) {
            setActivity((PlaylistDetailActivity) variable);
        }
        else if (10 == variableId) {
            setViewModel((PlaylistDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which is part of the 0x16 mask, so ViewKt.bind reruns with the new activity.
     */
    public final void setActivity(PlaylistDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which is part of the 0x19 mask, so the title LiveData is read again from the
     * new view model and re-registered.
     */
    public final void setViewModel(PlaylistDetailViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the binding is dirty; false means the notice is
        // ignored. Only fieldId 0, which stands for the whole object, counts here.
        switch (localFieldId) {
            case 0 : {
                LiveData title = (LiveData) object;
                return onChangeTitle(fieldId);
            }
            case 1 : {
                ViewDataBinding content = (ViewDataBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-value change (fieldId 0) of the LiveData in slot 0.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void onAction(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                PlaylistDetailActivity activity = this.activity;
                if (activity != null) {
                    // The dialog is built with an empty string, the LiveData taken from the
                    // activity view model's playlistName holder, and a u78f_2 built from 3 and the
                    // activity.
                    BaseDialog dialog = new SearchDialog("",
                            (LiveData) activity.getViewModel().playlistName.getValue(),
                            new u78f_2(3, activity));
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // The dialog is shown on the activity's support fragment manager.
                    dialog.show(supportFragmentManager);
                }
                break;
            }
            case 2: {
                PlaylistDetailActivity activity = this.activity;
                if (activity != null) {
                    Intent intent = new Intent(activity, PlaylistMenuActivity.class);
                    // The target activity receives the view model's playlist under the extra key
                    // "Playlist".
                    intent.putExtra("Playlist", activity.getViewModel().playlist);
                    activity.startActivity(intent);
                }
                break;
            }
            case 3: {
                PlaylistDetailActivity activity = this.activity;
                if (activity != null) {
                    // Launched in the activity's lifecycleScope with the default start mode, so
                    // the export coroutine is cancelled when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportPlaylistBlock(activity, null));
                }
                break;
            }
        }
    }
}
