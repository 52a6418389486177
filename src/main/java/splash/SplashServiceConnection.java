package splash;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.github.selbetor.zero.music.ui.main.MainActivity;
import com.github.selbetor.zero.music.ui.splash.SplashActivity;

/**
 * The connection through which a screen binds ZeroMusicService (so the service runs while the
 * screen does): kind 0 is the splash screen's, kind 1 the main screen's. Each records whether it
 * is bound, so that the screen unbinds only a bound connection.
 */
public final class SplashServiceConnection implements ServiceConnection {
    public final Object target;
    public final int kind;

    public SplashServiceConnection(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (this.kind) {
            case 0: setSplashBound(true); break;
            default: setMainBound(true); break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 0: setSplashBound(false); break;
            default: setMainBound(false); break;
        }
    }

    private void setSplashBound(boolean bound) {
        ((SplashActivity) this.target).serviceBound = bound;
    }

    private void setMainBound(boolean bound) {
        ((MainActivity) this.target).serviceBound = bound;
    }
}
