/*
 * Lazy supplier that uses its index to fetch one dependency from the application's Koin scope: a
 * CoroutineScope, the AppSetting or the PurchaseRestorer.
 */
package app.core;

import com.github.selbetor.zero.music.MainApplication;

import app.setting.AppSetting;
import restore.PurchaseRestorer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ServiceProvider implements Function0 {
  public final int index;
  public final MainApplication application;

  public ServiceProvider(MainApplication application, int i) {
    this.index = i;
    this.application = application;
  }

  @Override
  public Object invoke() {
    switch (this.index) {
      case 0:
        // Each lookup passes a null qualifier and null parameters, so it returns the unqualified
        // definition for that class.
        return AndroidKoinScopeExtKt.getKoinScope(application).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
//~       case 1:
//~         return com.bumptech.glide.u560_2.ނ(application).Ԫ(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null);
      case 2:
        return AndroidKoinScopeExtKt.getKoinScope(application).get(Reflection.getOrCreateKotlinClass(AppSetting.class), null, null);
      // Every index other than 0 and 2, including 1, resolves the PurchaseRestorer.
      default:
        return AndroidKoinScopeExtKt.getKoinScope(application).get(Reflection.getOrCreateKotlinClass(PurchaseRestorer.class), null, null);
    }
  }
}
