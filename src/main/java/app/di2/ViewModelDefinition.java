package app.di2;

import app.local.PlaylistDao;

import app.playback.PlayQueueRepository;
import app.playback.PlayerConfig;
import app.playback.PlayerState;

import app.setting.EqualizerSetting;
import app.setting.InterfaceSetting;
import app.setting.PlaySetting;
import app.setting.TimerSetting;

import main.MainViewModel;

import parameter.ParametersHolder;

import scope.Scope;

import functions.Function2;

import runtime.Intrinsics;
import runtime.StringEmitSuspendLambda;

/**
 * Builds the MainViewModel from eight objects resolved from the scope. The ParametersHolder is
 * checked but otherwise not used.
 */
public final class ViewModelDefinition implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in this order and match the constructor's parameter order one to one. If any
        // lookup throws, no view model is created.
        PlayerState playerState = (PlayerState) viewModel.get(StringEmitSuspendLambda.qualifierOf(PlayerState.class), null);
        PlayQueueRepository playQueueRepository = (PlayQueueRepository) viewModel.get(StringEmitSuspendLambda.qualifierOf(PlayQueueRepository.class), null);
        PlayerConfig playerConfig = (PlayerConfig) viewModel.get(StringEmitSuspendLambda.qualifierOf(PlayerConfig.class), null);
        InterfaceSetting interfaceSetting = (InterfaceSetting) viewModel.get(StringEmitSuspendLambda.qualifierOf(InterfaceSetting.class), null);
        PlaylistDao playlistDao = (PlaylistDao) viewModel.get(StringEmitSuspendLambda.qualifierOf(PlaylistDao.class), null);
        TimerSetting timerSetting = (TimerSetting) viewModel.get(StringEmitSuspendLambda.qualifierOf(TimerSetting.class), null);
        EqualizerSetting equalizerSetting = (EqualizerSetting) viewModel.get(StringEmitSuspendLambda.qualifierOf(EqualizerSetting.class), null);
        PlaySetting playSetting = (PlaySetting) viewModel.get(StringEmitSuspendLambda.qualifierOf(PlaySetting.class), null);
        return new MainViewModel(playerState, playQueueRepository, playerConfig, interfaceSetting, playlistDao, timerSetting, equalizerSetting, playSetting);
    }
}
