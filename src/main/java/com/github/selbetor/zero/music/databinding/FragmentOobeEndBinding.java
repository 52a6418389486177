/*
 * Plain view binding for the oobe end layout, with no observed data or dirty flags. It keeps the
 * root FrameLayout, which getRoot returns, and the FlowingLightView inside it.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.music.widget.FlowingLightView;

public final class FragmentOobeEndBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final FlowingLightView flowingLightView;

    public FragmentOobeEndBinding(FrameLayout rootView
, FlowingLightView flowingLightView
) {
        this.rootView = rootView;
        this.flowingLightView = flowingLightView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
