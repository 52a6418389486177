/*
 * Starts activities, either plainly or for a result tagged with a request code.
 */
package app.intent;

import android.content.Intent;

public interface ActivityLauncher {
    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);
}
