/*
 * Builds one shared SerializerDefaults when the class loads. It first registers representers for
 * five tags, plus tags for UUID and Optional, into a builder and stores the built map. It then
 * copies that map into an insertion-ordered map and adds the default adapters on top.
 */
package app.yaml;

import java.util.LinkedHashMap;
import java.util.Map;

import u279.ClassRepresenter;
import u279.MusicPlayer;
import u279.OptionalRepresenter;
import u279.SettingNavigation;
import u279.UrlImageSource;
import u279.UuidRepresenter;

import u2cf.EmptyDialogListener;

import u4f7.CoroutineHolder;

import u673.Tag;

import u68e.FallbackRepresenter;

import u690.LoaderOptions;

import u869.ViewUtils;

import ue44.ClearQueueContinuation;

import uf51.Intrinsics;

import uf63.StringCollectSuspendLambda;

public abstract class TypeAdapterRegistry {
    public static final SerializerDefaults REGISTRY;

    static {
        Object obj = SerializerDefaults.ADAPTERS;
        LoaderOptions loaderOptions = LoaderOptions.DEFAULT;
        EmptyDialogListener emptyDialogListener = new EmptyDialogListener(21);
        LoaderOptions loaderOptions2 = new LoaderOptions(emptyDialogListener);
        CoroutineHolder coroutineHolder = new CoroutineHolder();
        coroutineHolder.put(Tag.TAG_D, new FallbackRepresenter());
        coroutineHolder.put(Tag.TAG_A, new UrlImageSource());
        coroutineHolder.put(Tag.TAG_B, new MusicPlayer());
        coroutineHolder.put(Tag.TAG_C, new SettingNavigation());
        coroutineHolder.put(Tag.TAG_E, new ClassRepresenter());
        // The UUID and Optional tags are derived from their class names and appended to the
        // yaml.org 2002 tag prefix.
        coroutineHolder.putAll(StringCollectSuspendLambda.mapOf(new ClearQueueContinuation(new Tag("tag:yaml.org,2002:".concat(ViewUtils.tagFor("java.util.UUID"))), new UuidRepresenter()), new ClearQueueContinuation(new Tag("tag:yaml.org,2002:".concat(ViewUtils.tagFor("java.util.Optional"))), new OptionalRepresenter())));
        SerializerDefaults serializerDefaults = new SerializerDefaults();
        serializerDefaults.map = coroutineHolder.build();
        // Copying into a LinkedHashMap keeps the built map's iteration order for the merge below.
        Map mapBuilder = new LinkedHashMap((Map) serializerDefaults.map);
        Object obj2 = SerializerDefaults.ADAPTERS;
        Intrinsics.checkNotNullParameter((Map) obj2, "map");
        // For TAG_A, TAG_B and TAG_C, the ADAPTERS entries overwrite the representers put earlier,
        // because putAll replaces existing keys. The other four tags keep their representers.
        mapBuilder.putAll((Map) obj2);
        serializerDefaults.map = mapBuilder;
        REGISTRY = serializerDefaults;
    }
}
