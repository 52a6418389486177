/*
 * Callback that receives two raw ArrayList values together in onPairReady.
 */
package app.callback;

import java.util.ArrayList;

public interface PairCallback {
    public void onPairReady(ArrayList first, ArrayList second);
}
