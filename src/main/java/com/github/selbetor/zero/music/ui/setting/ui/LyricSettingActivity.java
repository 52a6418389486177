/*
 * Lyric appearance settings screen. The constructor registers three result launchers, each pairing
 * a u865_2 contract with a LyricSettingResultCallback index. init fills the embedded lyrics
 * preview with sample lines and highlight colours and then launches a lifecycle-scoped coroutine.
 * Two static helpers build Typefaces, one from a font file path and one from the fontTypeface
 * field with a given weight.
 */
package com.github.selbetor.zero.music.ui.setting.ui;

import android.graphics.Typeface;

import androidx.lifecycle.u865_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u52a_2;

import com.github.selbetor.zero.music.databinding.ActivitySettingLyricBinding;
import com.github.selbetor.zero.music.databinding.LyricsBinding;

import java.io.File;

import valbevel.activity.KoinViewActivityX;

import ml.sky233.zero.music.R;

import app.lyric.task.LyricSettingInflater;
import app.lyric.task.LyricSettingResultCallback;

import app.setting2.LyricSettingViewModel;

import app.lyric2.FontConfig;

import app.flow.ViewModelLazyInit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.core.graphics.TypefaceCompat;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

public final class LyricSettingActivity extends KoinViewActivityX<ActivitySettingLyricBinding> {

    public final Object viewModelDelegate;

    /**
     * Uses contract u865_2(2) and callback index 0.
     */
    public final ActivityResultLauncher fontPickerLauncher;

    /**
     * Uses contract u865_2(3) and callback index 1.
     */
    public final ActivityResultLauncher backgroundLauncher;

    /**
     * Uses contract u865_2(4) and callback index 2.
     */
    public final ActivityResultLauncher exportLauncher;

    /**
     * Not final, so it can be replaced after construction; the constructor gives it a fresh
     * FontConfig.
     */
    public FontConfig lyricsHelper;

    /**
     * Null until assigned; none of the shown code sets it.
     */
    public Typeface translationTypeface;

    public Typeface lyricTypeface;

    /**
     * Read by createTypefaceWithWeight as the base family; it is null until something assigns it.
     */
    public Typeface fontTypeface;

    public LyricSettingActivity() {
        super(LyricSettingInflater.INSTANCE);
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(8, this));
        // Created before the launchers are registered, so it already exists if a callback runs.
        this.lyricsHelper = new FontConfig();

        this.fontPickerLauncher = registerForActivityResult(
                new u865_2(2),
                new LyricSettingResultCallback(this, 0));
        // All three registrations stay in the constructor, because the result API refuses
        // registration after the activity has started.
        Intrinsics.checkNotNullExpressionValue(this.fontPickerLauncher, "registerForActivityResult(...)");

        this.backgroundLauncher = registerForActivityResult(
                new u865_2(3),
                new LyricSettingResultCallback(this, 1));
        // Fails immediately if the background launcher was not created.
        Intrinsics.checkNotNullExpressionValue(this.backgroundLauncher, "registerForActivityResult(...)");

        this.exportLauncher = registerForActivityResult(
                new u865_2(4),
                new LyricSettingResultCallback(this, 2));
        // Fails immediately if the export launcher was not created.
        Intrinsics.checkNotNullExpressionValue(this.exportLauncher, "registerForActivityResult(...)");
    }

    /**
     * Helper method to load a Typeface from a file path.
     *
     * @param filePath Path to the font file
     * @return Loaded Typeface or DEFAULT if the path is not a file
     */
    public static Typeface loadTypefaceFromFile(String filePath) {
        // The fallback is set up first, so the method returns DEFAULT whenever the path is not a
        // file.
        Typeface typeface = Typeface.DEFAULT;
        Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");

        File file = new File(filePath);
        // isFile is false for a missing path or a directory, so for example "/sdcard/fonts" as a
        // directory returns DEFAULT without trying to load anything.
        return file.isFile() ? Typeface.createFromFile(filePath) : typeface;
    }

    /**
     * Helper method to create a Typeface based on the font typeface.
     */
    public static final Typeface createTypefaceWithWeight(LyricSettingActivity activity, int weight) {
        // Weight uses the usual 1 to 1000 scale, for example 400 for regular and 700 for bold;
        // italic is always false here.
        Typeface result = TypefaceCompat.create(activity, activity.fontTypeface, weight, false);
        Intrinsics.checkNotNullExpressionValue(result, "create(...)");
        return result;
    }

    @Override
    public final ViewModel getViewModel() {
        // Each call returns the same cached LyricSettingViewModel.
        return (LyricSettingViewModel) ((Lazy) this.viewModelDelegate).getValue();
    }

    @Override
    public final void init() {
        // The preview views live inside a nested LyricsBinding of this screen's binding.
        LyricsBinding lyricsView = ((ActivitySettingLyricBinding) getBinding()).lyricsBinding;

        // The preview shows fixed sample text, a title and a translated subtitle, so style changes
        // can be seen without a real song.
        lyricsView.titleView.setText("Where are you now?");
        lyricsView.subtitleView.setText("你身在何处?");

        // The title and subtitle use separate colour resources, matching how highlighted lyrics
        // and their translations are coloured.
        lyricsView.titleView.setTextColor(getResources()
                .getColor(R.color.lyric_highlight_text));
        lyricsView.subtitleView.setTextColor(getResources()
                .getColor(R.color.lyric_highlight_translation_text));

        // Started after the preview is filled in. It runs on the lifecycle scope's dispatcher and
        // is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new u52a_2(this, null, this, 13));
    }
}
