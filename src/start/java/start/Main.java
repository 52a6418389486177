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
 * The server stand-in of the REST API (stubs/server-api) runs beside it, in the same JVM.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws java.io.IOException {
        // The server stand-in of the program's REST API, on the port that the app's base-URL setting names by default.
        apiserver.ApiStandIn server = null;
        try {
            server = new apiserver.ApiStandIn(apiserver.ApiStandIn.DEFAULT_PORT,
                    apiserver.ApiStandIn.defaultDataDir()).start();
            System.err.println("Server stand-in at " + server.baseUrl());
        } catch (java.net.BindException e) {
            // A second start on this machine: the first one's stand-in answers on that port.
            System.err.println("Port " + apiserver.ApiStandIn.DEFAULT_PORT + " is taken: the program talks to what answers there");
        }
        Result result;
        try {
            result = new JUnitCore().run(Request.method(DeviceSession.class, "run"));
        } finally {
            if (server != null) {
                server.stop();
            }
        }
        for (Failure failure : result.getFailures()) {
            System.err.println("The device stopped: " + failure.getMessage());
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
