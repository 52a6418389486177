/*
 * Abstract binding base for one open-source list row, holding the activity and the item that the
 * row's implementation reads when it binds text and handles clicks.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.os.OpenSourceActivity;
import com.github.selbetor.zero.music.ui.setting.os.OpenSourceViewModel;

public abstract class ItemOpenSourceBinding extends ViewDataBinding {

    public OpenSourceActivity mActivity;
    public OpenSourceViewModel.OpenSourceItem mItem;

    public ItemOpenSourceBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
