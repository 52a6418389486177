/*
 * Pager adapter for onboarding: it builds a fixed list of five pages (welcome, license,
 * permission, help and end), gives each page the same navigator, and serves the pages by position
 * through the activity's support fragment manager.
 */
package app.onboarding;

import androidx.emoji2.text.u78e_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.github.selbetor.zero.music.oobe.OOBEActivity;
import com.github.selbetor.zero.music.oobe.OOBEBaseFragment;
import com.github.selbetor.zero.music.oobe.fragment.EndFragment;
import com.github.selbetor.zero.music.oobe.fragment.HelpFragment;
import com.github.selbetor.zero.music.oobe.fragment.LicenseFragment;
import com.github.selbetor.zero.music.oobe.fragment.PermissionFragment;
import com.github.selbetor.zero.music.oobe.fragment.WelcomeFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OOBEPagerAdapter extends FragmentStatePagerAdapter {
    
    public final List<OOBEBaseFragment> fragments;
    
    public OOBEPagerAdapter(u78e_2 navigator, OOBEActivity activity) {
        super(activity.getSupportFragmentManager());
        // The list order is the page order, so position 0 is the welcome page and position 4 is
        // the end page.
        this.fragments = CollectionsKt.listOf(new OOBEBaseFragment[]{
            new WelcomeFragment(),
            new LicenseFragment(), 
            new PermissionFragment(), 
            new HelpFragment(), 
            new EndFragment()
        });
        
        // Every page gets the navigator here, before the pager can ask for any page.
        for (OOBEBaseFragment fragment : fragments) {
            fragment.navigator = navigator;
        }
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions outside 0..4 make List.get throw; getCount reports 5, which keeps the pager
        // within that range.
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
