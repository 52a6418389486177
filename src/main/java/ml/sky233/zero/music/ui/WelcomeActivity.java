/*
 * Runs a five-page welcome walkthrough in a pager and then hands off to SplashActivity. The
 * constructor builds the page fragments in display order, and onCreate inflates the view binding,
 * adjusts the pager's scroll speed and attaches an adapter over those fragments. prevPage and
 * nextPage step the pager one page from the current one with a smooth scroll. finishWelcome starts
 * SplashActivity, stores the is_first_start preference and closes this screen. Every method other
 * than onCreate reads the binding, so onCreate must run first.
 */
package ml.sky233.zero.music.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ml.sky233.zero.music.adapter.AppFragmentPageAdapter;
import ml.sky233.zero.music.databinding.ActivityWelcomeBinding;
import ml.sky233.zero.music.ui.welcome.DonateFragment;
import ml.sky233.zero.music.ui.welcome.FinallyFragment;
import ml.sky233.zero.music.ui.welcome.MainFragment;
import ml.sky233.zero.music.ui.welcome.ReadFragment;
import ml.sky233.zero.music.ui.welcome.TipFragment;
import ml.sky233.zero.music.util.CommonUtils;
import ml.sky233.zero.music.util.SettingUtils;

public final class WelcomeActivity extends AppCompatActivity {

    /**
     * Page order for the pager: index 0 is MainFragment and index 4 is FinallyFragment.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    public ActivityWelcomeBinding binding;

    public WelcomeActivity() {
        fragmentList.add(new MainFragment());
        fragmentList.add(new ReadFragment());
        fragmentList.add(new TipFragment());
        fragmentList.add(new DonateFragment());
        fragmentList.add(new FinallyFragment());
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate has stored the binding;
     * the null return after the throw is never reached.
     */
    public final ActivityWelcomeBinding getBinding() {
        ActivityWelcomeBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ActivityWelcomeBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeBinding binding = ActivityWelcomeBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.setBinding(binding);
        // The speed adjustment is applied before the adapter is attached and before the content
        // view is set.
        CommonUtils.INSTANCE.controlViewPagerSpeed(this, this.getBinding().viewPager, 200);
        AppFragmentPageAdapter adapter = new AppFragmentPageAdapter(this.getSupportFragmentManager(), this.fragmentList);
        this.getBinding().viewPager.setAdapter(adapter);
        this.setContentView(this.getBinding().getRoot());
    }

    public final void prevPage() {
        // The target is relative to the current page: from page 2 (TipFragment) this targets page
        // 1 (ReadFragment), and true requests a smooth scroll.
        int nextIndex = this.getBinding().viewPager.getCurrentItem() - 1;
        this.getBinding().viewPager.setCurrentItem(nextIndex, true);
    }

    public final void nextPage() {
        int nextIndex = this.getBinding().viewPager.getCurrentItem() + 1;
        this.getBinding().viewPager.setCurrentItem(nextIndex, true);
    }

    public final void finishWelcome() {
        this.startActivity(new Intent(this, SplashActivity.class));
        // checkNotNull throws if SettingUtils has no preferences, so the flag write cannot be
        // skipped silently; apply saves it asynchronously.
        SharedPreferences sharedPreferences = SettingUtils.INSTANCE.getSharedPreferences();
        Intrinsics.checkNotNull(sharedPreferences);
        sharedPreferences.edit().putBoolean("is_first_start", true).apply();
        this.finish();
    }
}
