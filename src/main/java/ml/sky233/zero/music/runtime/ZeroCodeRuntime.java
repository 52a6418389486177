/*
 * Interprets a small line-based script over a map of string variables for one track's metadata.
 * setCode and setMusicInfo supply the script and the track, runCode clears the variables and
 * executes the lines in order, and getVar reads results afterwards. Printing goes through the
 * block set by setPrinter. Each line has its placeholders expanded first and is then dispatched on
 * its leading keyword to assign, compare, read JSON, make an HTTP request, transform or
 * concatenate variables. A "return" inside an if line stops execution before the next line.
 */
package ml.sky233.zero.music.runtime;

import android.util.Base64;

import b2.d_2;

import com.bumptech.glide.c_2;

import f3.a_2;

import i3.b_2;

import j.w_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import m3.b0_2;
import m3.d0_2;
import m3.o_2;
import m3.t_2;
import m3.v_2;
import m3.x_2;
import m3.y_2;

import ml.sky233.zero.music.bean.MusicInfo;

import p.h_2;

import q3.i_2;

import y2.l_2;

public final class ZeroCodeRuntime {

    /**
     * Also serves as parser state in runCode: None before the first separator, then Variable or
     * Function, and VarWithFun after a second '|' in json lines.
     */
    public enum CodeType {Function, Variable, None, Url, VarWithFun;}


    public enum IfType {More, Less, Equal, NotEqual}

    /**
     * Script text from setCode; empty until then, so runCode on a fresh instance runs no
     * statements.
     */
    private String codeStr = "";
    /**
     * Supplies the {{title}}, {{artist}} and {{album}} values to replaceNormalVar; replaced by
     * setMusicInfo.
     */
    private MusicInfo info = new MusicInfo(0, "", "", "", "");
    /**
     * Cleared by a return in an if line; runCode checks it before each line and resets it to true
     * at the start of every run.
     */
    private boolean canRun = true;
    /**
     * All script variables by name, holding only strings; runCode clears and reseeds it, and
     * values stay readable through getVar until the next run.
     */
    private final HashMap<String, String> varMap = new HashMap<>();
    /**
     * Receives the value of each print statement; defaults to the standard-output printer.
     */
    private l_2 printBlock = ZeroCodeRuntimePrintBlock.INSTANCE;

