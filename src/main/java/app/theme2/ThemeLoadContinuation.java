/*
 * Continuation that resumes ThemeImporter.importTheme after it suspends. invokeSuspend keeps the
 * value the coroutine was resumed with in result, flags label, and re-enters importTheme, passing
 * null as its first argument and this object as the continuation.
 */
package app.theme2;

import app.model.AppTheme;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeLoadContinuation extends ContinuationImpl {
    public int label;
    public final ThemeImporter owner;
    public Object result;
    public AppTheme appTheme;

    public ThemeLoadContinuation(ThemeImporter themeImporter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = themeImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption of the suspended import.
        this.label |= Integer.MIN_VALUE;
        return this.owner.importTheme(null, this);
    }
}
