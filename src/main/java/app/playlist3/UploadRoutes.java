/*
 * Registers the three upload routes (POST upload, GET upload/status and DELETE upload/{taskId}) on
 * the RouteBuilder it is invoked with, and returns Unit. All handlers share the context and upload
 * directory stored at construction, and only the POST handler also receives taskStore and
 * uploadHandler.
 */
package app.playlist3;

import androidx.emoji2.text.u78e_2;

import java.io.File;

import functions.Function1;
import kotlinx.coroutines.flow.internal.u784;
import lang.Unit;
import app.net.RouteBuilder;
import runtime.Intrinsics;
import app.music.server.MoveOrQueryFunction;
import app.music.server.MusicRegistrar;

public final class UploadRoutes implements Function1 {
   public final u78e_2 context;
   public final File uploadDir;
   public final MoveOrQueryFunction taskStore;
   public final MusicRegistrar uploadHandler;

   public UploadRoutes(u78e_2 context, File uploadDir, MoveOrQueryFunction taskStore, MusicRegistrar uploadHandler) {
      this.context = context;
      this.uploadDir = uploadDir;
      this.taskStore = taskStore;
      this.uploadHandler = uploadHandler;
   }

   @Override
   public final Object invoke(Object receiver) {
      RouteBuilder routes = (RouteBuilder)receiver;
      // The receiver must be non-null, and the check throws before any route is added.
      Intrinsics.checkNotNullParameter(routes, "$this$route");
      routes.post("upload", new u784(this.context, this.uploadDir, this.taskStore, this.uploadHandler, null, 4));
      routes.get("upload/status", new ThemeDirLoader(this.context, this.uploadDir, null, 2));
      routes.delete("upload/{taskId}", new ThemeDirLoader(this.context, this.uploadDir, null, 3));
      return Unit.INSTANCE;
   }
}
