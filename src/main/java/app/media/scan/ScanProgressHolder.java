/*
 * Holds the MusicInfoRepository that ScanState and DaoProgressTracker are built from.
 */
package app.media.scan;

import app.album.MusicInfoRepository;

public final class ScanProgressHolder {
    public final MusicInfoRepository source;

    public ScanProgressHolder(MusicInfoRepository source) {
        this.source = source;
    }

}
