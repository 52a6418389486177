/*
 * Binds the album detail screen: the view model's headerData list and menu controller are fed into
 * the recycler, and two click listeners route item actions back to this binding. dirtyFlags bits
 * are 0x1 header data, 0x2 activity, 0x4 view model and 0x8 full invalidation. On a click,
 * onItemAction either plays the album starting from the clicked track (logging any failure) or
 * opens the store detail screen for the item.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity;
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.db.album.Album;

import app.menu.MenuController;

import app.album3.AlbumViewModel;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import app.model.MusicInfo;

import org.slf4j.Logger;
import app.playlist.MusicViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import ui.dialogs.StoreDetailLauncher;

public class ActivityAlbumDetailBindingImpl extends ActivityAlbumDetailBinding implements ItemActionCallback {

    /**
     * Maps the title view's id to index 2 of the bound-view array, so mapBindings places the title
     * bar there; index 0 is the root frame and 1 the recycler.
     */
    public static final SparseIntArray viewsWithIds;
    public final ItemClickListener playListener;
    public final ItemClickListener storeListener;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        ActivityAlbumDetailBindingImpl.viewsWithIds.put(R.id.title, 2);
    }

    public ActivityAlbumDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of bound views that mapBindings collects into the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ActivityAlbumDetailBindingImpl.viewsWithIds));
    }

    private ActivityAlbumDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (SmoothGridRecyclerView)objects[1], (ZeroTitleBar)objects[2]);
        // All bits are set until invalidateAll, at the end of this constructor, replaces them with
        // 0x8.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((FrameLayout)objects[0]).setTag(null);
        // Clears the tags mapBindings used to locate the views, then tags the root with this
        // binding.
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Ids 1 and 2 are the two cases onItemAction switches on.
        this.playListener = new ItemClickListener(this, 1);
        this.storeListener = new ItemClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlbumDetailActivity activity = this.activity;
        AlbumViewModel viewModel = this.viewModel;

        List list = null;
        MenuController controller = null;
        // 0xF covers all four bits, so any change re-reads the controller and header list. With no
        // view model both stay null and slot 0 loses its observer.
        if((0xFL & dirtyFlags) != 0) {
            if(viewModel != null) {
                controller = viewModel.menuController;
            }
            LiveData data = viewModel != null ? viewModel.headerData : null;
            updateLiveDataRegistration(0, data);
            if(data != null) {
                list = (List) data.getValue();
            }
        }

        // The u52a_2.އ call with the item bottom margin dimension runs only on a full
        // invalidation.
        if((dirtyFlags & 8L) != 0) {
            u52a_2.އ(this.recyclerView, R.dimen.item_bottom_margin, this.recyclerView);
        }
        if((dirtyFlags & 0xFL) != 0) {
            // Passes the play and store listeners and the menu controller along with the list and
            // the activity.
            RecycleViewBindingAdapterKt.setData(this.recyclerView, list, null, this.playListener, this.storeListener, null, controller, null, null, activity, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Id 1 sets the activity (bit 0x2) and id 10 the view model. Any other id is rejected with
        // false.
        if(1 != variableId) {
            if(10 == variableId) {
                this.setViewModel((AlbumViewModel)object);
                return true;
            }
            return false;
        }
        this.activity = (AlbumDetailActivity)object;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 drops any other pending bits, but 0x8 falls inside every mask in
            // executeBindings, so everything is rebound anyway.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, headerData, is ever registered; fieldId 0 marks bit 0x1.
        if(localFieldId != 0) {
            return false;
        }
        LiveData<?> data = (LiveData<?>)object;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // Listener 1 plays the clicked track within the album, listener 2 opens its store detail
    @Override
    public final void onItemAction(int position, int view, Object item) {
        AlbumDetailActivity activity;
        // The switch value is the listener id. With no activity bound, both cases do nothing.
        switch(position) {
            case 1: {
                activity = this.activity;
                if(activity != null) {
                    Intrinsics.checkNotNullParameter(item, "musicInfo");
                    // Items that are not MusicInfo are ignored; a null item has already thrown
                    // from the check above.
                    if((item instanceof MusicInfo)) {
                        Object result;
                        // Any throwable from playAlbum, including the null-album check, is caught
                        // and wrapped as a Result failure, so it is logged rather than propagated.
                        try {
                            MusicViewModel playbackController = activity.getViewModel().playbackController;
                            Album album = activity.getViewModel().album;
                            Intrinsics.checkNotNull(album);
                            result = playbackController.playAlbum(album, (MusicInfo)item);
                        } catch(Throwable exception) {
                            result = ResultKt.createFailure(exception);
                        }
                        // A successful result yields no exception, so only a failure reaches the
                        // warning, which logs the album name and the throwable.
                        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                        if(exception != null) {
                            Logger logger = activity.logger;
                            Album album = activity.getViewModel().album;
                            Intrinsics.checkNotNull(album);
                            logger.warn("Play album music failed album={}", album.name, exception);
                        }
                    }
                    return;
                }
                break;
            }
            case 2: {
                activity = this.activity;
                if(activity != null) {
                    Intrinsics.checkNotNullParameter(item, "musicInfo");
                    // Hands the clicked item and this activity to the store detail launcher.
                    StoreDetailLauncher.start(StoreDetailActivity.Companion, activity, item, null, 14);
                    return;
                }
            }
        }
    }

    /**
     * Stores the view model, marks bit 0x4 and notifies variable 10 before requesting the rebind.
     */
    public final void setViewModel(AlbumViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(10);
        super.requestRebind();
    }
}
