/*
 * Sets up a script interpreter for layouts and runs scripts through it line by line. The
 * constructor creates a ScriptInterpreter, binds each script-callable name to a dispatcher object,
 * installs a handler and sets its stepLimit. execute then feeds non-blank lines to that one
 * interpreter. Failures during a run are logged instead of propagated.
 */
package app.music.query;

import androidx.lifecycle.u79c_2;

import java.util.Iterator;
import java.util.List;

import app.bridge.TaggedLineMapper;

import app.interpreter.ScriptInterpreter;

import app.layout.schema.LayoutProperties;

import app.logging.Logger2;

import app.rules.RouteLambda;

import app.theme.ThemeValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutScriptEngine {
  public final ThemeValue themeData;
  public final ThemeValue styleResources;
  public final Logger2 logger;
  public final ScriptInterpreter engine;
  public final u79c_2 themeBinding;

  public LayoutScriptEngine(ThemeValue themeData, ThemeValue styleResources, LayoutProperties theme) {
    // Only theme is null-checked; themeData and styleResources are stored as given.
    Intrinsics.checkNotNullParameter(theme, "theme");
    this.themeData = themeData;
    this.styleResources = styleResources;
    this.logger = u1065.u52a_2.ࡢ(this);
    ScriptInterpreter interpreter = new ScriptInterpreter(5);
    this.engine = interpreter;
    this.themeBinding = new u79c_2(theme);

    // Each name gets a new dispatcher instance whose constructor takes an integer. The same
    // integer appears under different classes, for example 0 for mapGet and for "for", so an
    // integer only has meaning together with its class.
    interpreter.register("add", new RouteLambda(26));
    interpreter.register("subtract", new RouteLambda(20));
    interpreter.register("multiply", new RouteLambda(29));
    interpreter.register("divide", new BuiltinFunctionDispatcher(7));
    interpreter.register("mod", new BuiltinFunctionDispatcher(10));
    interpreter.register("concat", new BuiltinFunctionDispatcher(11));
    interpreter.register("substring", new BuiltinFunctionDispatcher(13));
    interpreter.register("length", new BuiltinFunctionDispatcher(14));
    interpreter.register("toast", new BuiltinFunctionDispatcher(15));
    // ScriptFunctionDispatcher is the only one of the three classes given this engine; it backs
    // set, get, for, while, forEach, tryCatch, print, increment and decrement.
    interpreter.register("set", new ScriptFunctionDispatcher(this, 8));
    interpreter.register("get", new ScriptFunctionDispatcher(this, 5));
    interpreter.register("if", new BuiltinFunctionDispatcher(12));
    interpreter.register("equals", new BuiltinFunctionDispatcher(16));
    interpreter.register("notEquals", new BuiltinFunctionDispatcher(17));
    interpreter.register("greater", new BuiltinFunctionDispatcher(18));
    interpreter.register("less", new BuiltinFunctionDispatcher(19));
    interpreter.register("greaterEqual", new BuiltinFunctionDispatcher(20));
    interpreter.register("lessEqual", new BuiltinFunctionDispatcher(21));
    interpreter.register("and", new RouteLambda(18));
    interpreter.register("or", new RouteLambda(19));
    interpreter.register("not", new RouteLambda(21));
    interpreter.register("for", new ScriptFunctionDispatcher(this, 0));
    interpreter.register("while", new ScriptFunctionDispatcher(this, 1));
    interpreter.register("listCreate", new RouteLambda(22));
    interpreter.register("listGet", new RouteLambda(23));
    interpreter.register("listSize", new RouteLambda(24));
    interpreter.register("listAdd", new RouteLambda(25));
    interpreter.register("forEach", new ScriptFunctionDispatcher(this, 2));
    interpreter.register("mapCreate", new RouteLambda(27));
    interpreter.register("mapPut", new RouteLambda(28));
    interpreter.register("mapGet", new BuiltinFunctionDispatcher(0));
    interpreter.register("tryCatch", new ScriptFunctionDispatcher(this, 3));
    interpreter.register("print", new ScriptFunctionDispatcher(this, 4));
    interpreter.register("random", new BuiltinFunctionDispatcher(1));
    interpreter.register("toString", new BuiltinFunctionDispatcher(2));
    interpreter.register("toInt", new BuiltinFunctionDispatcher(3));
    interpreter.register("toFloat", new BuiltinFunctionDispatcher(4));
    interpreter.register("toBoolean", new BuiltinFunctionDispatcher(5));
    interpreter.register("switch", new BuiltinFunctionDispatcher(6));
    interpreter.register("increment", new ScriptFunctionDispatcher(this, 6));
    interpreter.register("decrement", new ScriptFunctionDispatcher(this, 7));
    interpreter.register("currentTime", new BuiltinFunctionDispatcher(8));
    interpreter.register("formatString", new BuiltinFunctionDispatcher(9));

    // The handler and stepLimit are assigned only after every function is registered, completing
    // setup before any execute call.
    interpreter.handler = new TaggedLineMapper((byte) 0, 26);

    interpreter.stepLimit = 1000;
  }

  // Runs every non-blank line of the script; a failure is logged, not thrown.
  public final void execute(String input) {
    Object outcome;
    Intrinsics.checkNotNullParameter(input, "input");
    try {
      // The loop sits inside the try, so the first line that throws stops evaluation and later
      // lines do not run; a failure while splitting is caught the same way.
      Iterator it2 = ((List) u3d2.u781_2.ࡨ(input, new String[]{"\n"}, 6)).iterator();
      while (it2.hasNext()) {
        String line = (String) it2.next();
        if (!u3d2.u781_2.ޱ(line)) {
          this.engine.evaluate(line);
        }
      }
      outcome = Unit.INSTANCE;
    } catch (Throwable error) {
      // Catching Throwable turns errors as well as exceptions into a failure result instead of
      // rethrowing.
      outcome = ResultKt.createFailure(error);
    }
    Throwable exceptionOrNull = ue44.u620_2.Ϳ(outcome);
    if (exceptionOrNull != null) {
      // The caller receives no failure signal; only this warning with its cause is recorded.
      this.logger.warn("Layout script invocation failed", exceptionOrNull);
    }
  }
}
