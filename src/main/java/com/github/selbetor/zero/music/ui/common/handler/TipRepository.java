package com.github.selbetor.zero.music.ui.common.handler;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.KSerializer;


import app.helper.EmptyHolder;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import com.charleskorn.kaml.Yaml;

public final class TipRepository {
    public static final EmptyHolder Companion = new EmptyHolder();
    public final Context context;
    public final SharedPreferences preferences;
    public final Flow tipsFlow;

    public TipRepository(Context context) {
        this.context = context;
        // The preferences file "tips" is opened in private mode (0). The flow is built once per
        // repository instance.
        this.preferences = context.getSharedPreferences("tips", 0);
        // flow { emit(the tips of the bundled tip file) }, read when collected.
        this.tipsFlow = TipFlows.tipsOf(this);
    }

    // Reads the bundled tip config from the app assets and parses it as YAML.
    public static final TipConfig loadConfig(TipRepository tipRepository) throws IOException {
        InputStream inputStreamOpen = tipRepository.context.getAssets().open("tips/zh_cn.yaml");
        String text;
        try {
            Intrinsics.checkNotNull(inputStreamOpen);
            byte[] bytes = ByteStreamsKt.readBytes(inputStreamOpen);
            Charset charset = Charsets.UTF_8;
            text = new String(bytes, charset);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(inputStreamOpen, e);
            }
        }
        inputStreamOpen.close();
        return (TipConfig) Yaml.Companion.getDefault().decodeFromString((KSerializer) TipConfig.Companion.serializer(), text);
    }

    /**
     * The tip of the day: the first enabled tip not shown yet, or null when none is enabled or the
     * last one was shown less than popup.minIntervalHours ago. Once every enabled tip was shown
     * the round starts again. The pick and its time are remembered in the "tips" preferences.
     */
    public final Tip loadDailyTip() throws IOException {
        TipConfig config = loadConfig(this);
        long now = System.currentTimeMillis();
        long lastShown = preferences.getLong("last_shown_at", 0L);
        if (lastShown > 0L && now - lastShown < config.popup.minIntervalHours * 3600000L) {
            return null;
        }
        Set shown = new HashSet(preferences.getStringSet("shown_ids", new HashSet()));
        Tip first = null;
        Tip next = null;
        for (Object item : (List) config.tips) {
            Tip tip = (Tip) item;
            if (!tip.enabled) {
                continue;
            }
            if (first == null) {
                first = tip;
            }
            if (next == null && !shown.contains(tip.id)) {
                next = tip;
            }
        }
        if (first == null) {
            return null;
        }
        if (next == null) {
            shown.clear();
            next = first;
        }
        shown.add(next.id);
        preferences.edit().putLong("last_shown_at", now).putStringSet("shown_ids", shown).apply();
        return next;
    }
}
