/*
 * Hosts the main pager, starts and binds the playback service before the content view exists,
 * draws a background chosen from interface settings, and turns rotary input into volume changes
 * with a sliding overlay. init wires the pager, the flowing-view callbacks and two startup
 * coroutines. onPageSelected records pageIndex, which both updateKeepScreenOn and the rotary gate
 * read. renderBackground picks a style, builds a key and skips work when the key is unchanged.
 * Each background setter keeps the blur view and the flowing view from showing together, then ends
 * in updateProgressColors, which recolours the top spacer and runs every pager fragment that
 * implements Action.
 */
package com.github.selbetor.zero.music.ui.main;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.github.selbetor.zero.music.databinding.ActivityMainBinding;
import com.github.selbetor.zero.music.databinding.FragmentActivityMainLyricBinding;
import com.github.selbetor.zero.music.databinding.FragmentActivityMainPlayBinding;
import com.github.selbetor.zero.music.widget.ZeroArcProgressBar;
import com.github.selbetor.zero.music.widget.background.BlurImageView;
import com.github.selbetor.zero.music.widget.background.FlowingView;

import backdrop.BlurTarget;

import java.io.File;

import valbevel.activity.KoinViewActivityX;
import valbevel.fragment.KoinViewFragmentX;

import ml.sky233.zero.music.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

import app.setting.AppSetting;
import app.theme2.ThemeViewModel;
import com.github.selbetor.zero.music.ui.common.handler.TipRepository;
import report.LaunchReportContext;

import app.setting.BackgroundStyle;
import app.setting.BlackBackgroundStyle;
import app.setting.BlurBackgroundStyle;
import app.setting.CustomBackgroundStyle;
import app.setting.FlowingBackgroundStyle;
import app.setting.InterfaceSetting;
import app.setting.PlaySetting;

import app.ui.ViewHider;


import app.helper.RotaryVolumeHandler;

import app.recycler.grid.ProgressColorSetter;


import app.coroutines.ZeroMultiSuspendLambda;

import app.flow.SwitchLambda;

import splash.SplashServiceConnection;

import app.logging.LoggingKt;

import lambdas.EmptyDialogListener;


import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import main.Action;
import main.MainBindingInflater;
import main.MainCompanion;
import main.MainProvider;
import main.MainStartupTask;
import main.MainTask;
import main.MainViewModel;

import pager.MainPagerAdapter;

import org.slf4j.Logger;

import androidx.viewpager.widget.ViewPager;

import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * Of the page-change callbacks, only onPageSelected does any work; scroll position and scroll
 * state are ignored.
 */
public final class MainActivity extends KoinViewActivityX<ActivityMainBinding> implements ViewPager.OnPageChangeListener {

    public static final MainCompanion Companion = new MainCompanion();

    /**
     * Last selected pager position, 0 until the first selection. Position 1 is the lyric page: it
     * turns off rotary volume and is the only page where keep-awake can apply.
     */
    public int pageIndex;
    /**
     * Set once the volume overlay has slid in, so later rotary events skip the entrance animation
     * and only relaunch the hide task.
     */
    public boolean volumeFrameShown;
    /**
     * Handle of the newest hide task launched by a rotary event. It is cancelled before each
     * relaunch and in onDestroy.
     */
    public Job autoHideJob;
    /**
     * Image source for the blur and flowing styles. While it is null, both styles fall back to
     * clearBackgroundViews.
     */
    public Uri backgroundUri;
    /**
     * Key of the last background rendered; an unforced renderBackground call with an equal key
     * returns early.
     */
    public String lastBackgroundKey;
    /**
     * Guards unbindService in onDestroy, because unbinding a connection that is not bound throws.
     */
    public boolean serviceBound;
    public final Object mainViewModel$delegate;
    public final Logger logger;
    public final MainPagerAdapter pagerAdapter;
    public final Object playerLazy$delegate;
    public final Object settingsLazy$delegate;
    public final Object motionHandlerLazy$delegate;
    public final Object playbackLazy$delegate;
    public final Object playerStateLazy$delegate;
    public final Object lyricsLazy$delegate;
    public final Object queueLazy$delegate;
    public final Object libraryLazy$delegate;
    // Rotary input controls the volume only while the lyric page is not selected.
    public boolean rotaryVolumeEnabled;
    public final Object themeLazy$delegate;
    public final Lazy serviceIntentLazy$delegate;
    public final Lazy serviceIntent$delegate;
    public final SplashServiceConnection serviceConnection;

