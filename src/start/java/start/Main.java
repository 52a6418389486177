package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README, "Start"): runs the program in its host, Robolectric, as the watch
 * starts it. Not a test: it plays the device's part (the clock, the screen, the finger, the crown)
 * around the real application from the manifest. Robolectric builds its sandbox for a JUnit method,
 * so this plain main hands {@link DeviceSession#run()} to JUnit and touches no Android class itself.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(DeviceSession.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println("The device stopped: " + failure.getMessage());
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
