package io.garritec.tools.knee.runtime.compiler;

/**
 * Unchecked exception carrying a long reference to a native exception; the reference is fixed when
 * the token is built.
 */
public final class KneeKnExceptionToken extends RuntimeException {
   private final long reference;
   private static final Companion companion = new Companion();

   public KneeKnExceptionToken(long reference) {
      super();
      this.reference = reference;
   }

   // Releases the native exception held by this token.
   @Override
   public final void finalize() {
      this.clear(this.reference);
   }

   private final native void clear(long reference);

   public final long getReference() {
      return this.reference;
   }

   private static final long get(Throwable e) {
      return companion.get(e);
   }

   public static final class Companion {
      // Returns the reference of a token carried as the cause, or 0 when there is none.
      private final long get(Throwable e) {
         Throwable cause = e.getCause();
         KneeKnExceptionToken token;
         // Only the direct cause is checked, so a token nested deeper in the cause chain is not
         // found.
         if (cause instanceof KneeKnExceptionToken) {
            token = (KneeKnExceptionToken)cause;
         } else {
            token = null;
         }

         return token != null ? token.getReference() : 0L;
      }

      private Companion() {
      }
   }
}