    /**
     * Every delegate is lazy, so nothing is built until a getter first reads it. The casts in the
     * getters show which MainProvider index yields what: 0 AppSetting, 1 InterfaceSetting, 2
     * RotaryVolumeHandler, 3 PlaySetting, 5 ThemeViewModel, 6 TipRepository, 8 LaunchReportContext
     * and 9 the view model.
     */
    public MainActivity() {
        super(MainBindingInflater.INSTANCE);
        MainProvider viewModelProvider = new MainProvider(this, 9);
        // NONE mode takes no lock, so this delegate must only be read from one thread.
        this.mainViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelProvider);
        this.logger = LoggingKt.logger(this);
        this.pagerAdapter = new MainPagerAdapter(this);
        MainProvider playerProvider = new MainProvider(this, 0);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.playerLazy$delegate = LazyKt.lazy(lazyThreadSafetyMode, playerProvider);
        this.settingsLazy$delegate = LazyKt.lazy(lazyThreadSafetyMode, new MainProvider(this, 1));
        this.motionHandlerLazy$delegate = LazyKt.lazy(lazyThreadSafetyMode, new MainProvider(this, 2));
        this.playbackLazy$delegate = LazyKt.lazy(lazyThreadSafetyMode, new MainProvider(this, 3));
        this.playerStateLazy$delegate = LazyKt.lazy(lazyThreadSafetyMode, new MainProvider(this, 4));
        this.lyricsLazy$delegate = LazyKt.lazy(lazyThreadSafetyMode, new MainProvider(this, 5));
        this.queueLazy$delegate = LazyKt.lazy(lazyThreadSafetyMode, new MainProvider(this, 6));
        this.libraryLazy$delegate = LazyKt.lazy(lazyThreadSafetyMode, new MainProvider(this, 7));
        this.rotaryVolumeEnabled = true;
        this.themeLazy$delegate = LazyKt.lazy(lazyThreadSafetyMode, new MainProvider(this, 8));
        // These two use Kotlin's default lazy, which is synchronized; beforeSetContent reads
        // serviceIntent twice and gets the same Intent both times.
        this.serviceIntentLazy$delegate = LazyKt.lazy(new MainTask(this, 0));
        this.serviceIntent$delegate = LazyKt.lazy(new MainTask(this, 1));
        this.serviceConnection = new SplashServiceConnection(this, 1);
    }

    // Builds the blur for the given degree; non-positive degrees mean no blur, degrees above 25 are capped.
    public static BlurTransformation createBlurTransformation(int degree) {
        if (degree <= 0) {
            return null;
        }
        if (degree > 25) {
            degree = 25;
        }
        // Example: degree 10 gives 18.75, which rounds to 19, so the result is
        // BlurTransformation(10, 19) as radius and sampling. Degree 30 is capped to 25 first and
        // gives 46.875, which rounds to 47.
        double scaled = degree * 1.875;
        if (Double.isNaN(scaled)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int rounded = scaled > 2.147483647E09 ? Integer.MAX_VALUE : scaled < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(scaled);
        return new BlurTransformation(degree, rounded);
    }

    @Override
    public final void beforeSetContent() {
        // Flag 1 is Context.BIND_AUTO_CREATE. Binding happens before the content view is set.
        // The service is started too, so that it goes to the foreground with its notification
        // and plays on after the screen unbinds.
        startService((Intent) this.serviceIntent$delegate.getValue());
        bindService((Intent) this.serviceIntent$delegate.getValue(), this.serviceConnection, 1);
    }

    @Override
    public final ViewModel getViewModel() {
        return (MainViewModel) ((Lazy) this.mainViewModel$delegate).getValue();
    }

    @Override
    public final void init() {
        // updateProgressColors runs before the adapter is attached, so the top spacer gets its
        // colours right away.
        ActivityMainBinding binding = getBinding();
        updateProgressColors();
        binding.viewPager.setAdapter(this.pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        FlowingView flowingView = binding.flowingView;
        flowingView.setOnColorChangedCallback(new EmptyDialogListener(19));
        flowingView.setOnDynamicColorCallback(new SwitchLambda(15, this));
        View view = binding.topSpacer;
        // topSpacer is typed as a plain View, so the arc settings apply only when the inflated
        // view is a ZeroArcProgressBar.
        ZeroArcProgressBar arcProgressBar = view instanceof ZeroArcProgressBar ? (ZeroArcProgressBar) view : null;
        if (arcProgressBar != null) {
            arcProgressBar.clockwise = false;
            arcProgressBar.indeterminate = true;
            // (270 + 60) % 360 gives a start angle of 330, and max minus min of 60 and 120 gives a
            // sweep of 60, drawn counter-clockwise as an indeterminate arc.
            arcProgressBar.startAngle = (270 + 60.0F) % 360;
            arcProgressBar.sweepAngle = Math.max(60.0F, 120.0F) - Math.min(60.0F, 120.0F);
            arcProgressBar.invalidate();
        }
        FrameLayout volumeFrame = binding.volumeFrame;
        // The overlay starts hidden and pushed right by its own width. Before layout that width
        // may still be 0, so onGenericMotionEvent reads it again before sliding the overlay in.
        volumeFrame.setVisibility(View.INVISIBLE);
        volumeFrame.setTranslationX(volumeFrame.getWidth());
        // Both startup coroutines run in the lifecycle scope, so they are cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZeroMultiSuspendLambda(this, null, this, 16));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainStartupTask(this, null, 2));
    }

    @Override
    public final void onDestroy() {
        if (this.serviceBound) {
            unbindService(this.serviceConnection);
            this.serviceBound = false;
        }
        // A pending hide task is cancelled and cleared so that it cannot touch the overlay after
        // teardown.
        Job job = this.autoHideJob;
        if (job != null) {
            job.cancel(null);
        }
        this.autoHideJob = null;
        super.onDestroy();
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        // The rotary path runs only off the lyric page and with crown control on. Otherwise the
        // event goes to default handling, for example page 1 returns super's result.
        if (this.rotaryVolumeEnabled) {
            Object playback = this.playbackLazy$delegate;
            if ((Boolean) ((PlaySetting) ((Lazy) playback).getValue()).crownControlEnable.getValue()) {
                // With the volume option off, the handler is still given the event, but the
                // progress bar and overlay are left alone.
                if ((Boolean) ((PlaySetting) ((Lazy) playback).getValue()).crownControlVolume.getValue()) {
                    Job job = this.autoHideJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // When the progress bar setting is on, it fades out over 300 ms and ViewHider
                    // runs at the end. Each null check covers a play fragment or binding that does
                    // not exist yet.
                    if ((Boolean) getBackgroundSettings().progressBar.getValue()) {
                        KoinViewFragmentX koinViewFragmentX = this.pagerAdapter.playFragment;
                        if (koinViewFragmentX != null) {
                            FragmentActivityMainPlayBinding playBinding = (FragmentActivityMainPlayBinding) koinViewFragmentX.getBindingOrNull();
                            if (playBinding != null) {
                                View progressBarOrNull = playBinding.progressBar;
                                if (progressBarOrNull != null) {
                                    progressBarOrNull.animate().alpha(0.0f).setDuration(300L)
                                            .setInterpolator(new AccelerateInterpolator())
                                            .withEndAction(new ViewHider(0, progressBarOrNull)).start();
                                }
                            }
                        }
                    }
                    if (!this.volumeFrameShown) {
                        View volumeFrame = getBinding().volumeFrame;
                        float width = volumeFrame.getWidth();
                        volumeFrame.setAlpha(0.0f);
                        volumeFrame.setTranslationX(width);
                        volumeFrame.setVisibility(View.VISIBLE);
                        volumeFrame.animate().alpha(1.0f).translationX(0.0f).setDuration(300L)
                                .setInterpolator(new DecelerateInterpolator(2.0f)).start();
                        this.volumeFrameShown = true;
                    }
                    // The previous job was cancelled above, so only the task from the latest
                    // rotary event stays alive.
                    this.autoHideJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainStartupTask(this, null, 3));
                }
                // The handler's return value becomes this method's result, telling the system
                // whether the event was consumed.
                return ((RotaryVolumeHandler) ((Lazy) this.motionHandlerLazy$delegate).getValue()).handleRotaryEvent(event, false, false);
            }
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((RotaryVolumeHandler) ((Lazy) this.motionHandlerLazy$delegate).getValue()).vibrateAction = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RotaryVolumeHandler) ((Lazy) this.motionHandlerLazy$delegate).getValue()).vibrateAction = new MainTask(this, 2);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // This startup task runs on the IO dispatcher, unlike the two launched in init, which use
        // the lifecycle scope's default context.
        BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MainStartupTask(this, null, 1));
        updateKeepScreenOn();
        // The call is unforced, so returning to the activity redraws the background only if the
        // style, URI, degree or custom file has changed.
        renderBackground(false);
        // Rotary motion events go to the focused view, so focus is taken back on the root whenever
        // the activity resumes.
        getBinding().getRoot().requestFocus();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // 128 is the keep-screen-on window flag. It is cleared whatever the setting, and
        // updateKeepScreenOn adds it back in onResume.
        getWindow().clearFlags(128);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        // The lyric fragment or its binding may not exist yet, hence the null chain. Page 1 gives
        // focus to the lyric view and turns off rotary volume; any other page clears that focus
        // and turns rotary volume back on.
        this.pageIndex = i;
        MainPagerAdapter mainPagerAdapter = this.pagerAdapter;
        boolean enabled = true;
        if (i == 1) {
            KoinViewFragmentX koinViewFragmentX = mainPagerAdapter.lyricFragment;
            if (koinViewFragmentX != null) {
                FragmentActivityMainLyricBinding lyricBinding = (FragmentActivityMainLyricBinding) koinViewFragmentX.getBindingOrNull();
                if (lyricBinding != null) {
                    View view = lyricBinding.lyricView;
                    if (view != null) {
                        view.requestFocus();
                    }
                }
            }
            enabled = false;
        } else {
            KoinViewFragmentX koinViewFragmentX2 = mainPagerAdapter.lyricFragment;
            if (koinViewFragmentX2 != null) {
                FragmentActivityMainLyricBinding lyricBinding = (FragmentActivityMainLyricBinding) koinViewFragmentX2.getBindingOrNull();
                if (lyricBinding != null) {
                    View view = lyricBinding.lyricView;
                    if (view != null) {
                        view.clearFocus();
                    }
                }
            }
        }
        this.rotaryVolumeEnabled = enabled;
        updateKeepScreenOn();
    }

    public final void clearBackgroundViews() {
        this.logger.debug("Clear background views");
        BlurImageView view = getBinding().blurView;
        // loadToken is bumped and any pending Glide target is cleared before the image is dropped.
        // The flowing branch of renderBackground repeats the same steps before it shows the
        // flowing view.
        view.loadToken++;
        BlurTarget request = view.request;
        if (request != null) {
            Glide.with(view).clear(request);
        }
        view.request = null;
        // Both background views are hidden and reset, leaving the black
        // background.
        view.setVisibility(View.GONE);
        view.clearImage();
        FlowingView view2 = getBinding().flowingView;
        view2.setVisibility(View.GONE);
        view2.reset();
        updateProgressColors();
    }

    public final AppSetting getAppSetting() {
        return (AppSetting) ((Lazy) this.playerLazy$delegate).getValue();
    }

    public final ThemeViewModel getThemeViewModel() {
        return (ThemeViewModel) ((Lazy) this.lyricsLazy$delegate).getValue();
    }

    public final TipRepository getDailyTipRepository() {
        return (TipRepository) ((Lazy) this.queueLazy$delegate).getValue();
    }

    public final LaunchReportContext getLaunchReport() {
        return (LaunchReportContext) ((Lazy) this.themeLazy$delegate).getValue();
    }

    public final InterfaceSetting getBackgroundSettings() {
        return (InterfaceSetting) ((Lazy) this.settingsLazy$delegate).getValue();
    }

    public final void renderBackground(boolean z) {
        String backgroundStyleValue = (String) getBackgroundSettings().backgroundStyle.getValue();
        // This is a string switch: the hash picks a case and equals confirms it. Any unmatched
        // value keeps the BLUR default, and so does "blur" itself, because the equals result in
        // that case is discarded.
        int hashCode = backgroundStyleValue.hashCode();
        BackgroundStyle black = BlackBackgroundStyle.BLACK;
        String backgroundKey = "black";
        BackgroundStyle custom = CustomBackgroundStyle.CUSTOM;
        BackgroundStyle flowing = FlowingBackgroundStyle.FLOWING;
        BackgroundStyle value = BlurBackgroundStyle.BLUR;
        switch (hashCode) {
            case -1349088399:
                if (!backgroundStyleValue.equals("custom")) {
                    break;
                }
                value = custom;
                break;
            case -765796364:
                if (!backgroundStyleValue.equals("flowing")) {
                    break;
                }
                value = flowing;
                break;
            case 3027047:
                backgroundStyleValue.equals("blur");
                break;
            case 93818879:
                if (!backgroundStyleValue.equals("black")) {
                    break;
                }
                value = black;
                break;
            default:
                break;
        }
        Object customPathValue = getBackgroundSettings().customBackgroundPath.getValue();
        // A null or blank path becomes null, and so does a path that is not an existing file; in
        // either case the custom style falls back to blurring backgroundUri.
        String customPath = (String) (customPathValue == null || StringsKt.isBlank((String) customPathValue) ? null : customPathValue);
        File customFile;
        if (customPath == null || !(customFile = new File(customPath)).isFile()) {
            customFile = null;
        }
        int ambiguityDegree = ((Number) getBackgroundSettings().ambiguityDegree.getValue()).intValue();
        // Keys: black gives "black"; flowing with URI u gives "flowing:u"; custom with a file
        // gives path plus lastModified, so replacing the file triggers a redraw. Blur with u and
        // degree 10 gives "blur:u:10", and a null URI contributes an empty string. Flowing leaves
        // the degree out, so a degree change does not redraw it.
        if (!value.equals(black)) {
            String uriText = this.backgroundUri != null ? this.backgroundUri.toString() : "";
            if (value.equals(flowing)) {
                backgroundKey = "flowing:".concat(uriText);
            } else if (value.equals(custom)) {
                if (customFile != null) {
                    backgroundKey = "custom:" + customFile.getPath() + ":" + customFile.lastModified();
                } else {
                    backgroundKey = "custom-fallback:" + uriText + ":" + ambiguityDegree;
                }
            } else {
                backgroundKey = "blur:" + uriText + ":" + ambiguityDegree;
            }
        }
        // Passing true skips the key check and always redraws.
        if (!z && backgroundKey.equals(this.lastBackgroundKey)) {
            return;
        }
        // The key is stored before drawing, so if drawing throws, the exception is caught below
        // and the same key is still skipped next time unless the call is forced.
        this.lastBackgroundKey = backgroundKey;
        try {
            this.logger.debug("Render background style={}, forced={}", value.value, Boolean.valueOf(z));
            if (value.equals(black)) {
                clearBackgroundViews();
                return;
            }
            if (value.equals(flowing)) {
                Uri uri = this.backgroundUri;
                if (uri == null) {
                    clearBackgroundViews();
                    return;
                }
                BlurImageView view = getBinding().blurView;
                view.loadToken++;
                BlurTarget request = view.request;
                if (request != null) {
                    Glide.with(view).clear(request);
                }
                view.request = null;
                view.setVisibility(View.GONE);
                view.clearImage();
                getBinding().flowingView.setBackground(uri);
                return;
            }
            if (value.equals(custom)) {
                if (customFile != null) {
                    setCustomBackground(customFile);
                    return;
                }
                setBlurBackground(this.backgroundUri);
                return;
            }
            setBlurBackground(this.backgroundUri);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public final void setBlurBackground(Uri uri) {
        // With no URI there is nothing to blur, so every background view is cleared and the black
        // background is left.
        if (uri == null) {
            clearBackgroundViews();
            return;
        }
        FlowingView view = getBinding().flowingView;
        view.setVisibility(View.GONE);
        view.reset();
        // The degree goes through createBlurTransformation, so a degree of 0 or less sets a null
        // transformation and shows the image unblurred.
        int iIntValue = ((Number) getBackgroundSettings().ambiguityDegree.getValue()).intValue();
        this.logger.debug("ambiguityDegree={}", Integer.valueOf(iIntValue));
        getBinding().blurView.setBlurTransformation(createBlurTransformation(iIntValue));
        getBinding().blurView.setBackground(uri);
        updateProgressColors();
    }

    /**
     * The file must not be null. Callers pass only files that exist as regular files, and the
     * image is shown unblurred.
     */
    public final void setCustomBackground(File file) {
        FlowingView view = getBinding().flowingView;
        view.setVisibility(View.GONE);
        view.reset();
        getBinding().blurView.setBlurTransformation(null);
        BlurImageView blurImageView = getBinding().blurView;
        String path = file.getPath();
        blurImageView.setBackground(path);
        updateProgressColors();
    }

    public final void updateKeepScreenOn() {
        boolean zBooleanValue = (Boolean) getBackgroundSettings().alwaysKeepAwake.getValue();
        // The screen is kept awake only while the setting is on and the lyric page (position 1) is
        // selected; every other case clears the flag.
        if (zBooleanValue && this.pageIndex == 1) {
            getWindow().addFlags(128);
        } else {
            getWindow().clearFlags(128);
        }
    }

    public final void updateProgressColors() {
        // The colours are fixed to white on bg_seekbar whatever the background style. A failure
        // here is caught, so the fragment loop below still runs.
        int iIntValue = R.color.white;
        int iIntValue2 = R.color.bg_seekbar;
        try {
            View view = getBinding().topSpacer;
            ProgressColorSetter progressColorSetter = view instanceof ProgressColorSetter ? (ProgressColorSetter) view : null;
            if (progressColorSetter != null) {
                progressColorSetter.setProgressColor(getColor(iIntValue));
                progressColorSetter.setProgressBackgroundColor(getColor(iIntValue2));
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // Every pager fragment that implements Action is run, so each fragment can refresh after a
        // background change.
        for (Fragment fragment : this.pagerAdapter.fragments) {
            if (fragment instanceof Action) {
                ((Action) fragment).execute();
            }
        }
    }
}
