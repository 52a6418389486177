/*
 * Turns the current track and the remove-parentheses flag into the title text that MainViewModel
 * combines from its two flows. Each invoke builds a fresh instance with both inputs and evaluates
 * it at once. When there is no track or no title, it falls back to the not-playing string
 * resource.
 */
package main;

import java.util.regex.Pattern;

import valbevel.extension.TextKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ml.sky233.zero.music.R;

import app.model.MusicInfo;

import kotlin.jvm.functions.Function3;

// Builds the title shown for the current track, optionally without bracketed parts.
public final class NowPlayingTitle extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MainViewModel viewModel;
    public MusicInfo playback;
    /**
     * When true, bracketed parts are stripped from titles that are not blank.
     */
    public boolean trimTitle;

    @Override
    public final Object invokeSuspend(Object obj) {
        MusicInfo playback = this.playback;
        boolean z = this.trimTitle;
        ResultKt.throwOnFailure(obj);
        String title = null;
        if (playback != null) {
            String str = playback.title;
            if (str != null) {
                if (z && !StringsKt.isBlank(str)) {
                    // Matches optional whitespace, an opening round, square, curly or full-width
                    // bracket, then the shortest text up to the next closing one. "(Intro) Song"
                    // becomes " Song", which the trim below reduces to "Song".
                    Pattern pattern = Pattern.compile("\\s*[(\\[\\{（].*?[)\\]\\}）]");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    String replaced = pattern.matcher(str).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
                    str = StringsKt.trim((CharSequence) replaced).toString();
                }
                // A blank title, or any title when the flag is off, is used exactly as given.
                title = str;
            }
        }
        if (title == null) {
            title = TextKt.getString(R.string.not_playing);
        }
        return title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MusicInfo playback = (MusicInfo) obj;
        boolean booleanValue2 = (Boolean) obj2;
        NowPlayingTitle function = new NowPlayingTitle(viewModel, (Continuation) obj3);
        function.playback = playback;
        function.trimTitle = booleanValue2;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    public NowPlayingTitle(MainViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }
}
