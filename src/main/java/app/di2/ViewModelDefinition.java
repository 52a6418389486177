/*
 * Builds a MainViewModel from eight dependencies resolved by class from the Koin scope passed to
 * invoke. The scope and parameters are null-checked, and the parameters are never read. Each
 * lookup uses no qualifier, so every dependency needs a default definition, or invoke throws
 * before the view model is created.
 */
package app.di2;

import app.store.PlaylistDao;

import app.playback.PlayQueueRepository;
import app.setting.AppSetting;
import app.playback.PlayerState;

import app.setting.EqualizerSetting;
import app.setting.InterfaceSetting;
import app.setting.PlaySetting;
import app.setting.TimerSetting;

import main.MainViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The class holds no state, so one instance can serve every call.
 */
public final class ViewModelDefinition implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        PlayerState playerState = (PlayerState) viewModel.get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null);
        PlayQueueRepository playQueueRepository = (PlayQueueRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PlayQueueRepository.class), null, null);
        // The AppSetting instance is stored under the name playerConfig and passed as the third
        // constructor argument.
        AppSetting playerConfig = (AppSetting) viewModel.get(Reflection.getOrCreateKotlinClass(AppSetting.class), null, null);
        InterfaceSetting interfaceSetting = (InterfaceSetting) viewModel.get(Reflection.getOrCreateKotlinClass(InterfaceSetting.class), null, null);
        PlaylistDao playlistDao = (PlaylistDao) viewModel.get(Reflection.getOrCreateKotlinClass(PlaylistDao.class), null, null);
        TimerSetting timerSetting = (TimerSetting) viewModel.get(Reflection.getOrCreateKotlinClass(TimerSetting.class), null, null);
        EqualizerSetting equalizerSetting = (EqualizerSetting) viewModel.get(Reflection.getOrCreateKotlinClass(EqualizerSetting.class), null, null);
        PlaySetting playSetting = (PlaySetting) viewModel.get(Reflection.getOrCreateKotlinClass(PlaySetting.class), null, null);
        // Arguments follow the lookup order exactly, and that order must match MainViewModel's
        // constructor parameters.
        return new MainViewModel(playerState, playQueueRepository, playerConfig, interfaceSetting, playlistDao, timerSetting, equalizerSetting, playSetting);
    }
}
