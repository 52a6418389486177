/*
 * Evaluates one built-in script function, chosen by the opcode fixed at construction. Opcodes 22
 * to 28 and any unlisted value treat the argument as the LayoutScriptEngine and return a new view
 * bound to it. Opcodes 0 to 21 treat the argument as a positional argument list and return a plain
 * value. Argument types are checked only by casts, so a wrong type throws ClassCastException and a
 * short list throws IndexOutOfBoundsException. The instance keeps no state besides the opcode, so
 * one object can serve repeated calls.
 */
package app.music.query

import valbevel.extension.toast
import kotlin.random.Random
import kotlin.random.nextInt
import container.CustomViewWrapper
import container.FrameViewWrapper
import app.ui.component.NativeComponentView
import app.ui.component.ImageComponentView

class BuiltinFunctionDispatcher constructor(private val opcode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(opcode) {
            28 -> {
                // Here the argument is the engine itself, not a list; the integer passed to the
                // view constructor is handed on unchanged and is not interpreted here.
                var context = (p1 as LayoutScriptEngine);
                return NativeComponentView(context, 4);
            }
            27 -> {
                var context = (p1 as LayoutScriptEngine);
                return NativeComponentView(context, 0);
            }
            26 -> {
                var context = (p1 as LayoutScriptEngine);
                return FrameViewWrapper(context, 0);
            }
            24 -> {
                var context = (p1 as LayoutScriptEngine);
                return NativeComponentView(context, 1);
            }
            25 -> {
                var context = (p1 as LayoutScriptEngine);
                return CustomViewWrapper(context, 1);
            }
            23 -> {
                var context = (p1 as LayoutScriptEngine);
                return FrameViewWrapper(context, 1);
            }
            22 -> {
                var context = (p1 as LayoutScriptEngine);
                return CustomViewWrapper(context, 0);
            }
            21 -> {
                val params = p1 as List<Any?>;
                val a = params[0] as Int;
                val b = params[1] as Int;
                // (a > b) == false is the same as a <= b, so a = 3, b = 3 returns true; opcodes
                // 20, 19 and 18 follow the same pattern for >=, < and >.
                return (a > b) == false;
            }
            20 -> {
                val params = p1 as List<Any?>;
                val a = params[0] as Int;
                val b = params[1] as Int;
                return (a < b) == false;
            }
            19 -> {
                val params = p1 as List<Any?>;
                val a = params[0] as Int;
                val b = params[1] as Int;
                return (a >= b) == false;
            }
            18 -> {
                val params = p1 as List<Any?>;
                val a = params[0] as Int;
                val b = params[1] as Int;
                return (a <= b) == false;
            }
            17 -> {
                val params = p1 as List<Any?>;
                val a = params[0];
                val b = params[1];
                // Comparison uses equals on the boxed values, so an Int 1 and a Float 1.0 differ;
                // null is allowed on either side.
                return a != b;
            }
            16 -> {
                val params = p1 as List<Any?>;
                val a = params[0];
                val b = params[1];
                return a == b;
            }
            15 -> {
                val params = p1 as List<Any?>;
                val message = params[0] as String;
                message.toast();
                // The message is also returned, so the call can sit inside a larger expression.
                return message;
            }
            14 -> {
                val params = p1 as List<Any?>;
                val s = params[0] as String;
                return s.length;
            }
            13 -> {
                val params = p1 as List<Any?>;
                val s = params[0] as String;
                val start = params[1] as Int;
                val end = (if(params.size > 2) params[2] as Int else s.length);
                // Without a third argument the slice runs to the end: ("hello", 1) gives "ello"
                // and ("hello", 1, 3) gives "el"; a start past the end or after end throws.
                return s.substring(start, end);
            }
            12 -> {
                val params = p1 as List<Any?>;
                val condition = params[0] as Boolean;
                val value1 = params[1];
                // A missing else value falls back to the empty string, so (false, x) yields it.
                val value2 = if(params.size > 2) params[2] else "";
                return if(condition) value1 else value2;
            }
            11 -> {
                val params = p1 as List<Any?>;
                val a = params[0] as String;
                val b = params[1] as String;
                // Both operands must already be strings; a number needs opcode 2 first or the cast
                // throws.
                return a + b;
            }
            10 -> {
                val params = p1 as List<Any?>;
                val a = params[0] as Int;
                val b = params[1] as Int;
                // The remainder takes the sign of the dividend, so -7 % 3 is -1; a zero divisor
                // throws ArithmeticException.
                return a % b;
            }
            9 -> {
                val params = p1 as List<Any?>;
                val format = params[0] as String;
                val args = params.drop(1).toTypedArray();
                // Every list element after the format string becomes one argument, in order, so
                // ("%s-%d", "a", 5) gives "a-5".
                return String.format(format, *args);
            }
            8 -> {
                val params = p1 as List<Any?>;
                // Converting the millisecond clock to Int keeps only its low 32 bits, so the value
                // wraps and may be negative.
                return (System.currentTimeMillis() as Long).toInt();
            }
            7 -> {
                val params = p1 as List<Any?>;
                val a = params[0] as Int;
                val b = params[1] as Int;
                // Integer division truncates toward zero: -7 / 2 is -3; a zero divisor throws
                // ArithmeticException.
                return a / b;
            }
            6 -> {
                val params = p1 as List<Any?>;
                val key = params[0];
                // The rest are (match, result) pairs; an unpaired last element is the default.
                val cases = params.drop(1);
                // Stopping before size - 1 visits only indices that have a partner: for key "b"
                // and cases ("a", 1, "b", 2, "x") it checks indices 0 and 2 and returns 2; key "z"
                // falls through to "x", and an even count or an empty list gives the empty string.
                for(index in 0 until cases.size - 1 step 2) {
                    if(key == cases[index])
                        return cases[index + 1];
                }
                return if(cases.size % 2 == 1) cases.last() else "";
            }
            5 -> {
                val params = p1 as List<Any?>;
                val value = params[0];
                // Null is false, a string is true only when it reads "true" in any letter case,
                // and an Int or Float is true only when non-zero; any other type gives false.
                return !(value == null || ((when (value) {
                    is String -> { value.lowercase() != "true" }
                    is Int -> { value == 0 }
                    is Float -> { value == 0f }
                    else -> { true }
                }) as Boolean) as Boolean) as Boolean;
            }
            4 -> {
                val params = p1 as List<Any?>;
                val value = params[0];
                // Conversion never throws on the value: "1.5" gives 1.5, "abc" or null gives 0,
                // true gives 1.
                return when(value) {
                    is String -> { (value.toFloatOrNull() ?: 0f) }
                    is Float -> { value }
                    is Int -> { value.toFloat() }
                    is Boolean -> { if(value) 1f else 0f }
                    else -> {
                        0f;
                    }
                };
            }
            3 -> {
                val params = p1 as List<Any?>;
                val value = params[0];
                // Strings must be whole integers: "12" gives 12 but "1.5" gives 0; a Float is
                // truncated, so 2.9 becomes 2.
                return when(value) {
                    is String -> { (value.toIntOrNull() ?: 0) }
                    is Int -> { value }
                    is Float -> { value.toInt() }
                    is Boolean -> { if(value) 1 else 0 }
                    else -> {
                        0;
                    }
                };
            }
            2 -> {
                val params = p1 as List<Any?>;
                val value = params[0];
                // A null argument fails the cast and throws instead of returning "null".
                return (value as Any).toString();
            }
            1 -> {
                val params = p1 as List<Any?>;
                var start: Int = 0;
                if(params.isNotEmpty()) {
                    start = params[0] as Int;
                }
                var end: Int = 100;
                if(params.size > 1) {
                    end = params[1] as Int;
                }
                // Both bounds are inclusive and default to 0 and 100, so (5) draws from 5..100; an
                // empty range such as (10, 3) is rethrown as NoSuchElementException with the same
                // message.
                return try {
                    Random.nextInt(start..end);
                } catch (exception: IllegalArgumentException) {
                    (throw NoSuchElementException(exception.message) as Throwable);
                };
            }
            0 -> {
                val params = p1 as List<Any?>;
                val data = params[0] as Map<String, Any>;
                val key = params[1] as String;
                // A missing key yields the empty string rather than null.
                return data[key] ?: "";
            }
            else -> {
                // Any opcode not listed above, including negative ones, also treats the argument
                // as the engine and builds an image view.
                var context = (p1 as LayoutScriptEngine);
                return ImageComponentView(context, 0);
            }
        }
    }
}
