/*
 * Registers upload routes on a RouteBuilder when invoked as a route block, and returns Unit. The
 * constructor used fixes the mode: passing the File first gives mode 0, and passing the context
 * first gives mode 1. Mode 0 adds a GET handler at the empty path plus POST upload, GET
 * upload/status and DELETE upload/{taskId}, while mode 1 registers only those three upload routes.
 * Both modes share the same context, directory and handler.
 */
package app.playlist3;

import androidx.emoji2.text.u78e_2;

import java.io.File;

import functions.Function1;
import lang.Unit;
import app.net.RouteBuilder;
import runtime.Intrinsics;
import app.music.server.MusicRegistrar;

public final class UploadRouteBlock implements Function1 {
   public final u78e_2 context;
   public final File uploadDir;
   public final MusicRegistrar uploadHandler;
   public final int mode;

   public UploadRouteBlock(u78e_2 context, File uploadDir, MusicRegistrar uploadHandler) {
      this.mode = 1;
      this.context = context;
      this.uploadDir = uploadDir;
      this.uploadHandler = uploadHandler;
   }

   public UploadRouteBlock(File uploadDir, u78e_2 context, MusicRegistrar uploadHandler) {
      this.mode = 0;
      this.uploadDir = uploadDir;
      this.context = context;
      this.uploadHandler = uploadHandler;
   }

   @Override
   public final Object invoke(Object receiver) {
      RouteBuilder routes = (RouteBuilder)receiver;
      // Each mode hands its handlers different trailing numbers (0, 4, 5 versus 1, 6, 7), so the
      // two modes register distinct handler variants for the same paths.
      switch (this.mode) {
         case 0: {
            Intrinsics.checkNotNullParameter(routes, "$this$route");
            File dir = this.uploadDir;
            routes.get("", new CoverRoute(dir, null, 1));
            u78e_2 context = this.context;
            routes.post("upload", new CoverLyricsLoader(context, dir, this.uploadHandler, null, 0));
            routes.get("upload/status", new ThemeDirLoader(context, dir, null, 4));
            routes.delete("upload/{taskId}", new ThemeDirLoader(context, dir, null, 5));
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(routes, "$this$route");
            u78e_2 context = this.context;
            File dir = this.uploadDir;
            routes.post("upload", new CoverLyricsLoader(context, dir, this.uploadHandler, null, 1));
            routes.get("upload/status", new ThemeDirLoader(context, dir, null, 6));
            routes.delete("upload/{taskId}", new ThemeDirLoader(context, dir, null, 7));
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