    /**
     * Stores the outcome of a request to url in the variable "result"; funName "post" sends a
     * body, "get" delegates to unnamed.b_2.b, and any other name returns without touching
     * "result", so an earlier value survives.
     */
    private final void httpFunction(String url, String funName) {
        String data;
        String result;
        if (b_2.b(funName, "post")) {
            v_2 client = unnamed.b_2.a;
            // Body and content type come from the script variables requestBody and mediaType,
            // falling back to "{}" and the JSON type that runCode seeds.
            String body = varMap.get("requestBody");
            if (body == null) {
                body = "{}";
            }
            String str = varMap.get("mediaType");
            if (str == null) {
                str = "application/json; charset=utf-8";
            }
            b_2.k(url, "url");
            Pattern pattern = t_2.c;
            t_2 mediaType = d_2.i(str);
            x_2 requestBuilder = new x_2();
            requestBuilder.d(url);
            // Body bytes use a_2.a unless the media type yields its own Charset; without one, ";
            // charset=utf-8" is appended and the type reparsed, and a type that then fails to
            // parse is sent as null.
            Charset charset = a_2.a;
            Charset charset2 = mediaType.a(null);
            if (charset2 == null) {
                String withCharset = mediaType + "; charset=utf-8";
                b_2.k(withCharset, "<this>");
                mediaType = null;
                try {
                    mediaType = d_2.i(withCharset);
                } catch (IllegalArgumentException e) {
                }
            } else {
                charset = charset2;
            }
            byte[] bytes = body.getBytes(charset);
            b_2.j(bytes, "this as java.lang.String).getBytes(charset)");
            int c2 = bytes.length;
            long length2 = bytes.length;
            long j8 = 0;
            long j9 = c2;
            byte[] bArr = n3.b_2.a;
            // Offset is 0 and count is the array length, so for a 5-byte body j8=0, j9=5 and
            // length2=5, and the check passes.
            if ((j8 | j9) < 0 || j8 > length2 || length2 - j8 < j9) {
                throw new ArrayIndexOutOfBoundsException();
            }
            requestBuilder.c("POST", new y_2(c2, 0, mediaType, bytes));
            o_2 headers = requestBuilder.c;
            headers.getClass();
            d_2.c("User-Agent");
            d_2.d("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36", "User-Agent");
            headers.a("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36");
            w_2 request = requestBuilder.a();
            client.getClass();
            // Nothing here catches an exception from this call, so one thrown by it propagates out
            // of runCode.
            b0_2 response = new i_2(client, request, false).c();
            int intValue = response.d;
            // Only 2xx statuses count as success. On success a missing body becomes the text
            // "null" through String.valueOf; on any other status the body is closed and "null"
            // stored, so scripts see the same text in both cases.
            boolean isSuccessful = 200 <= intValue && intValue < 300;
            if (isSuccessful) {
                d0_2 response2 = response.g;
                data = String.valueOf(response2 != null ? response2.v() : null);
            } else {
                if (response.g != null) {
                    response.g.close();
                }
                data = "null";
            }
            result = data;
        } else if (!b_2.b(funName, "get")) {
            return;
        } else {
            result = unnamed.b_2.b(url);
        }
        varMap.put("result", result);
    }

    /**
     * Hands the text to f3.i_2.e0 with each placeholder and its value, first the three track
     * fields, then "{{name}}" for every variable. HashMap iteration order is unspecified, so when
     * one variable's value contains another's placeholder, whether that placeholder gets expanded
     * is not fixed.
     */
    private final String replaceNormalVar(String str) {
        String var2 = f3.i_2.e0(str, "{{title}}", info.getTitle());
        String str3 = f3.i_2.e0(var2, "{{artist}}", info.getArtist());
        str3 = f3.i_2.e0(str3, "{{album}}", info.getAlbum());
        for (Map.Entry entry : varMap.entrySet()) {
            str3 = f3.i_2.e0(str3, h_2.a(new StringBuilder("{{"), (String) entry.getKey(), "}}"), (String) entry.getValue());
        }
        return str3;
    }


