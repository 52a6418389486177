/*
 * Runs the loop, error-handling, logging and variable built-ins against the engine reached through
 * context.engine. The loop and try opcodes take script text as strings and evaluate it on that
 * same engine, so variables they bind stay visible to later code. Each loop returns the value of
 * its last body run, or the empty string when the body never runs. Variables are written with
 * set(value, name), value first.
 */
package app.music.query

class ScriptFunctionDispatcher constructor(private val context: LayoutScriptEngine, private val opcode: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(opcode) {
            0 -> {
                val params = p1 as List<Any?>
                val start = params[0] as Int;
                val end = params[1] as Int;
                val i = params[2] as String;
                val closure = params[3] as String;
                var finalValue: Any? = "";
                val engine = context.engine;
                val limit = engine.limit;
                var index = 0;
                var k = start;
                // index++ is a post-increment, so the body runs at most limit times: with start 0,
                // end 5 and limit 3 it runs for k = 0, 1, 2. Each pass stores k under the name i
                // before compiling the trimmed closure again, and the variable keeps its last
                // value afterwards.
                while(k < end && index++ < limit) {
                    engine.set(k, i);
                    finalValue = engine.compile(closure.trim()).execute();
                    k++;
                }
                return finalValue;
            }
            1 -> {
                val params = p1 as List<Any?>
                val condition = params[0] as String;
                val codeBlock = params[1] as String;
                var finalValue: Any? = "";
                val engine = context.engine;
                val limit = engine.limit;
                var index = 0;
                // The limit test comes first, so the condition is not evaluated once the cap is
                // reached; the condition must evaluate to a Boolean or the cast throws.
                while(index++ < limit && (engine.evaluate(condition).value as Boolean)) {
                    finalValue = engine.evaluate(codeBlock).value;
                }
                return finalValue;
            }
            2 -> {
                val engine = this.context.engine;
                val params = p1 as List<Any?>;
                val items = params[0] as List<*>;
                val keyName = params[1] as String;
                val codeBlock = params[2] as String;
                var finalValue: Any? = "";
                for(item in items) {
                    // Unlike the two loops above, this one has no iteration cap; null items are
                    // bound as the empty string.
                    engine.set(item ?: "", keyName);
                    finalValue = engine.evaluate(codeBlock).value;
                }
                return finalValue;
            }
            3 -> {
                val engine = this.context.engine;
                val params = p1 as List<Any?>;
                val code = params[0] as String;
                var errorBlock: Any? = "";
                if(params.size > 1)
                    errorBlock = params[1] as String;
                var finalValue: Any? = "";
                try {
                    finalValue = engine.evaluate(code).value;
                } catch (e: Exception) {
                    // On failure the message is exposed to the handler as the variable "error";
                    // with no handler the result is a string starting "Error: ". Exceptions thrown
                    // by the handler itself propagate.
                    if(((errorBlock as String).length) > 0) {
                        engine.set(e.message ?: "Unknown error", "error");
                        finalValue = engine.evaluate(errorBlock).value;
                    } else {
                        finalValue = "Error: ${e.message}";
                    }
                }
                return finalValue;
            }
            4 -> {
                val params = p1 as List<Any?>;
                val message = params[0] as String;
                // The message goes only to the debug log; returning it lets print sit inside an
                // expression.
                this.context.logger.debug("Layout script print message={}", message);
                return message;
            }
            5 -> {
                val params = p1 as List<Any?>;
                val name = params[0] as String;
                return this.context.engine.get(name);
            }
            6 -> {
                val params = p1 as List<Any?>;
                val name = params[0] as String;
                val engineContext = this.context;
                // A missing or non-Int variable counts as 0, so incrementing an unset name stores
                // and returns 1; opcode 7 mirrors this with -1.
                val value: Int = (engineContext.engine.get(name) as? Int ?: 0) + 1;
                engineContext.engine.set(value, name);
                return value;
            }
            7 -> {
                val params = p1 as List<Any?>;
                val name = params[0] as String;
                val engineContext = this.context;
                val value: Int = (engineContext.engine.get(name) as? Int ?: 0) - 1;
                engineContext.engine.set(value, name);
                return value;
            }
            else -> {
                // Every other opcode assigns the second argument to the name in the first and
                // returns the value.
                val params = p1 as List<Any?>;
                val name = params[0] as String;
                val value = params[1];
                val engine = this.context.engine;
                engine.set(value, name);
                return value;
            }
        }
    }
}
