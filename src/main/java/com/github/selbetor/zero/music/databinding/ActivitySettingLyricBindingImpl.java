/*
 * Binds the lyric settings layout to a LyricSettingViewModel and a LyricSettingActivity through
 * one long of dirty bits that the binding methods share. The constructor maps layout views by
 * index and calls invalidateAll. After that, setVariable, setViewModel and onFieldChange OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-registers a LiveData observer for each dirty slot, reads the values, and writes only the
 * views whose bits were set: switches, seekbars and card subtitles. Clicks on the three font cards
 * come back through onAction, which launches a file picker limited to ttf and otf files.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity;
import com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity;
import com.github.selbetor.zero.music.widget.background.FlowingView;
import com.github.selbetor.zero.widget.ZeroCard;
import com.github.selbetor.zero.widget.ZeroSeekbarItem;
import com.github.selbetor.zero.widget.ZeroSwitchItem;

import valbevel.setting.SettingField;

import ml.sky233.zero.music.R;

import app.core.AlphabetIndex;

import app.setting.InterfaceSetting;

import app.filepicker.FileExtensionFilter;
import app.filepicker.FilePickerConfig;

import app.setting2.LyricSettingViewModel;

import app.ui.SeekBarSettingKt;

import util.ViewBindingUtils;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import kotlin.collections.ArraysKt;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Implements ViewActionCallback so the ViewClickListener instances built in the constructor can
 * route clicks back to onAction.
 */
public class ActivitySettingLyricBindingImpl extends ActivitySettingLyricBinding implements ViewActionCallback {

    /**
     * Holds views that need a reference but have no binding expression, keyed by resource id to
     * their slot in the 16-entry bindings array: the lyric include goes to 14 and the background
     * view to 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 to 0x800 mark the twelve observed LiveData slots in the order
     * onFieldChange dispatches them, 0x1000 the activity, 0x2000 the view model and 0x4000 a full
     * rebind. The starting value of -1 sets every bit, so hasPendingBindings reports true even
     * before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ZeroCard lyricFontCard;
    public final ZeroCard translationFontCard;
    /**
     * mboundView12 shows lyricTextFontWeight and mboundView13 shows lyricTranslateFontWeight;
     * executeBindings enables both only while variableFontEnabled is true.
     */
    public final ZeroSeekbarItem mboundView12;
    public final ZeroSeekbarItem mboundView13;
    /**
     * Seekbar for lyricTextSize, and the only seekbar bound with Boolean.TRUE as the third
     * argument.
     */
    public final ZeroSeekbarItem mboundView2;
    /**
     * Switch items 3 to 8 show, in order, centralLyric, highlightCentralLyric, wordByWordLyric,
     * lyricTranslate, enableCustomFont and variableFontEnabled.
     */
    public final ZeroSwitchItem mboundView3;
    public final ZeroSwitchItem mboundView4;
    public final ZeroSwitchItem mboundView5;
    public final ZeroSwitchItem mboundView6;
    public final ZeroSwitchItem mboundView7;
    public final ZeroSwitchItem mboundView8;
    /**
     * Card whose subtitle comes from the view model's variableFontLiveData and whose visibility
     * follows variableFontEnabled; a click on it reaches onAction with id 1.
     */
    public final ZeroCard mboundView9;
    // listeners
    public final ViewClickListener mCallback1;
    public final ViewClickListener mCallback2;
    public final ViewClickListener mCallback3;

    static {
        sViewsWithIds.put(R.id.lyric, 14);
        sViewsWithIds.put(R.id.background, 15);
    }

