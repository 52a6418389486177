package app.artist.data;

import app.rules.IoDispatcher;

public final class DaoHolder {

    public static final DaoHolderCompanion Companion = new DaoHolderCompanion();
    public final IoDispatcher database;
    public final UrlImageSource insertAdapter;

    public DaoHolder(IoDispatcher database) {
        super();
        this.database = database;
        // 2 is the only adapter argument this class uses. The loaders here use 0, 1, 3 and 4.
        this.insertAdapter = new UrlImageSource(2);
    }
}
