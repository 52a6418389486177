package app.music.server;

import androidx.emoji2.text.u78a_2;
import androidx.emoji2.text.u78e_2;

import java.io.File;

//~ import app.coroutines.ZeroMultiSuspendLambda;
import app.flow.SwitchLambda;
import app.music.upload.MusicImportQueue;
import app.net.RouteBuilder;
//~ import app.playlist3.UploadRouteBlock;
//~ import app.playlist3.UploadRoutes;
import app.rules.RouteLambda;
import app.theme2.ThemeImporter;
//~ import app.ui.ActionDispatcher;
//~ import dialog.EmptyDialogListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Installs every server route on the RouteBuilder it is invoked with, then returns Unit.
 */
public final class RoutesInstaller implements Function1 {
    public final File musicDir;
    public final u78e_2 scope;
//~     public final MoveOrQueryFunction fileMover;
    public final File baseDir;
    public final u78a_2 musics;
    public final u78a_2 playlists;
    public final File themesDir;
    public final MusicImportQueue musicRepository;
    public final ThemeImporter networkConfig;

    public RoutesInstaller(
            File musicDir,
            u78e_2 scope,
//~             MoveOrQueryFunction fileMover,
            File baseDir,
            u78a_2 musics,
            u78a_2 playlists,
            File themesDir,
            MusicImportQueue musicRepository,
            ThemeImporter networkConfig
    ) {
        this.musicDir = musicDir;
        this.scope = scope;
//~         this.fileMover = fileMover;
        this.baseDir = baseDir;
        this.musics = musics;
        this.playlists = playlists;
        this.themesDir = themesDir;
        this.musicRepository = musicRepository;
        this.networkConfig = networkConfig;
    }

    @Override
    public final Object invoke(Object receiver) {
        RouteBuilder routing = (RouteBuilder) receiver;
        Intrinsics.checkNotNullParameter(routing, "$this$routing");
        File covers = new File(baseDir, "covers");
        // One registrar is shared by the three upload routes; only uploads in the "musics"
        // category reach the import queue.
//~         MusicRegistrar registrar = new MusicRegistrar(musicRepository, null);
//~         routing.route("musics", new UploadRoutes(scope, musicDir, fileMover, registrar));
        // Covers are handed baseDir/covers, while lyrics are handed baseDir itself.
//~         routing.route("covers", new UploadRouteBlock(covers, scope, registrar));
//~         routing.route("lyrics", new UploadRouteBlock(scope, baseDir, registrar));
        routing.route("app", new RouteLambda(4));
        routing.route("device", new SwitchLambda(28, baseDir));
        u78a_2 musicsFlow = musics;
        u78a_2 playlistFlow = playlists;
        // "musics" is registered a second time here, alongside the upload routes added above under
        // the same path.
        routing.route("musics", new SwitchLambda(27, musicsFlow));
        routing.route("playlists", new SwitchLambda(29, playlistFlow));
//~         routing.route("themes", new ActionDispatcher(
//~                 themesDir,
//~                 scope,
//~                 new ZeroMultiSuspendLambda(networkConfig, null, 23),
//~                 1
//~         ));
//~         routing.route("test", new EmptyDialogListener(22));
        return Unit.INSTANCE;
    }
}