    /**
     * Every run starts from an emptied map with "null" bound to "" and mediaType preset, so a line
     * such as "if x == null | return" compares x with the empty string. Only codeStr, info and
     * printBlock carry over between runs.
     */
    public final void runCode() {
        canRun = true;
        varMap.clear();
        varMap.put("null", "");
        varMap.put("mediaType", "application/json; charset=utf-8");
        // Iterates a copy of the pieces f3.i_2.i0 yields from codeStr and "\n"; canRun is checked
        // before each piece, and a false value ends the method.
        for (String str : new ArrayList<>(f3.i_2.i0(codeStr, new String[]{"\n"}))) {
            if (canRun) {
                b_2.j(str, "c");
                // Placeholders are expanded before the keyword test, so a variable's value can
                // supply part of a statement, names and keywords included.
                String c2 = replaceNormalVar(c_2.I(str));
                // Empty lines, and lines that f3.i_2.k0 matches with "#" or "//", are skipped.
                if ((c2.length() == 0) || f3.i_2.k0(c2, "#", false) || f3.i_2.k0(c2, "//", false)) {
                    continue;
                }
                // Keywords are tested in this order and the first match handles the line; a line
                // matching none does nothing. Each branch reads characters starting just past its
                // keyword's length.
                boolean isVar = f3.i_2.k0(c2, "var ", false);
                String str2 = "";
                String exists = "var ";
                CodeType varType = CodeType.None;
                if (isVar) {
                    StringBuilder varNameFirst = new StringBuilder(str2);
                    StringBuilder varNameEnd = new StringBuilder(str2);
                    int length = c2.length();
                    // Characters before the first '=' build the name and all after it the value,
                    // later '=' included: "var a = 1=2" gives name " a " and value " 1=2", each
                    // passed through f3.i_2.o0 before storing. A line with no '=' stays None and
                    // stores nothing.
                    for (int i6 = exists.length(); i6 < length; i6++) {
                        char charAt = c2.charAt(i6);
                        if (varType == CodeType.None && charAt == '=') {
                            varType = CodeType.Variable;
                        } else {
                            switch (varType) {
                                case None:
                                    varNameFirst.append(charAt);
                                    continue;
                                case Variable:
                                    varNameEnd.append(charAt);
                                    continue;
                            }
                        }
                    }
                    switch (varType) {
                        case Variable:
                            varMap.put(f3.i_2.o0(varNameFirst.toString()).toString(), f3.i_2.o0(varNameEnd.toString()).toString());
                            break;
                        case Function:
                            throw new o2.b_2();
                    }
                } else if (f3.i_2.k0(c2, "if ", false)) {
                    StringBuilder varNameFirst = new StringBuilder(str2);
                    StringBuilder varNameEnd = new StringBuilder(str2);
                    StringBuilder funName = new StringBuilder(str2);
                    StringBuilder ifCode = new StringBuilder(str2);
                    int length = c2.length();
                    // For "if a == b | return", "a " goes to the left name, "==" to the operator,
                    // " b " to the right name, and everything after the first '|' to funName. Only
                    // the first two '!' or '=' are kept and further ones are dropped; once two are
                    // held, the other characters before '|' go to the right name.
                    for (int i6 = "if ".length(); i6 < length; i6++) {
                        char charAt = c2.charAt(i6);
                        if (varType == CodeType.None) {
                            if (charAt == '|') {
                                varType = CodeType.Function;
                            } else if (charAt == '!' || charAt == '=') {
                                if (ifCode.length() < 2) {
                                    ifCode.append(charAt);
                                }
                            } else if (ifCode.length() < 2) {
                                varNameFirst.append(charAt);
                            } else if (ifCode.length() >= 2) {
                                varNameEnd.append(charAt);
                            }
                        } else {
                            funName.append(charAt);
                        }
                    }
                    // Both sides are variable names looked up in varMap, not literals, and z true
                    // means skip. For "==" the line is skipped when b_2.b returns false on the two
                    // values, and for "!=" when it returns true; any other operator text prints a
                    // message and skips.
                    String ifCodeS = f3.i_2.o0(ifCode.toString()).toString();
                    boolean z = false;
                    boolean z2 = b_2.b(ifCodeS, "==");
                    if (z2) {
                        if (!b_2.b(varMap.get(f3.i_2.o0(varNameFirst.toString()).toString()), varMap.get(f3.i_2.o0(varNameEnd.toString()).toString()))) {
                            z = true;
                        }
                    } else if (b_2.b(ifCodeS, "!=")) {
                        if (b_2.b(varMap.get(f3.i_2.o0(varNameFirst.toString()).toString()), varMap.get(f3.i_2.o0(varNameEnd.toString()).toString()))) {
                            z = true;
                        }
                    } else {
                        System.out.println("IF 语句没有操作符");
                        z = true;
                    }
                    if (z) {
                        continue;
                    }
                    // The text after '|' runs only when the condition did not set z.
                    runFunction(f3.i_2.o0(funName.toString()).toString());
                } else if (f3.i_2.k0(c2, "json ", false)) {
                    StringBuilder varName = new StringBuilder(str2);
                    StringBuilder funName = new StringBuilder(str2);
                    StringBuilder paramsName = new StringBuilder(str2);
                    int length = c2.length();
                    String str5 = "json ";
                    // Splits on the first two '|': "json v | get | key" gives variable " v ",
                    // function " get " and parameter " key"; any further '|' stays in the
                    // parameter.
                    for (int i6 = str5.length(); i6 < length; i6++) {
                        char charAt = c2.charAt(i6);
                        switch (varType) {
                            case None:
                                if (charAt == '|') {
                                    varType = CodeType.Function;
                                    break;
                                } else {
                                    varName.append(charAt);
                                    break;
                                }
                            case Function:
                                if (charAt == '|') {
                                    varType = CodeType.VarWithFun;
                                    break;
                                } else {
                                    funName.append(charAt);
                                    break;
                                }
                            case VarWithFun:
                                paramsName.append(charAt);
                                break;
                        }
                    }
                    String varNameF = f3.i_2.o0(varName.toString()).toString();
                    String funNameF = f3.i_2.o0(funName.toString()).toString();
                    if (b_2.b(funNameF, "get")) {
                        // A parameter like "$=3" is an array index: the characters after its first
                        // two are read by Integer.parseInt, which throws NumberFormatException for
                        // non-digits, uncaught here. The result overwrites the same variable that
                        // held the JSON, which counts as "[]" or "{}" when unset.
                        if (f3.i_2.l0(f3.i_2.o0(paramsName), "$=")) {
                            String arrayIndex = f3.i_2.o0(paramsName).subSequence(2, f3.i_2.o0(paramsName).length()).toString();
                            varMap.put(varNameF, Eson.INSTANCE.get(Objects.requireNonNullElse(varMap.get(varNameF), "[]"), Integer.parseInt(arrayIndex)));
                        } else {
                            String paramsNameF = f3.i_2.o0(paramsName.toString()).toString();
                            varMap.put(varNameF, Eson.INSTANCE.get(Objects.requireNonNullElse(varMap.get(varNameF), "{}"), paramsNameF));
                        }
                    } else if (b_2.b(funNameF, "size")) {
                        String paramsNameF = f3.i_2.o0(paramsName.toString()).toString();
                        // size writes the element count as text into the variable named by the
                        // parameter, not into the source; an unset source counts as "[]", giving
                        // "0".
                        varMap.put(paramsNameF, Eson.INSTANCE.getSize(Objects.requireNonNullElse(varMap.get(varNameF), "[]")));
                    }
                } else if (f3.i_2.k0(c2, "print ", false)) {
                    StringBuilder varName = new StringBuilder(str2);
                    int length = c2.length();
                    for (int i6 = "print ".length(); i6 < length; i6++) {
                        varName.append(c2.charAt(i6));
                    }
                    // Prints the named variable's value, or "" when it is unset.
                    printBlock.invoke(Objects.requireNonNullElse(varMap.get(f3.i_2.o0(varName.toString()).toString()), ""));
                } else if (f3.i_2.k0(c2, "url ", false)) {
                    StringBuilder varName = new StringBuilder(str2);
                    StringBuilder funName = new StringBuilder(str2);
                    CodeType varType2 = CodeType.None;
                    int length = c2.length();
                    // For "url u | post" the URL is the value of variable u and the method is the
                    // text after '|'; an unset variable sends no request and leaves "result" as it
                    // was.
                    for (int i6 = "url ".length(); i6 < length; i6++) {
                        char charAt = c2.charAt(i6);
                        if (varType2 == CodeType.None) {
                            if (charAt != '|') {
                                varName.append(charAt);
                            } else {
                                varType2 = CodeType.Function;
                            }
                        } else {
                            funName.append(charAt);
                        }
                    }
                    String urlStr = varMap.get(f3.i_2.o0(varName.toString()).toString());
                    String funNameS = f3.i_2.o0(funName.toString()).toString();
                    if (urlStr != null) {
                        httpFunction(urlStr, funNameS);
                    }
                } else if (f3.i_2.k0(c2, "split ", false)) {
                    StringBuilder varName = new StringBuilder();
                    int length = c2.length();
                    for (int i6 = "split ".length(); i6 < length; i6++) {
                        varName.append(c2.charAt(i6));
                    }
                    String varNameS = f3.i_2.o0(varName.toString()).toString();
                    String splVar = Objects.requireNonNullElse(varMap.get(varNameS), "");
                    // The Java literal "\\n" is a backslash followed by n, and "\n" is a newline;
                    // both go to f3.i_2.e0 with the variable's value, and the result is written
                    // back to the same variable.
                    String str9 = f3.i_2.e0(splVar, "\\n", "\n");
                    varMap.put(varNameS, str9);
                } else if (f3.i_2.k0(c2, "base64 ", false)) {
                    StringBuilder varName = new StringBuilder();
                    int length = c2.length();
                    for (int i6 = "base64 ".length(); i6 < length; i6++) {
                        varName.append(c2.charAt(i6));
                    }
                    String varNameS = f3.i_2.o0(varName.toString()).toString();
                    String originVar = Objects.requireNonNullElse(varMap.get(varNameS), "");
                    // A decoding failure gives "" from decryptBase64, which then overwrites the
                    // variable.
                    String overVar = decryptBase64(originVar);
                    varMap.put(varNameS, overVar);
                } else if (f3.i_2.k0(c2, "append ", false)) {
                    StringBuilder varNameFirst = new StringBuilder(str2);
                    StringBuilder varNameEnd = new StringBuilder(str2);
                    varType = CodeType.Variable;
                    int length = c2.length();
                    // The first '|' or '+' ends the first name, and later ones stay in the second:
                    // "append a + b" sets a to a's value followed by b's, with unset values
                    // counting as "".
                    for (int i6 = "append ".length(); i6 < length; i6++) {
                        char charAt = c2.charAt(i6);
                        if (varType == CodeType.Variable) {
                            if (charAt != '|' && charAt != '+') {
                                varNameFirst.append(charAt);
                            } else {
                                varType = CodeType.Function;
                            }
                        } else {
                            varNameEnd.append(charAt);
                        }
                    }
                    String vn = f3.i_2.o0(varNameFirst.toString()).toString();
                    varMap.put(vn, Objects.requireNonNullElse(varMap.get(vn), "") + Objects.requireNonNullElse(varMap.get(f3.i_2.o0(varNameEnd.toString()).toString()), ""));
                }
            } else {
                return;
            }
        }
    }

