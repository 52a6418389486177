package app.artist.data;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that resumes CoroutineBody.loadAlbum for an AlbumSongLoader.
public final class SuspendContinuation extends ContinuationImpl {
   
   public AlbumSongLoader savedLoader;
   
   public int label;
   
   public final AlbumSongLoader owner;
   
   public SuspendContinuation(AlbumSongLoader loader, ContinuationImpl completion) {
      super(completion);
      this.owner = loader;
   }
   
   public Object result;
   
   /**
    * Each resume stores the result and re-enters loadAlbum with this same object, so savedLoader
    * and label carry over between calls.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return AlbumSongLoaderQueries.runWithTransaction(owner, this);
   }
}
