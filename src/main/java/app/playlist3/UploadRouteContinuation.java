/*
 * Resumption object for EntityInsertionAdapter.uploadCallback: invokeSuspend saves the result and
 * re-enters that function with this object, passing null for every other argument.
 */
package app.playlist3;

import continuation.Continuation;
import coroutines.Completion;
import app.script.call.EntityInsertionAdapter;
import net.RouteCall;
import transfer.UploadState;

public final class UploadRouteContinuation extends Continuation {
   public RouteCall L$0;
   public UploadState L$1;
   public int I$0;
   public int I$1;
   public int I$2;
   public long J$0;
   public Object result;
   public int label;

   public UploadRouteContinuation(Completion completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets only the sign bit of label and leaves its lower bits intact for uploadCallback to
      // read.
      this.label |= Integer.MIN_VALUE;
      return EntityInsertionAdapter.uploadCallback(null, null, null, null, null, null, this);
   }
}
