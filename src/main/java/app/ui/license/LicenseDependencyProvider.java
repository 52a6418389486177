package app.ui.license;

import com.bumptech.glide.u560_2;
import com.github.selbetor.zero.music.ui.setting.license.UserLicenseActivity;

import app.agreement.ContentRepository;

import host.LiveInfoHolder;

import functions.ThunkFunction;

import viewmodel.ViewUtils;

import runtime.StringEmitSuspendLambda;

/**
 * selector 0 fetches a ContentRepository through the activity's lookup. Any other value gets
 * LicenseViewModel from the activity's ViewModelStore, so it is shared and survives recreation.
 */
public final class LicenseDependencyProvider implements ThunkFunction {
    public final int selector;
    public final UserLicenseActivity activity;

    public LicenseDependencyProvider(UserLicenseActivity userLicenseActivity, int selector) {
        this.selector = selector;
        this.activity = userLicenseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return u560_2.ނ(this.activity).get(StringEmitSuspendLambda.getOrCreateKotlinClass(ContentRepository.class), null);
            default:
                LiveInfoHolder liveInfoHolder = this.activity;
                return ViewUtils.createViewModel(StringEmitSuspendLambda.getOrCreateKotlinClass(LicenseViewModel.class), liveInfoHolder.getViewModelStore(), liveInfoHolder.getDefaultViewModelCreationExtras(), u560_2.ނ(liveInfoHolder));
        }
    }
}
