/*
 * Abstract base for the letter row binding; it holds the bound LetterItem, which the subclass
 * reads when binding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import letter.LetterItem;

public abstract class ItemLetterBinding extends ViewDataBinding {

    public LetterItem mItem;

    public ItemLetterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
