package app.lyric.task;

import android.view.View;

import com.github.selbetor.zero.music.databinding.LyricsBinding;

import u242.u783_2;

import u631.u790;

import u6c3.u785_2;

import coroutine.context.u52a_2;

import uf51.u780_2;

import ue44.u37f_2;
import ue44.u78c_2;

/**
 * Applies a boolean setting to the lyric views: case 0 centers the text, case 1 shows or hides the translation.
 */
public final class LyricsStyleUpdater extends u783_2 implements u785_2 {
    /**
     * 0 sets text alignment and any other value sets translation visibility. The same value must
     * be kept by create.
     */
    public final int caseIndex;
    public final Object value;
    public final LyricsBinding binding;

    public LyricsStyleUpdater(Object firstValue, u52a_2 continuation, LyricsBinding lyricsBinding, int index) {
        super(2, continuation);
        this.caseIndex = index;
        this.value = firstValue;
        this.binding = lyricsBinding;
    }

    /**
     * Copies the flag and binding into a fresh instance for each run.
     */
    @Override
    public final u52a_2 create(Object scopeValue, u52a_2 continuation) {
        switch (this.caseIndex) {
            case 0: {
                LyricsBinding lyricsBinding = this.binding;
                return new LyricsStyleUpdater(this.value, continuation, lyricsBinding, 0);
            }
            default: {
                LyricsBinding lyricsBinding = this.binding;
                return new LyricsStyleUpdater(this.value, continuation, lyricsBinding, 1);
            }
        }
    }

    /**
     * invokeSuspend never suspends in either branch, so unit is returned directly.
     */
    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        int index = this.caseIndex;
        u790 scope = (u790) scopeValue;
        u52a_2 continuation = (u52a_2) continuationValue;
        switch (index) {
            case 0: {
                LyricsStyleUpdater updater = (LyricsStyleUpdater) create(scope, continuation);
                u78c_2 unit = u78c_2.Ϳ;
                updater.invokeSuspend(unit);
                return unit;
            }
            default: {
                LyricsStyleUpdater updater = (LyricsStyleUpdater) create(scope, continuation);
                u78c_2 unit = u78c_2.Ϳ;
                updater.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.caseIndex;
        u78c_2 unit = u78c_2.Ϳ;
        LyricsBinding lyricsBinding = this.binding;
        Object flagValue = this.value;
        switch (index) {
            case 0: {
                u37f_2.ԫ(result);
                boolean booleanValue = (Boolean) flagValue;
                // 17 is Gravity.CENTER and 8388611 is Gravity.START, so false aligns the text to
                // the start edge in both LTR and RTL layouts.
                lyricsBinding.titleView.setGravity(booleanValue ? 17 : 8388611);
                lyricsBinding.translation.setGravity(booleanValue ? 17 : 8388611);
                return unit;
            }
            default: {
                u37f_2.ԫ(result);
                boolean booleanValue = (Boolean) flagValue;
                View view = lyricsBinding.translation;
                u780_2.Ԫ(view, "translation");
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden translation also frees its
                // layout space.
                view.setVisibility(booleanValue ? 0 : 8);
                return unit;
            }
        }
    }
}
