/*
 * Reads a secure system setting by name. The platform Context is taken from the AndroidContext
 * only when it is an AndroidContextWrapper holding a non-null context. Otherwise contentResolver
 * stays null and is still passed to Settings.Secure.getString.
 */
package valbevel.provider;

import android.content.ContentResolver;
import android.content.Context;

import valbevel.context.AndroidContext;
import valbevel.context.AndroidContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidSettingsWrapper implements Settings {
    @Override
    public String getString(AndroidContext androidContext, String name) {
        Context context;
        Intrinsics.checkNotNullParameter(androidContext, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        AndroidContextWrapper androidContextWrapper = androidContext instanceof AndroidContextWrapper ? (AndroidContextWrapper) androidContext : null;
        ContentResolver contentResolver = null;
        if (!(androidContextWrapper == null || (context = androidContextWrapper.getContext$zero_native_release()) == null)) {
            contentResolver = context.getContentResolver();
        }
        // When a resolver is present and no setting with this name exists, the platform call
        // returns null.
        return android.provider.Settings.Secure.getString(contentResolver, name);
    }
}