    public ActivitySettingLyricBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and fills a 16-slot array. Tagged views land at
        // their layout index, and the two ids in sViewsWithIds land at 14 and 15.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
    }

    private ActivitySettingLyricBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 14, the included lyric preview, becomes a LyricsBinding, and slot 1 is handed up as
        // cardView.
        super(component, view, (FlowingView) bindings[15], bindLyrics(bindings[14]), (CardView) bindings[1]);
        // Clearing the tags drops the markers mapBindings matched on, so they are not left on the
        // live views.
        cardView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.lyricFontCard = (ZeroCard) bindings[10];
        this.lyricFontCard.setTag(null);
        this.translationFontCard = (ZeroCard) bindings[11];
        this.translationFontCard.setTag(null);
        this.mboundView12 = (ZeroSeekbarItem) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ZeroSeekbarItem) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (ZeroSeekbarItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ZeroSwitchItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ZeroSwitchItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ZeroSwitchItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ZeroSwitchItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ZeroSwitchItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ZeroSwitchItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ZeroCard) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(view);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        // Runs last, so every view and listener field is assigned before the first full rebind is
        // requested.
        invalidateAll();
    }

    // Builds the included lyric preview binding; a missing required child view fails with its resource name.
    private static LyricsBinding bindLyrics(Object bound) {
        // A layout without the lyric include yields a null lyrics field instead of an error.
        if (bound == null) {
            return null;
        }
        View root = (View) bound;
        // The cast happens before any child lookup, so a root that is not a LinearLayout fails
        // with a ClassCastException rather than the missing-view message.
        LinearLayout layout = (LinearLayout) root;
        // missingId always names the next child to check, so the first absent one is reported. For
        // example, with frame present and lyric absent, the message names R.id.lyric and
        // translation is never looked up.
        int missingId = R.id.frame;
        if (ViewBindings.findChildViewById(root, R.id.frame) != null) {
            missingId = R.id.lyric;
            TextView lyricView = (TextView) ViewBindings.findChildViewById(root, R.id.lyric);
            if (lyricView != null) {
                missingId = R.id.translation;
                TextView translationView = (TextView) ViewBindings.findChildViewById(root, R.id.translation);
                if (translationView != null) {
                    return new LyricsBinding(layout, lyricView, translationView);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4000 is part of every mask executeBindings tests, so this
            // bit alone redraws every view, re-attaches the listeners and re-reads
            // AlphabetIndex.isReady.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an activity-only change that
            // executeBindings turns into no view update.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable ids 1 and 10 are accepted; any other id returns false. An activity change
        // sets only 0x1000, which lies outside the 0x6fff mask, so executeBindings updates no view
        // for it. onAction reads the activity field at click time instead.
        if (1 == variableId) {
            activity = (LyricSettingActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (10 == variableId) {
            setViewModel((LyricSettingViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * 0x2000 is in every value mask, so a new view model makes executeBindings re-read all twelve
     * slots and re-register their observers against its LiveData.
     */
    public final void setViewModel(LyricSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each slot maps to one bit, from 0x1 for slot 0 to 0x800 for slot 11. Only fieldId 0
        // marks the bit and returns true, which lets the base class schedule a rebind. Other field
        // ids and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onDirtyLyricSize(fieldId);
            case 1 :
                return onDirtyLyricFontName(fieldId);
            case 2 :
                return onDirtyShadow(fieldId);
            case 3 :
                return onDirtyLyricTextSize(fieldId);
            case 4 :
                return onDirtyItalic(fieldId);
            case 5 :
                return onDirtyLineSpacing(fieldId);
            case 6 :
                return onDirtyTranslationFontName(fieldId);
            case 7 :
                return onDirtyLyricTranslate(fieldId);
            case 8 :
                return onDirtyOutline(fieldId);
            case 9 :
                return onDirtyBackgroundFont(fieldId);
            case 10 :
                return onDirtyCenter(fieldId);
            case 11 :
                // Slot 11 is wordByWordLyric, marked as bit 0x800 without a helper method.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Slot 9 is the view model's variableFontLiveData; bit 0x200 drives mboundView9's subtitle.
     */
    public final boolean onDirtyBackgroundFont(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is enableCustomFont; bit 0x10 drives mboundView7's checked state.
     */
    public final boolean onDirtyItalic(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is lyricTranslate; bit 0x80 drives mboundView6's checked state.
     */
    public final boolean onDirtyLyricTranslate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is lyricTextFontWeight; bit 0x20 drives mboundView12's progress.
     */
    public final boolean onDirtyLineSpacing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is lyricTextSize; bit 0x8 drives mboundView2's progress.
     */
    public final boolean onDirtyLyricTextSize(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is lyricTranslateFontWeight; bit 0x1 drives mboundView13's progress.
     */
    public final boolean onDirtyLyricSize(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is centralLyric; bit 0x4 drives mboundView3's checked state.
     */
    public final boolean onDirtyShadow(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is variableFontEnabled; bit 0x400 drives the font cards' visibility and the
     * seekbars' enabled state.
     */
    public final boolean onDirtyCenter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is highlightCentralLyric; bit 0x100 drives mboundView4's checked state.
     */
    public final boolean onDirtyOutline(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the view model's lyricTextFontLiveData; bit 0x2 drives lyricFontCard's subtitle.
     */
    public final boolean onDirtyLyricFontName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is the view model's lyricTranslateFontLiveData; bit 0x40 drives translationFontCard's
     * subtitle.
     */
    public final boolean onDirtyTranslationFontName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being written sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LyricSettingViewModel viewModel = this.viewModel;
        boolean indexNotReady;
        // isReady is read only on a full rebind, so a later change to it shows only after the next
        // invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0L) {
            indexNotReady = !AlphabetIndex.isReady;
        } else {
            indexNotReady = false;
        }
        boolean centerChecked;
        boolean translationFontNameEmpty;
        boolean backgroundFontNameEmpty;
        SettingField variableFont;
        SettingField lyricTranslate;
        boolean lyricFontNameEmpty;
        int lineSpacingValue;
        SettingField lineSpacing;
        SettingField lyricSize;
        SettingField shadow;
        SettingField italic;
        boolean outlineChecked;
        boolean variableFontChecked;
        String backgroundFontName;
        boolean variableFontUnchecked;
        Boolean centerValue;
        String translationFontName;
        SettingField outline;
        SettingField lyricTextSize;
        boolean lyricTranslateChecked;
        boolean italicChecked;
        boolean centerUnchecked;
        boolean shadowChecked;
        int lyricTextSizeValue;
        String lyricFontName;
        int lyricSizeValue;
        SettingField center;
        // 0x6fff covers every observed slot plus the view model and full-rebind bits, but not
        // 0x1000. An activity-only change therefore takes the else branch and resets every local
        // to its default.
        if ((0x6fffL & dirtyFlags) != 0L) {
            // Only fields whose own bit, 0x2000 or 0x4000 is set are read. For example, a change
            // to slot 1 alone gives 0x2, which reads just the lyric font name.
            long lyricFontDirty = dirtyFlags & 0x6002L;
            if (lyricFontDirty != 0L) {
                LiveData lyricFontNameData = viewModel != null ? viewModel.lyricTextFontLiveData : null;
                updateLiveDataRegistration(1, lyricFontNameData);
                lyricFontName = lyricFontNameData != null ? (String) lyricFontNameData.getValue() : null;
                // Only a non-null empty string counts as empty. A null view model or null value
                // leaves the name null, and it is passed on as a null subtitle.
                lyricFontNameEmpty = lyricFontName != null && lyricFontName.equals("");
                if (lyricFontDirty != 0L) {
                    dirtyFlags |= lyricFontNameEmpty ? 0x10000L : 0x8000L;
                }
            } else {
                lyricFontNameEmpty = false;
                lyricFontName = null;
            }
            // 0x6dbd is the union of the nine SettingField bits. The three font-name slots, 0x2,
            // 0x40 and 0x200, come straight from the view model and are handled outside this
            // block.
            if ((dirtyFlags & 0x6dbdL) != 0L) {
                InterfaceSetting settings = viewModel != null ? viewModel.interfaceSetting : null;
                // Each block below fetches a SettingField from InterfaceSetting, re-registers its
                // LiveData under the slot matching its bit, and unboxes the value; safeUnbox turns
                // a null into 0 or false. This one holds lyricTextFontWeight.
                if ((dirtyFlags & 0x6020L) != 0L) {
                    lineSpacing = settings != null ? settings.lyricTextFontWeight : null;
                    LiveData liveData = lineSpacing != null ? lineSpacing.getLiveData() : null;
                    updateLiveDataRegistration(5, liveData);
                    lineSpacingValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
                } else {
                    lineSpacingValue = 0;
                    lineSpacing = null;
                }
                if ((dirtyFlags & 0x6400L) != 0L) {
                    // center holds variableFontEnabled. The boxed centerValue is also kept because
                    // mboundView9's visibility is set from the Boolean itself.
                    center = settings != null ? settings.variableFontEnabled : null;
                    LiveData liveData = center != null ? center.getLiveData() : null;
                    updateLiveDataRegistration(10, liveData);
                    centerValue = liveData != null ? (Boolean) liveData.getValue() : null;
                    centerChecked = ViewDataBinding.safeUnbox(centerValue);
                    centerUnchecked = !centerChecked;
                } else {
                    centerChecked = false;
                    centerUnchecked = false;
                    center = null;
                    centerValue = null;
                }
                if ((dirtyFlags & 0x6001L) != 0L) {
                    // lyricSize holds lyricTranslateFontWeight.
                    lyricSize = settings != null ? settings.lyricTranslateFontWeight : null;
                    LiveData liveData = lyricSize != null ? lyricSize.getLiveData() : null;
                    updateLiveDataRegistration(0, liveData);
                    lyricSizeValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
                } else {
                    lyricSizeValue = 0;
                    lyricSize = null;
                }
                if ((dirtyFlags & 0x6800L) != 0L) {
                    // variableFont holds wordByWordLyric in slot 11; its inverse decides whether
                    // mboundView6 is enabled.
                    variableFont = settings != null ? settings.wordByWordLyric : null;
                    LiveData liveData = variableFont != null ? variableFont.getLiveData() : null;
                    updateLiveDataRegistration(11, liveData);
                    variableFontChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                    variableFontUnchecked = ViewDataBinding.safeUnbox(Boolean.valueOf(!variableFontChecked));
                } else {
                    variableFontChecked = false;
                    variableFont = null;
                    variableFontUnchecked = false;
                }
                if ((dirtyFlags & 0x6010L) != 0L) {
                    // italic holds enableCustomFont.
                    italic = settings != null ? settings.enableCustomFont : null;
                    LiveData liveData = italic != null ? italic.getLiveData() : null;
                    updateLiveDataRegistration(4, liveData);
                    italicChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    italic = null;
                    italicChecked = false;
                }
                if ((dirtyFlags & 0x6080L) != 0L) {
                    lyricTranslate = settings != null ? settings.lyricTranslate : null;
                    LiveData liveData = lyricTranslate != null ? lyricTranslate.getLiveData() : null;
                    updateLiveDataRegistration(7, liveData);
                    lyricTranslateChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    lyricTranslateChecked = false;
                    lyricTranslate = null;
                }
                if ((dirtyFlags & 0x6008L) != 0L) {
                    lyricTextSize = settings != null ? settings.lyricTextSize : null;
                    LiveData liveData = lyricTextSize != null ? lyricTextSize.getLiveData() : null;
                    updateLiveDataRegistration(3, liveData);
                    lyricTextSizeValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
                } else {
                    lyricTextSizeValue = 0;
                    lyricTextSize = null;
                }
                if ((dirtyFlags & 0x6100L) != 0L) {
                    // outline holds highlightCentralLyric.
                    outline = settings != null ? settings.highlightCentralLyric : null;
                    LiveData liveData = outline != null ? outline.getLiveData() : null;
                    updateLiveDataRegistration(8, liveData);
                    outlineChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    outlineChecked = false;
                    outline = null;
                }
                if ((dirtyFlags & 0x6004L) != 0L) {
                    // shadow holds centralLyric.
                    shadow = settings != null ? settings.centralLyric : null;
                    LiveData liveData = shadow != null ? shadow.getLiveData() : null;
                    updateLiveDataRegistration(2, liveData);
                    shadowChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    shadowChecked = false;
                    shadow = null;
                }
            } else {
                // No SettingField bit changed, nor the view model, so the locals keep their
                // defaults. The view updates below are gated by the same bits and do not read
                // these values.
                italic = null;
                shadowChecked = false;
                shadow = null;
                lyricSize = null;
                lineSpacing = null;
                lineSpacingValue = 0;
                variableFontUnchecked = false;
                center = null;
                centerValue = null;
                centerChecked = false;
                centerUnchecked = false;
                lyricSizeValue = 0;
                variableFontChecked = false;
                variableFont = null;
                lyricTranslate = null;
                italicChecked = false;
                lyricTranslateChecked = false;
                lyricTextSizeValue = 0;
                outline = null;
                lyricTextSize = null;
                outlineChecked = false;
            }
            // The translation font name follows the same empty-string rule as the lyric font name,
            // under slot 6.
            long translationFontDirty = dirtyFlags & 0x6040L;
            if (translationFontDirty != 0L) {
                LiveData translationFontNameData = viewModel != null ? viewModel.lyricTranslateFontLiveData : null;
                updateLiveDataRegistration(6, translationFontNameData);
                translationFontName = translationFontNameData != null ? (String) translationFontNameData.getValue() : null;
                translationFontNameEmpty = translationFontName != null && translationFontName.equals("");
                if (translationFontDirty != 0L) {
                    dirtyFlags |= translationFontNameEmpty ? 0x100000L : 0x80000L;
                }
            } else {
                translationFontName = null;
                translationFontNameEmpty = false;
            }
            long backgroundFontDirty = dirtyFlags & 0x6200L;
            if (backgroundFontDirty != 0L) {
                // The background card's name comes from variableFontLiveData under slot 9.
                LiveData backgroundFontNameData = viewModel != null ? viewModel.variableFontLiveData : null;
                updateLiveDataRegistration(9, backgroundFontNameData);
                backgroundFontName = backgroundFontNameData != null ? (String) backgroundFontNameData.getValue() : null;
                backgroundFontNameEmpty = backgroundFontName != null && backgroundFontName.equals("");
                if (backgroundFontDirty != 0L) {
                    dirtyFlags |= backgroundFontNameEmpty ? 0x40000L : 0x20000L;
                }
            } else {
                backgroundFontNameEmpty = false;
                backgroundFontName = null;
            }
        } else {
            shadowChecked = false;
            lyricTextSize = null;
            outline = null;
            italic = null;
            shadow = null;
            lyricSize = null;
            lineSpacing = null;
            lyricTranslate = null;
            variableFont = null;
            centerValue = null;
            lineSpacingValue = 0;
            lyricSizeValue = 0;
            lyricTextSizeValue = 0;
            centerChecked = false;
            center = null;
            backgroundFontName = null;
            translationFontNameEmpty = false;
            backgroundFontNameEmpty = false;
            lyricFontName = null;
            lyricFontNameEmpty = false;
            centerUnchecked = false;
            italicChecked = false;
            translationFontName = null;
            lyricTranslateChecked = false;
            variableFontUnchecked = false;
            variableFontChecked = false;
            outlineChecked = false;
        }
        // An empty font name is shown as "no font selected"
        long lyricFontDirty = dirtyFlags & 0x6002L;
        // For example, a dirty lyric font name of "" becomes the no_font_select string,
        // "MyFont.ttf" stays as it is, and null stays null because lyricFontNameEmpty needs a
        // non-null value.
        if (lyricFontDirty != 0L) {
            if (lyricFontNameEmpty) {
                lyricFontName = lyricFontCard.getResources().getString(R.string.no_font_select);
            }
        } else {
            lyricFontName = null;
        }
        long backgroundFontDirty = dirtyFlags & 0x6200L;
        // The background and translation cards get the same substitution, with the string resolved
        // through each card's own resources. The value is null when its slot is not dirty and is
        // then not used.
        String backgroundFontSubtitle = backgroundFontDirty != 0L
                ? (backgroundFontNameEmpty ? mboundView9.getResources().getString(R.string.no_font_select) : backgroundFontName)
                : null;
        long translationFontDirty = dirtyFlags & 0x6040L;
        String translationFontSubtitle = translationFontDirty != 0L
                ? (translationFontNameEmpty ? translationFontCard.getResources().getString(R.string.no_font_select) : translationFontName)
                : null;

        // Done only on a full rebind, since the listeners and the AlphabetIndex-driven visibility
        // of mboundView5 and mboundView6 do not depend on the view model.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.lyricFontCard.setOnClickListener(mCallback2);
            this.translationFontCard.setOnClickListener(mCallback3);
            ViewBindingUtils.setVisible(this.mboundView5, indexNotReady);
            ViewBindingUtils.setVisible(this.mboundView6, indexNotReady);
            this.mboundView9.setOnClickListener(mCallback1);
        }
        // With variableFontEnabled true, both font cards are hidden, both weight seekbars are
        // enabled and mboundView8 is checked; false reverses these three. mboundView9's visibility
        // is set from the boxed value.
        if ((dirtyFlags & 0x6400L) != 0L) {
            ViewBindingUtils.setVisible(this.lyricFontCard, centerUnchecked);
            ViewBindingUtils.setVisible(this.translationFontCard, centerUnchecked);
            this.mboundView12.setEnabled(centerChecked);
            this.mboundView13.setEnabled(centerChecked);
            this.mboundView8.setChecked(centerChecked);
            ViewBindingUtils.setVisible(this.mboundView9, centerValue);
        }
        if (lyricFontDirty != 0L) {
            this.lyricFontCard.setSubTitle(lyricFontName);
        }
        if (translationFontDirty != 0L) {
            this.translationFontCard.setSubTitle(translationFontSubtitle);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.mboundView12.setProgress(lineSpacingValue);
        }
        // Runs on a full rebind or a view model change, pointing each item at the SettingField
        // instances of the current InterfaceSetting.
        if ((dirtyFlags & 0x6000L) != 0L) {
            SeekBarSettingKt.bindSeekBarSetting(this.mboundView12, lineSpacing, null);
            SeekBarSettingKt.bindSeekBarSetting(this.mboundView13, lyricSize, null);
            SeekBarSettingKt.bindSeekBarSetting(this.mboundView2, lyricTextSize, Boolean.TRUE);
            com.bumptech.glide.u52a_2.ޓ(this.mboundView3, shadow);
            com.bumptech.glide.u52a_2.ޓ(this.mboundView4, outline);
            com.bumptech.glide.u52a_2.ޓ(this.mboundView5, variableFont);
            com.bumptech.glide.u52a_2.ޓ(this.mboundView6, lyricTranslate);
            com.bumptech.glide.u52a_2.ޓ(this.mboundView7, italic);
            com.bumptech.glide.u52a_2.ޓ(this.mboundView8, center);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            this.mboundView13.setProgress(lyricSizeValue);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.mboundView2.setProgress(lyricTextSizeValue);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            this.mboundView3.setChecked(shadowChecked);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            this.mboundView4.setChecked(outlineChecked);
        }
        // mboundView6 is enabled only while wordByWordLyric is false; its checked state comes
        // separately from lyricTranslate under 0x80.
        if ((dirtyFlags & 0x6800L) != 0L) {
            this.mboundView5.setChecked(variableFontChecked);
            this.mboundView6.setEnabled(variableFontUnchecked);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            this.mboundView6.setChecked(lyricTranslateChecked);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.mboundView7.setChecked(italicChecked);
        }
        if (backgroundFontDirty != 0L) {
            this.mboundView9.setSubTitle(backgroundFontSubtitle);
        }
    }

    // Opens the file picker for font files with the launcher that belongs to the clicked card
    @Override
    public final void onAction(int sourceId, View callbackArg_0) {
        // sourceId comes from the ViewClickListener: 1 uses fontPickerLauncher, 2 uses
        // backgroundLauncher, 3 uses exportLauncher, and any other id does nothing. A null
        // activity, as before setVariable(1, ...) is called, makes the click a no-op.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    LyricSettingActivity activity = this.activity;
                    if (activity != null) {
                        ActivityResultLauncher launcher = activity.exportLauncher;
                        Intent intent = new Intent(activity, FileActivity.class);
                        // The config is sent under the "file_picker_config" extra key, with a
                        // filter that allows only the ttf and otf extensions.
                        intent.putExtra("file_picker_config",
                                new FilePickerConfig(new FileExtensionFilter(ArraysKt.asList(new String[]{"ttf", "otf"}))));
                        launcher.launch(intent);
                    }
                }
            } else {
                LyricSettingActivity activity = this.activity;
                if (activity != null) {
                    ActivityResultLauncher launcher = activity.backgroundLauncher;
                    Intent intent = new Intent(activity, FileActivity.class);
                    intent.putExtra("file_picker_config",
                            new FilePickerConfig(new FileExtensionFilter(ArraysKt.asList(new String[]{"ttf", "otf"}))));
                    launcher.launch(intent);
                }
            }
        } else {
            LyricSettingActivity activity = this.activity;
            if (activity != null) {
                ActivityResultLauncher launcher = activity.fontPickerLauncher;
                Intent intent = new Intent(activity, FileActivity.class);
                intent.putExtra("file_picker_config",
                        new FilePickerConfig(new FileExtensionFilter(ArraysKt.asList(new String[]{"ttf", "otf"}))));
                launcher.launch(intent);
            }
        }
    }
}
