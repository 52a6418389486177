/*
 * Runs the main activity's coroutine bodies, and label picks which one. Label 0 launches, on the
 * given scope, a collector for the view model's flowState, a startup task and one collector for
 * each of four background settings. Label 1 applies layout properties to the binding's root.
 * Labels 2 to 6 each apply one emitted value: a background URI, a string that only triggers a
 * re-render, a blur degree, or a bottom spacer alpha percentage. MainEmitter builds labels 2 to 6
 * with the value already set. Every body rethrows a failed resume result before it touches the UI.
 */
package main;

import android.net.Uri;
import android.view.View;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.github.selbetor.zero.music.databinding.ActivityMainBinding;
import com.github.selbetor.zero.music.ui.main.MainActivity;

import drawable.DrawableCache;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import app.layout.schema.LayoutProperties;

import app.setting.InterfaceSetting;

// Coroutine bodies of MainActivity; label selects which one runs.
public final class MainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity whose view model, settings and binding every body reads or updates.
     */
    public final MainActivity activity;
    /**
     * Input for the body: the scope for label 0, layout properties for label 1, or the emitted
     * value for labels 2 to 6.
     */
    public Object value;
    /**
     * Fixed per instance; create copies it so the new instance runs the same body.
     */
    public final int label;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Labels 0 and 1 take their input from obj. Labels 2 to 6 ignore obj and carry over the
        // value captured when MainEmitter built this instance.
        switch(label) {
        case 0:
            // The continuation-first constructor sets label 0 and the activity-first one sets
            // label 1, so argument order alone decides the body.
            MainCoroutine scopeCoroutine = new MainCoroutine(continuation, activity);
            scopeCoroutine.value = obj;
            return scopeCoroutine;
        case 1:
            MainCoroutine layoutCoroutine = new MainCoroutine(activity, continuation);
            layoutCoroutine.value = obj;
            return layoutCoroutine;
        case 2:
            return new MainCoroutine(value, continuation, activity, 2);
        case 3:
            return new MainCoroutine(value, continuation, activity, 3);
        case 4:
            return new MainCoroutine(value, continuation, activity, 4);
        case 5:
            return new MainCoroutine(value, continuation, activity, 5);
        default:
            return new MainCoroutine(value, continuation, activity, 6);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(label) {
        case 0:
            // Each call runs a fresh instance from create, so a later call never overwrites this
            // instance's value.
            return ((MainCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        case 1:
            return ((MainCoroutine) create((LayoutProperties) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        case 2:
            return ((MainCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        case 3:
            return ((MainCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        case 4:
            return ((MainCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        case 5:
            return ((MainCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        default:
            return ((MainCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final MainActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch(label) {
        case 0:
            CoroutineScope scope = (CoroutineScope) value;
            ResultKt.throwOnFailure(obj);
            Intrinsics.checkNotNullParameter(scope, "scope");
            // Resolves MainViewModel through the activity's lazy delegate; its flowState feeds the
            // first collector.
            StateFlow flowState = ((MainViewModel) ((Lazy) activity.mainViewModel$delegate).getValue()).flowState;
            // Each launch starts an independent child of scope, so all six jobs run concurrently
            // and end when scope is cancelled.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainFlowTask(flowState, null, activity, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainStartupTask(activity, null, 0));
            // The four background settings each get their own MainFlowTask, numbered 1 to 4 in
            // this order: style, ambiguity degree, custom path, black degree.
            InterfaceSetting settings = activity.getBackgroundSettings();
            StateFlow styleState = settings.backgroundStyle.getState();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainFlowTask(styleState, null, activity, 1));
            StateFlow degreeState = settings.ambiguityDegree.getState();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainFlowTask(degreeState, null, activity, 2));
            StateFlow pathState = settings.customBackgroundPath.getState();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainFlowTask(pathState, null, activity, 3));
            StateFlow blackState = settings.blackBackgroundDegree.getState();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainFlowTask(blackState, null, activity, 4));
            return unit;

        case 1:
            LayoutProperties properties = (LayoutProperties) value;
            ResultKt.throwOnFailure(obj);
            View root = activity.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Hands the root view and the emitted layout properties to DrawableCache.applyLayout;
            // a null root fails the check above first.
            DrawableCache.applyLayout(root, properties);
            return unit;
        case 2:
            ResultKt.throwOnFailure(obj);
            // The URI is stored on the activity before rendering, so renderBackground(false) uses
            // the new one.
            activity.backgroundUri = (Uri) value;
            activity.renderBackground(false);
            return unit;
        case 3:
            ResultKt.throwOnFailure(obj);
            String text = (String) value;
            MainCompanion companion = MainActivity.Companion;
            // The string itself is not used; every emission just re-renders the background with
            // false.
            activity.renderBackground(false);
            return unit;
        case 4:
            ResultKt.throwOnFailure(obj);
            int intValue2 = ((Number) value).intValue();
            BlurTransformation blurTransformation = MainActivity.createBlurTransformation(intValue2);
            // Only a transformation that differs from the blur view's current one is applied,
            // logged and followed by renderBackground(true). An unchanged degree does nothing.
            if (!Intrinsics.areEqual(blurTransformation, ((ActivityMainBinding) activity.getBinding()).blurView.getBlurTransformation())) {
                ((ActivityMainBinding) activity.getBinding()).blurView.setBlurTransformation(blurTransformation);
                activity.logger.debug("blurTransformation={}", blurTransformation);
                activity.renderBackground(true);
            }
            return unit;
        case 5:
            ResultKt.throwOnFailure(obj);
            String text2 = (String) value;
            MainCompanion companion2 = MainActivity.Companion;
            activity.renderBackground(false);
            return unit;
        default:
            ResultKt.throwOnFailure(obj);
            // Treats the number as a percentage: 40 gives alpha 0.4 and 100 gives fully opaque.
            int intValue = ((Number) value).intValue();
            ((ActivityMainBinding) activity.getBinding()).bottomSpacer.setAlpha(intValue / 100.0F);
            return unit;
        }
    }

    /**
     * Used for labels 2 to 6, where the value is known when the instance is built.
     */
    public MainCoroutine(Object value, Continuation continuation, MainActivity activity, int label) {
        super(2, continuation);
        this.label = label;
        this.value = value;
        this.activity = activity;
    }

    public MainCoroutine(Continuation continuation, MainActivity activity) {
        super(2, continuation);
        label = 0;
        this.activity = activity;
    }

    public MainCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        label = 1;
        this.activity = activity;
    }
}
