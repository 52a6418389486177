/*
 * Gives the settings screens the interface, play and app setting objects. It also turns four
 * interface settings into LiveData: variable font, lyric text font, lyric translation font and
 * custom background path. Each LiveData wraps that setting's StateFlow in its mapping wrapper.
 * asLiveData collects the flow only while the LiveData has active observers.
 */
package app.setting2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;
import com.github.selbetor.zero.music.ui.setting.SettingViewModel$special$$inlined$map$1;
import com.github.selbetor.zero.music.ui.setting.SettingViewModel$special$$inlined$map$2;
import com.github.selbetor.zero.music.ui.setting.SettingViewModel$special$$inlined$map$3;
import com.github.selbetor.zero.music.ui.setting.SettingViewModel$special$$inlined$map$4;

import kotlinx.coroutines.flow.StateFlow;

import app.setting.AppSetting;
import app.setting.InterfaceSetting;
import app.setting.PlaySetting;

public final class LyricSettingViewModel extends ViewModel {
    public final LiveData customBackgroundPathLiveData;
    public final AppSetting appSetting;
    public final InterfaceSetting interfaceSetting;
    public final LiveData lyricTextFontLiveData;
    public final LiveData lyricTranslateFontLiveData;
    /**
     * Fixed at construction, so a later change to the controller's maximum does not show up here.
     */
    public final int maxVolume;
    public final PlaySetting playSetting;
    public final LiveData variableFontLiveData;

    /**
     * The volume controller is not stored. Only its maximum volume (the safe-volume bar's end) is read.
     */
    public LyricSettingViewModel(InterfaceSetting interfaceSetting, PlaySetting playSetting, AppSetting appSetting, MediaVolumeController controller) {
        this.interfaceSetting = interfaceSetting;
        this.playSetting = playSetting;
        this.appSetting = appSetting;
        StateFlow state = interfaceSetting.variableFont.getState();
        // Every StateFlow is fetched once here. A null setting object throws NullPointerException,
        // and the view model is never built.
        variableFontLiveData = FlowLiveDataConversions.asLiveData(new SettingViewModel$special$$inlined$map$1(state));
        StateFlow state1 = interfaceSetting.lyricTextFont.getState();
        lyricTextFontLiveData = FlowLiveDataConversions.asLiveData(new SettingViewModel$special$$inlined$map$2(state1));
        StateFlow state2 = interfaceSetting.lyricTranslateFont.getState();
        lyricTranslateFontLiveData = FlowLiveDataConversions.asLiveData(new SettingViewModel$special$$inlined$map$3(state2));
        StateFlow state3 = interfaceSetting.customBackgroundPath.getState();
        customBackgroundPathLiveData = FlowLiveDataConversions.asLiveData(new SettingViewModel$special$$inlined$map$4(state3));
        maxVolume = controller.getMaxVolume();
    }
}
