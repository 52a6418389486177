/*
 * Binds the today header of the play count screen. Two strings from PlayCountViewModel LiveData
 * fill the count views, the count and unit hide when that string is "0", and a child binding is
 * attached to the root through ViewKt.bind. Three observed slots feed onFieldChange, which sets
 * dirty bits, and the setters set bits too. executeBindings consumes the bits under the lock and
 * refreshes only the views whose inputs changed.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.pc.fragment.TodayFragment;
import com.github.selbetor.zero.music.widget.NoPaddingTextView;

import valbevel.databinding.recycler.ViewKt;

import app.playback2.PlayCountViewModel;

import util.ViewBindingUtils;

public class ItemPlayCountHeaderTodayBindingImpl extends ItemPlayCountHeaderTodayBinding {

    // One bit per binding that still has to be evaluated.
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final NoPaddingTextView tvCount;
    public final NoPaddingTextView tvUnit;
    public final NoPaddingTextView tvCountTotal;

    public ItemPlayCountHeaderTodayBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ItemPlayCountHeaderTodayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 observes todayCountLive, slot 1 todayDurationLive and slot 2 the child binding,
        // matching the cases of onFieldChange.
        super(dataBindingComponent, view, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount = (NoPaddingTextView) bindings[1];
        this.tvCount.setTag(null);
        this.tvUnit = (NoPaddingTextView) bindings[2];
        this.tvUnit.setTag(null);
        this.tvCountTotal = (NoPaddingTextView) bindings[3];
        this.tvCountTotal.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TodayFragment todayFragment = this.mFragment;
        ViewDataBinding viewDataBinding = this.mChildBinding;
        PlayCountViewModel playCountViewModel = this.mViewModel;
        // Bits: 1 todayCountLive, 2 todayDurationLive, 4 child binding, 8 fragment, 16 view model,
        // 32 full invalidate. Mask 0x2c (4|8|32) drives ViewKt.bind, 0x31 (1|16|32) drives
        // tvCountTotal, and 0x32 (2|16|32) drives tvCount and its visibility. For example,
        // setViewModel gives flags 16, which rereads both LiveData values but skips ViewKt.bind
        // because 16&0x2c is 0.
        long bindFlags = flags & 0x2c;
        boolean visible = false;
        String count = null;
        String countTotal;
        // Skips both LiveData reads when only the fragment or the child binding changed.
        if ((flags & 0x33) != 0) {
            if ((flags & 0x31) != 0) {
                LiveData totalLive;
                if (playCountViewModel != null) {
                    totalLive = playCountViewModel.todayCountLive;
                } else {
                    totalLive = null;
                }
                // Registering on every pass follows the current view model. With a null view
                // model, null is registered and the text is cleared.
                updateLiveDataRegistration(0, totalLive);
                if (totalLive != null) {
                    countTotal = (String) totalLive.getValue();
                } else {
                    countTotal = null;
                }
            } else {
                countTotal = null;
            }
            if ((flags & 0x32) != 0) {
                LiveData countLive;
                if (playCountViewModel != null) {
                    countLive = playCountViewModel.todayDurationLive;
                } else {
                    countLive = null;
                }
                updateLiveDataRegistration(1, countLive);
                if (countLive != null) {
                    count = (String) countLive.getValue();
                }
                // Example: "0" makes visible false, so tvCount and tvUnit hide; "5" or a null
                // string leaves them shown.
                if (count != null) {
                    visible = count.equals("0");
                }
                // Count and unit are only shown when the count is not "0".
                visible = !visible;
            }
        } else {
            countTotal = null;
        }
        if (bindFlags != 0) {
            ViewKt.bind(this.rootLayout, todayFragment, viewDataBinding);
        }
        if ((flags & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, count);
            ViewBindingUtils.setVisible(this.tvCount, visible);
            ViewBindingUtils.setVisible(this.tvUnit, visible);
        }
        if ((flags & 0x31) != 0) {
            TextViewBindingAdapter.setText(this.tvCountTotal, countTotal);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone opens every branch of executeBindings, and it replaces the initial
            // all-ones value.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTodayChanged(fieldId);
            case 1:
                return onCountChanged(fieldId);
            case 2:
                // Only fieldId 0 marks the child binding dirty, which then rebinds through the
                // 0x2c mask.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 4, 2 and 10 select the fragment, the child binding and the view model; any other id
        // returns false.
        if (4 == variableId) {
            this.mFragment = (TodayFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        } else if (2 == variableId) {
            setChildBinding((ViewDataBinding) variable);
            return true;
        } else if (10 != variableId) {
            return false;
        } else {
            setViewModel((PlayCountViewModel) variable);
            return true;
        }
    }

    public final boolean onTodayChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onCountChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final void setViewModel(PlayCountViewModel playCountViewModel) {
        this.mViewModel = playCountViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public final void setChildBinding(ViewDataBinding viewDataBinding) {
        // Registering in slot 2 routes later changes of the child binding to onFieldChange case 2.
        updateRegistration(2, viewDataBinding);
        this.mChildBinding = viewDataBinding;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
