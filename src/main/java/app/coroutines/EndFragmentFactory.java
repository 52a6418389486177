package app.coroutines;

import androidx.fragment.app.FragmentActivity;

import app.setting.AppSetting;

import com.github.selbetor.zero.music.oobe.fragment.EndFragment;

import functions.ThunkFunction;

import runtime.Intrinsics;
import runtime.Reflection;

/**
 * Lazy supplier for EndFragment. index selects what is produced.
 */
public final class EndFragmentFactory implements ThunkFunction {
    public final int index;
    public final EndFragment fragment;

    public EndFragmentFactory(EndFragment endFragment, int i) {
        this.index = i;
        this.fragment = endFragment;
    }

    @Override // functions.ThunkFunction
    public final Object invoke() {
        EndFragment endFragment = this.fragment;
        // Index 0 returns the host activity and throws if the fragment is not attached. Any other
        // index returns the AppSetting lookup.
        switch (this.index) {
            case 0:
                FragmentActivity activity = endFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return activity;
            default:
                return com.bumptech.glide.u560_2.ނ(endFragment).Ԫ(Reflection.getKotlinClass(AppSetting.class), null);
        }
    }
}
