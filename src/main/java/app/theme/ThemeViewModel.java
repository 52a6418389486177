package app.theme;

import androidx.lifecycle.u620_2;
import androidx.lifecycle.u7ff_2;
import androidx.lifecycle.u866_2;

import app.theme2.ThemeViewModel2;

import com.github.selbetor.zero.music.ui.theme.ThemeViewModel$special$$inlined$map$1;

import kotlinx.coroutines.flow.Flow;

public final class ThemeViewModel extends u866_2 {
    public final ThemeViewModel2 stateHolder;
    public final u620_2 themeLiveData;

    public ThemeViewModel(ThemeViewModel2 stateHolder) {
        this.stateHolder = stateHolder;
        // Maps the holder's theme flow into live data; the cast fails if that value is not a Flow.
        this.themeLiveData = u7ff_2.Ϳ(new ThemeViewModel$special$$inlined$map$1((Flow) stateHolder.themeLiveData.getValue(), this));
    }
}
