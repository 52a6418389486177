package app.theme;

import androidx.lifecycle.ViewModelStore;

import app.activity.LiveInfoHolder;
import app.extras.CreationExtras;
import app.functions.ThunkFunction;
import app.inject.Scope;
import app.runtime.Reflection;
import app.theme2.ThemeImporter;
import app.theme2.ThemeViewModel2;
import app.viewmodel.ViewModelResolver;

import com.github.selbetor.zero.music.ui.theme.ThemeActivity;

/**
 * Supplies one of three theme dependencies for the activity, chosen by kind, which is fixed at
 * construction.
 */
public final class ThemeActivityProvider implements ThunkFunction {
    public final ThemeActivity activity;
    public final int kind;

    public ThemeActivityProvider(ThemeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 and 1 resolve their type from the activity's scope with no qualifier.
            case 0:
                return com.bumptech.glide.u560_2.ނ(this.activity).resolve(Reflection.getOrCreateKotlinClass(ThemeViewModel2.class), null);
            case 1:
                return com.bumptech.glide.u560_2.ނ(this.activity).resolve(Reflection.getOrCreateKotlinClass(ThemeImporter.class), null);
            // Any kind other than 0 and 1, negative ones included, takes this branch.
            default: {
                // Resolves the view model against the activity's own store and extras.
                LiveInfoHolder owner = this.activity;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
                Scope scope = com.bumptech.glide.u560_2.ނ(owner);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), viewModelStore, defaultViewModelCreationExtras, scope);
            }
        }
    }
}
