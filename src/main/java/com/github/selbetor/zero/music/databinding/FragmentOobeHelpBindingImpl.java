/*
 * Binds the onboarding help page to a HelpFragment. The constructor pulls a scroll view, two cards
 * and a button out of the inflated root. The first binding pass attaches three click listeners
 * that call back into onAction with ids 1, 2 and 3. dirtyFlags is the state shared between setters
 * and executeBindings: bit 1 marks a new fragment and bit 2 a full rebind, and both are read and
 * cleared under the object's lock. The fragment is read when a click arrives, not when binding
 * runs, so a fragment set after the listeners are attached is still used.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.selbetor.zero.music.oobe.OOBEBaseFragment;
import com.github.selbetor.zero.music.oobe.fragment.HelpFragment;
import com.github.selbetor.zero.widget.ZeroButton;
import com.github.selbetor.zero.widget.ZeroCard;

import oobe.OOBEPageSwitcher;

import app.coroutines.SettingNavigation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

public class FragmentOobeHelpBindingImpl extends FragmentOobeHelpBinding implements ViewActionCallback {

    public long dirtyFlags;
    public final ZeroCard cardFirst;
    public final ZeroCard cardSecond;
    public final ZeroButton button;
    public final ViewClickListener secondClickCallback;
    public final ViewClickListener thirdClickCallback;
    public final ViewClickListener firstClickCallback;

    public FragmentOobeHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bit is set here until invalidateAll, at the end of the constructor, narrows the
        // flags to 2L.
        dirtyFlags = -1L;
        // Slot 0 is the root ScrollView, slots 1 and 2 are the cards and slot 3 is the button, as
        // the casts below assume; a layout that orders them differently fails with
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        ((ScrollView) bindings[0]).setTag(null);
        this.cardFirst = (ZeroCard) bindings[1];
        this.cardFirst.setTag(null);
        this.cardSecond = (ZeroCard) bindings[2];
        this.cardSecond.setTag(null);
        this.button = (ZeroButton) bindings[3];
        this.button.setTag(null);
        this.setRootTag(root);
        // The second argument is the action id that onAction receives: the first card sends 1, the
        // second card sends 2 and the button sends 3, whatever order the fields are built in.
        this.secondClickCallback = new ViewClickListener(this, 2);
        this.thirdClickCallback = new ViewClickListener(this, 3);
        this.firstClickCallback = new ViewClickListener(this, 1);
        // Called last so that every view and listener field is assigned before a rebind can be
        // scheduled.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings checks, so only a full invalidation attaches
            // the listeners; a pass caused by bit 1 alone changes nothing.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 is the fragment variable; any other id returns false, which tells the caller the
        // variable was not taken.
        if (4 == variableId) {
            this.fragment = (HelpFragment) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long _flags;
        synchronized (this) {
            _flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // After the constructor the flags are 2, so the listeners are set; after setVariable alone
        // they are 1, and this block is skipped.
        if ((_flags & 2L) != 0) {
            this.cardFirst.setOnClickListener(this.firstClickCallback);
            this.cardSecond.setOnClickListener(this.secondClickCallback);
            this.button.setOnClickListener(this.thirdClickCallback);
        }
    }

    @Override
    public final void onAction(int actionId, View targetView) {
        HelpFragment helpFragment;
        // The cases match the ids given to the ViewClickListener instances in the constructor;
        // while no fragment is set, every click is ignored.
        switch (actionId) {
            case 1:
                helpFragment = this.fragment;
                if (helpFragment != null) {
                    // Runs SettingNavigation in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed; the second card does the same with 1 as
                    // the last argument instead of 0.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(helpFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingNavigation(helpFragment, null, 0));
                    break;
                }
                break;
            case 2:
                helpFragment = this.fragment;
                if (helpFragment != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(helpFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingNavigation(helpFragment, null, 1));
                    break;
                }
                break;
            case 3:
                OOBEBaseFragment oobeBaseFragment = this.fragment;
                if (oobeBaseFragment != null) {
                    u78e_2 navigator = oobeBaseFragment.navigator;
                    // The navigator must be set before the button is pressed, or checkNotNull
                    // throws; the field it holds is then cast to OOBEPageSwitcher and invoked.
                    Intrinsics.checkNotNull(navigator);
                    ((OOBEPageSwitcher) navigator.ހ).invoke();
                    break;
                }
                break;
            default:
                break;
        }
    }
}
