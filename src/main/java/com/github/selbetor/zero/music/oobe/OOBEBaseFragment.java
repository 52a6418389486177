package com.github.selbetor.zero.music.oobe;

import androidx.emoji2.text.u78e_2;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import valbevel.fragment.KoinViewFragmentX;

public abstract class OOBEBaseFragment<VB extends ViewBinding> extends KoinViewFragmentX<VB> {
    /**
     * Assigned from outside the fragment; subclasses require it to be non-null once their page is
     * selected.
     */
    public u78e_2 navigator;

    public OOBEBaseFragment(Function1 function1) {
        super(function1);
    }

    // Called when this page becomes the selected one in the OOBE pager
    public void onPageSelected() {
    }
}
