/*
 * A Kotlin Function0 that fetches one dependency from the root scope of the Koin instance returned
 * by u52a_2.Ϳ(), chosen by index: 0 yields the Context, 1 the AppDatabase and any other value the
 * InterfaceSetting. ThemeViewModel wraps three of these in synchronized lazies, so each lookup
 * runs once, on first use.
 */
package app.theme2;

import android.content.Context;

import com.github.selbetor.zero.music.core.logic.database.AppDatabase;

import app.setting.InterfaceSetting;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class DependencyProvider implements Function0 {
    public final int index;

    public DependencyProvider(ThemeViewModel themeViewModel, int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0 -> {
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            }

            case 1 -> {
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
            }

            default -> {
                return android.support.v4.media.u52a_2.Ϳ().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InterfaceSetting.class), null, null);
            }
        }
    }
}
