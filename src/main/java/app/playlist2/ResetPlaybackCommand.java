/*
 * A stateless RangeUtils singleton; use INSTANCE and do not construct new instances.
 */
package app.playlist2;

import app.command.RangeUtils;

public final class ResetPlaybackCommand extends RangeUtils {

    public static final ResetPlaybackCommand INSTANCE = new ResetPlaybackCommand();
}