    /**
     * Used for every print statement from then on.
     */
    public final void setPrinter(l_2 block) {
        b_2.k(block, "block");
        printBlock = block;
    }

    /**
     * Decodes with Base64.DEFAULT and builds the String with a_2.a; any exception, such as one
     * from malformed input, gives "".
     */
    private final String decryptBase64(String originVar) {
        try {
            byte[] decodedBytes = Base64.decode(originVar, Base64.DEFAULT);
            b_2.j(decodedBytes, "decodedBytes");
            Charset charset = a_2.a;
            String str = new String(decodedBytes, charset);
            return str;
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Only "return" has an effect: it clears canRun, so runCode stops before the next line, while
     * the current line has already finished.
     */
    private final void runFunction(String funN) {
        if (b_2.b(funN, "return")) {
            canRun = false;
        }
    }


    /**
     * Returns "" for an unset name, so an unset variable and one holding "" look the same.
     */
    public final String getVar(String varName) {
        b_2.k(varName, "varName");
        String it = varMap.get(varName);
        return it != null ? it : "";
    }

    /**
     * Takes effect at the next runCode call.
     */
    public final void setCode(String code) {
        b_2.k(code, "code");
        codeStr = code;
    }

    /**
     * Read by replaceNormalVar while runCode runs, so it must be set before running.
     */
    public final void setMusicInfo(MusicInfo info) {
        b_2.k(info, "info");
        this.info = info;
    }
}
