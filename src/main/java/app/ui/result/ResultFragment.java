/*
 * Fragment that forwards activity results, permission results, resume and destroy to one
 * CompoundButtonHelper, and can remove itself through the ResultHost interface. Each callback
 * first calls the framework method and then the helper, passing the request code where there is
 * one.
 */
package app.ui.result;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import app.compat.CompoundButtonHelper;

import host.ResultHost;

public final class ResultFragment extends Fragment implements ResultHost {
    /**
     * Created along with the fragment and given a reference to it; getHelper returns this same
     * instance every time.
     */
    public final CompoundButtonHelper helper = new CompoundButtonHelper(this);

    @Override // android.app.Fragment
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        getHelper().onRequestResult(i);
    }

    @Override // android.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        getHelper().cleanupOnDestroy();
    }

    @Override // android.app.Fragment
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        getHelper().postPermissionCheck(i);
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        getHelper().requestPendingPermissions();
    }

    @Override // host.ResultHost
    public final void removeSelf() {
        FragmentManager fragmentManager = getFragmentManager();
        // When the fragment has no manager there is nothing to remove it from, so the call does
        // nothing.
        if (fragmentManager == null) {
            return;
        }
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, where a plain commit would throw IllegalStateException.
        fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override // host.ResultHost
    public final CompoundButtonHelper getHelper() {
        return this.helper;
    }
}
