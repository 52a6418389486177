package com.github.selbetor.zero.music.ui.common.handler;

import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.u560_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.u52e_2;
import kotlinx.serialization.KSerializer;

import app.coroutines.ZeroMultiSuspendLambda;

import app.helper.EmptyHolder;

import text.Charsets;

import app.room.util.RoomUtils;

import intrinsics.Intrinsics;

import yaml.Yaml;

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
        this.tipsFlow = u52e_2.ނ(new ZeroMultiSuspendLambda(this, null, 15));
    }

    // Reads the bundled tip config from the app assets and parses it as YAML.
    public static final TipConfig loadConfig(TipRepository tipRepository) throws IOException {
        InputStream inputStreamOpen = tipRepository.context.getAssets().open("tips/zh_cn.yaml");
        String text;
        try {
            Intrinsics.checkNotNull(inputStreamOpen);
            byte[] bytes = u560_2.ދ(inputStreamOpen);
            Charset charset = Charsets.UTF_8;
            text = new String(bytes, charset);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                RoomUtils.closeWithSuppressed(inputStreamOpen, e);
            }
        }
        inputStreamOpen.close();
        return (TipConfig) Yaml.INSTANCE.decodeFromString(text, (KSerializer) TipConfig.Companion.serializer());
    }
}
