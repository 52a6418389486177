/*
 * View binding for the onboarding welcome page, with no variables or dirty flags: it keeps the
 * root FrameLayout and the FlowingLightView passed to the constructor, and getRoot returns that
 * frame.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.music.widget.FlowingLightView;

public final class FragmentOobeWelcomeBinding implements ViewBinding {

    public final FlowingLightView flowingLightView;

    public final FrameLayout rootView;

    public FragmentOobeWelcomeBinding(FrameLayout rootView, FlowingLightView flowingLightView) {
        this.rootView = rootView;
        this.flowingLightView = flowingLightView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
