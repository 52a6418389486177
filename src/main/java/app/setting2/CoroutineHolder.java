/*
 * Runs the settings screen's reactive work as coroutine bodies, the body picked by the index.
 * Index 0 takes a CoroutineScope as its value and launches three collectors: one for the theme
 * flow, one for the restoring purchase state and one for the move-pro-card-to-bottom setting.
 * Indexes 1 to 3 each take one emitted value and rebuild the activity's menu adapter, and index 1
 * also applies the new layout to the root view. Each run works on a copy made through create, so
 * it has its own value and continuation.
 */
package app.setting2;

import android.view.View;

import androidx.lifecycle.SwitchedFunction;

import com.github.selbetor.zero.music.ui.setting.SettingActivity;

import kotlinx.coroutines.flow.StateFlow;

import app.license.PurchaseState;
import app.menu.MenuBuilder;
import app.layout.schema.LayoutProperties;
import app.theme2.ThemeViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import drawable.DrawableCache;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

// Coroutine bodies for SettingActivity, selected by index
public final class CoroutineHolder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    /**
     * Input of the body: a CoroutineScope for index 0, a LayoutProperties for index 1, and a
     * Boolean for any other index; a value of another type makes invokeSuspend throw
     * ClassCastException.
     */
    public Object value;
    public final SettingActivity settingActivity;

    public CoroutineHolder(Object value, Continuation continuation, SettingActivity settingActivity, int index) {
        super(2, continuation);
        this.index = index;
        this.value = value;
        this.settingActivity = settingActivity;
    }

    @Override
    public final Continuation create(Object newValue, Continuation continuation) {
        switch (index) {
            case 0:
                {
                    CoroutineHolder holder = new CoroutineHolder(continuation, settingActivity);
                    holder.value = newValue;
                    return holder;
                }
            case 1:
                return new CoroutineHolder(value, continuation, settingActivity, 1);
            case 2:
                return new CoroutineHolder(value, continuation, settingActivity, 2);
            default:
                return new CoroutineHolder(value, continuation, settingActivity, 3);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int caseIndex = index;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (caseIndex) {
            case 0:
                {
                    CoroutineHolder holder = (CoroutineHolder) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    holder.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CoroutineHolder holder = (CoroutineHolder) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    holder.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    CoroutineHolder holder = (CoroutineHolder) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    holder.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineHolder holder = (CoroutineHolder) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    holder.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = index;
        Unit unit = Unit.INSTANCE;
        SettingActivity activity = settingActivity;
        switch (caseIndex) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    // Rethrows if the coroutine was resumed with a failure, before any of the body
                    // runs.
                    ResultKt.throwOnFailure(result);
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    int defaultIndex = SettingActivity.defaultIndex;
                    // Reading the Lazy resolves the ThemeViewModel on first access and reuses the
                    // same instance afterwards.
                    StateFlow flow = ((ThemeViewModel) ((Lazy) activity.themeHolder).getValue()).themeFlow;
                    // launch returns at once, so the three collectors run side by side inside
                    // scope and are cancelled with it. This body finishes without waiting for
                    // them.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingFlowCollector(flow, null, activity, 0));
                    StateFlow flow1 = PurchaseState.restoringState;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingFlowCollector(flow1, null, activity, 1));
                    StateFlow state = ((LyricSettingViewModel) ((Lazy) activity.settingViewModelHolder).getValue()).interfaceSetting.moveProCardToBottom.getState();
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingFlowCollector(state, null, activity, 2));
                    return unit;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    LayoutProperties layoutProperties = (LayoutProperties) value;
                    int defaultIndex = SettingActivity.defaultIndex;
                    // Rebuilds the menu from the new layout, then applies the same properties to
                    // the binding's root view.
                    activity.adapter.setValue(MenuBuilder.buildMenu(new SwitchedFunction(2, activity, layoutProperties)));
                    View root = activity.getBinding().getRoot();
                    // Throws NullPointerException if the binding returned no root view.
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    DrawableCache.applyLayout(root, layoutProperties);
                    return unit;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    ((Boolean) value).getClass();
                    LayoutProperties layoutProperties = ((ThemeViewModel) ((Lazy) activity.themeHolder).getValue()).currentTheme;
                    activity.adapter.setValue(MenuBuilder.buildMenu(new SwitchedFunction(2, activity, layoutProperties)));
                    return unit;
                }
            // Same work as index 2; any index above 2 lands here.
            default:
                {
                    ResultKt.throwOnFailure(result);
                    ((Boolean) value).getClass();
                    LayoutProperties layoutProperties = ((ThemeViewModel) ((Lazy) activity.themeHolder).getValue()).currentTheme;
                    activity.adapter.setValue(MenuBuilder.buildMenu(new SwitchedFunction(2, activity, layoutProperties)));
                    return unit;
                }
        }
    }

    /**
     * create for index 0 uses this constructor and then sets value to the scope. Until then, value
     * stays null.
     */
    public CoroutineHolder(Continuation continuation, SettingActivity settingActivity) {
        super(2, continuation);
        this.index = 0;
        this.settingActivity = settingActivity;
    }
}
