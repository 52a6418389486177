/*
 * Keeps a process-wide list of activities: BaseActivity adds each instance in onCreate and removes
 * it in onDestroy. finishAll calls finish on every listed activity, then calls onDestroy on the
 * music service if MainApplication holds one, and finally kills the current process.
 */
package ml.sky233.zero.music.base;

import android.app.Activity;

import i3.b_2;

import java.util.ArrayList;

import ml.sky233.zero.music.MainApplication;
import ml.sky233.zero.music.service.ZeroMusicService;

public final class ActivityManager {
    public static final ActivityManager INSTANCE = new ActivityManager();
    /**
     * add does not check membership, so duplicates are kept. remove drops only the first equal
     * entry.
     */
    private static final ArrayList<Activity> activityList = new ArrayList<>();

    private ActivityManager() {
    }

    public final void add(Activity activity) {
        b_2.k(activity, "activity");
        activityList.add(activity);
    }

    public final void finishAll() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        ZeroMusicService musicService = MainApplication.Companion.getMusicService();
        if (musicService != null) {
            musicService.onDestroy();
        }
        // Killing its own process ends it, so code placed after a finishAll call does not get to
        // run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public final void remove(Activity activity) {
        b_2.k(activity, "activity");
        activityList.remove(activity);
    }
}
