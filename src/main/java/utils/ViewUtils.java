/*
 * Gathers static helpers of several unrelated kinds: text formatting, percent-encoding and
 * percent-decoding of URI text, unsigned decimal parsing, null-ordering comparators,
 * single-element coroutine-context operations, SQLite row-id queries, reflective Glide module
 * loading, Koin-backed ViewModel lookup, a button background cross-fade, and reading lyric lines
 * from an XML DOM. Few methods depend on each other: lastInsertRowId runs changesCount first,
 * loadGlideModule reports reflection failures through throwModuleError, parseXml rethrows through
 * sneakyThrow, and parseLine converts every begin and end attribute with parseTimestamp. parseXml
 * returns a Document of the kind collectTextByKey reads, and collectTextByKey returns
 * String-to-String maps of the shape parseLine takes for its two lookups. No method keeps state
 * between calls; the only static field is the public audioManager.
 */
package utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.text.SpannableStringBuilder;

import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModel;

import kotlin.jdk7.AutoCloseableKt;

import com.github.selbetor.zero.widget.ZeroButton;

//~ import concurrent.ExecutorHolder;
//~ import concurrent.WaitLatch;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

//~ import app.recycler.grid.DispatchRunnable;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import app.lyrics.Agent;
import app.lyrics.Lyric;
import app.lyrics.LyricWord;

import ml.sky233.zero.music.R;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import androidx.sqlite.SQLiteConnection;

import kotlin.text.StringsKt;


import kotlin.jvm.functions.Function1;


import java.util.Comparator;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

/**
 * The helpers are static and need no instance; a subclass must supply close and flush, which
 * nothing in this class calls.
 */
public abstract class ViewUtils
{
    public static AudioManager audioManager;

    /**
     * Formats the window objArr[i .. i+i2) as "[a, b, c]"; with i2 of 0 the result is "[]", and
     * the window must lie inside the array or the index throws.
     */
    public static final String joinArrayElements(Object[] objArr, int i, int i2, java.util.Collection collection) {
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object obj = objArr[i + i3];
            // Compared by identity: an element that is the collection itself is printed as a
            // marker, so formatting a collection that contains itself does not call back into its
            // own toString.
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String sb2 = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * Spans of the same class that exactly cover [i, i2) with flags 33 are removed before the new
     * span is set with those flags, so repeated calls do not stack duplicates; overlapping spans
     * with other bounds or flags are left alone.
     */
    public static void setUniqueSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int i, int i2) {
        for (Object obj2 : spannableStringBuilder.getSpans(i, i2, obj.getClass())) {
            if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 && spannableStringBuilder.getSpanFlags(obj2) == 33) {
                spannableStringBuilder.removeSpan(obj2);
            }
        }
        spannableStringBuilder.setSpan(obj, i, i2, 33);
    }

    /**
     * The byte is widened to int with sign extension, so negative bytes print eight digits: (byte)
     * -1 gives "0xffffffff" while 10 gives "0xa", with no zero padding.
     */
    public static String byteToHex(byte b) {
        return "0x" + Integer.toHexString(b);
    }

    /**
     * Negative values print as their two's-complement bits, e.g. -1 gives "0xffffffff"; longToHex
     * below does the same with up to sixteen digits.
     */
    public static String intToHex(int x) {
        return "0x" + Integer.toHexString(x);
    }

    public static String longToHex(long x) {
        return "0x" + Long.toHexString(x);
    }

//~     public static intlist.IntList ifNotEmpty(intlist.IntList intList) {
//~         intlist.IntStore intStore = intList.store;
//~         // Compacts before reading the size, then returns the shared EMPTY instance when nothing is
//~         // left.
//~         intStore.compact();
//~         return intStore.size > 0 ? intList : intlist.IntList.EMPTY;
//~     }

    public static Document parseXml(String input) {

        // A new factory and builder are made on every call; entity references are left unexpanded
        // and element names keep any prefix because namespace awareness is off.
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(false);
            factory.setExpandEntityReferences(false);
            try {
                // Each feature is set in its own try, so a parser that lacks one only skips it and
                // still gets the others. DOCTYPE declarations and external entities are turned off
                // for the input.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            } catch (Throwable th2) {
                kotlin.ResultKt.createFailure(th2);
            }
            try {
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Throwable th3) {
                kotlin.ResultKt.createFailure(th3);
            }
            DocumentBuilder newDocumentBuilder = factory.newDocumentBuilder();
            byte[] bytes = input.getBytes(kotlin.text.Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            return newDocumentBuilder.parse(new ByteArrayInputStream(bytes));
        } catch (Throwable e) {
            // Any failure, including checked parser and I/O exceptions, leaves unchanged and
            // undeclared through sneakyThrow; the method never returns null.
            throw sneakyThrow(e);
        }
    }

    /**
     * The comparator tries each selector in order on both values and returns the first non-zero
     * result, with null selector results ordered first; at least one selector is required,
     * otherwise IllegalArgumentException.
     */
    public static Comparator ofAll(Function1... function1ArL) {
        if (function1ArL.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return (a, b) -> kotlin.comparisons.ComparisonsKt.compareValuesBy(a, b, function1ArL);
    }

    /**
     * Nulls sort before every non-null value; the same reference, including two nulls, compares
     * equal without calling compareTo.
     */
    public static int nullSafeCompare(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

//~     public static binder.ViewBindingUtils createByType(int i) {
//~         if (i == 0) {
//~             return new binding.FirstBinding();
//~         }
//~         if (i == 1) {
//~             return new binding.SecondBinding();
//~         }
//~         // Any type other than 0 and 1 gets the first binding.
//~         return new binding.FirstBinding();
//~     }

    public static final String percentDecode(okio.Buffer byteReader) {
        // Reads and so consumes the whole buffer, decoding it as UTF-8 before unescaping.
        byte[] readBytes = byteReader.readByteArray();
        String str = new String(readBytes, kotlin.text.Charsets.UTF_8);
        char[] cArr = hex.HexTables.hexDigits;
        // An empty string, or one without any '%', is returned as the decoded text itself.
        if (!(str.length() == 0)) {
            int length = str.length();
            StringBuilder sb = new StringBuilder(length);
            // bArr gathers the bytes of one run of consecutive escapes and i2 counts them; z marks
            // that the output differs from str, so sb is used as the result.
            byte[] bArr = null;
            boolean z = false;
            int i = 0;
            int i2 = 0;
            while (i < length) {
                char charAt = str.charAt(i);
                if (charAt == '%') {
                    if (!z) {
                        // On the first escape the untouched prefix is copied once; every later
                        // plain char is appended as it is read.
                        sb.append((CharSequence) str, 0, i);
                        z = true;
                    }
                    if (bArr == null) {
                        // (length - i) / 3 is the most escapes that can still follow, so the
                        // buffer cannot overflow within one run; e.g. "%41%42" at i = 0 gives room
                        // for 2 bytes.
                        bArr = new byte[(length - i) / 3];
                    }
                    int i3 = i + 1;
                    i += 3;
                    // A '%' with fewer than two chars after it, such as "ab%4", throws instead of
                    // reading past the end.
                    if (length < i) {
                        throw new IllegalArgumentException(("Incomplete trailing escape (" + charAt + ") pattern").toString());
                    }
                    try {
                        String substring = str.substring(i3, i);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        kotlin.text.CharsKt.checkRadix(16);
                        // parseInt accepts a leading sign, so "%-1" parses to -1 and is rejected
                        // by the range check below rather than by NumberFormatException.
                        int parseInt = Integer.parseInt(substring, 16);
                        if (parseInt < 0 || parseInt >= 256) {
                            throw new IllegalArgumentException("Illegal escape value");
                        }
                        bArr[i2] = (byte) parseInt;
                        i2++;
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException("Illegal characters in escape sequence: " + e + ".message", e);
                    }
                } else {
                    // A run of escapes is decoded as one UTF-8 sequence, so multi-byte characters
                    // survive: "a%C3%A9b" gathers two bytes and emits "é" before 'b'; malformed
                    // bytes are replaced, not thrown.
                    if (bArr != null) {
                        sb.append(StringsKt.decodeToString(bArr, 0, i2, false));
                        bArr = null;
                        i2 = 0;
                        z = true;
                    }
                    if (z) {
                        sb.append(charAt);
                    }
                    i++;
                }
            }
            // Flushes a run that reaches the end of the string, e.g. the last escape of "x%41".
            if (bArr != null) {
                sb.append(StringsKt.decodeToString(bArr, 0, i2, false));
            }
            if (z) {
                String sb2 = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sb2, "out.toString()");
                return sb2;
            }
        }
        return str;
    }

    /**
     * Escapes every char outside the allowed set as UTF-8 bytes in "%XX" form; a string needing no
     * escapes is returned as the same instance.
     */
    public static final String percentEncode(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "uri");
        char[] cArr = hex.HexTables.hexDigits;
        if (str.length() == 0) {
            return str;
        }
        StringBuilder sb = null;
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            // Chars up to 'z' (122) are checked in the uriSafe table, which would otherwise be
            // indexed out of range; any other char passes only if it appears in the literal set.
            if ((kotlin.jvm.internal.Intrinsics.compare((int) charAt, 122) <= 0 && hex.HexTables.uriSafe[charAt]) || StringsKt.contains("-_.!~*'()@:$&,;=[]/", charAt, false)) {
                if (sb != null) {
                    sb.append(charAt);
                }
            } else {
                // The builder is made only at the first char that needs escaping, and the prefix
                // before it is copied then.
                if (sb == null) {
                    sb = new StringBuilder(str.length());
                    sb.append((CharSequence) str, 0, i);
                }
                if (i < 0 || i >= str.length()) {
                    throw new IndexOutOfBoundsException(new StringBuilder("index ").append(i).append(" was not in range ").append(new kotlin.ranges.IntRange(0, str.length() - 1)).toString());
                }
                int codePoint = str.charAt(i);
                if (Character.isHighSurrogate((char) codePoint)) {
                    int next = i + 1;
                    Character lowSurrogate = next >= 0 && next < str.length() ? str.charAt(next) : null;
                    if (lowSurrogate != null && Character.isLowSurrogate(lowSurrogate)) {
                        // Joins a high and low surrogate into one code point by the UTF-16 rule; a
                        // high surrogate without a low one stays below 65536 and is encoded
                        // through the next branch.
                        codePoint = (codePoint << 10) + lowSurrogate.charValue() - 56613888;
                    }
                }
                // Below 128 one byte is written as two hex digits, high nibble first: a space
                // becomes "%20".
                if (codePoint < 128) {
                    sb.append("%");
                    sb.append(cArr[(codePoint >> 4) & 15]);
                    sb.append(cArr[codePoint & 15]);
                } else if (codePoint >>> 16 == 0) {
                    byte[] bytes = String.valueOf(charAt).getBytes(kotlin.text.Charsets.UTF_8);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    for (byte b : bytes) {
                        sb.append("%");
                        sb.append(cArr[(b >> 4) & 15]);
                        sb.append(cArr[b & 15]);
                    }
                } else {
                    // supplementary code point: encode the surrogate pair and skip both chars
                    if (65536 <= codePoint && codePoint < 1114112) {
                        // Rebuilds the surrogate pair from the code point so the whole character
                        // is encoded as one UTF-8 sequence, four bytes for these code points.
                        byte[] bytes2 = new String(new char[]{(char) ((codePoint >>> 10) + 55232), (char) ((codePoint & 1023) + 56320)}).getBytes(kotlin.text.Charsets.UTF_8);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                        for (byte b2 : bytes2) {
                            sb.append("%");
                            sb.append(cArr[(b2 >> 4) & 15]);
                            sb.append(cArr[b2 & 15]);
                        }
                        // Both surrogate chars are consumed here, and continue skips the
                        // single-step increment at the loop's end.
                        i += 2;
                    }
                    continue;
                }
            }
            i++;
        }
        return sb != null ? sb.toString() : str;
    }

    /**
     * Acts as get on a context made of one element: the element itself if its key equals
     * contextKey, otherwise null.
     */
    public static CoroutineContext.Element findElementForKey(CoroutineContext.Element contextElement, CoroutineContext.Key contextKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contextKey, "key");
        if (kotlin.jvm.internal.Intrinsics.areEqual(contextElement.getKey(), contextKey)) {
            return contextElement;
        }
        return null;
    }

//~     public static synchronized AudioManager getAudioManager(Context context) {
//~         synchronized (ViewUtils.class) {
//~             Context applicationContext = context.getApplicationContext();
//~             if (applicationContext != null) {
//~                 audioManager = null;
//~             }
//~             AudioManager audioManager2 = audioManager;
//~             if (audioManager2 != null) {
//~                 return audioManager2;
//~             }
//~             Looper myLooper = Looper.myLooper();
//~             // On the main thread, or on a thread with no Looper, the service is fetched directly.
//~             // Any other thread hands the work to the executor and blocks on the latch until it has
//~             // run.
//~             if (myLooper == null || myLooper == Looper.getMainLooper()) {
//~                 AudioManager audioManager3 = (AudioManager) applicationContext.getSystemService("audio");
//~                 audioManager = audioManager3;
//~                 audioManager3.getClass();
//~                 return audioManager3;
//~             }
//~             WaitLatch waitLatch = new WaitLatch();
//~             ExecutorHolder.getExecutor().execute(new DispatchRunnable(4, applicationContext, waitLatch));
//~             waitLatch.await();
//~             // Relies on the dispatched task storing the manager before it releases the latch.
//~             // getClass() throws if it is still null.
//~             AudioManager audioManager4 = audioManager;
//~             audioManager4.getClass();
//~             return audioManager4;
//~         }
//~     }

    public static final long lastInsertRowId(SQLiteConnection databaseConnection) {
        // When the last statement changed no rows, -1 is returned rather than a row id that
        // last_insert_rowid would still report from an earlier insert; changesCount must run first
        // because both read the connection's state from its latest change.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseConnection, "connection");
        if (changesCount(databaseConnection) == 0) {
            return -1;
        }
        androidx.sqlite.SQLiteStatement prepare = databaseConnection.prepare("SELECT last_insert_rowid()");
        long j;
        try {
            // The query yields exactly one row, so one step and column 0 give the value.
            prepare.step();
            j = prepare.getLong(0);
        } catch (Throwable th) {
            try {
                // The statement is closed on the failure path too, with a failure from closing
                // added to th instead of replacing it.
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(prepare, th);
            }
        }
        AutoCloseableKt.closeFinally(prepare, null);
        return j;
    }

    public static final int changesCount(SQLiteConnection databaseConnection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseConnection, "connection");
        // changes() reports how many rows the latest INSERT, UPDATE or DELETE on this connection
        // touched.
        androidx.sqlite.SQLiteStatement prepare = databaseConnection.prepare("SELECT changes()");
        long j;
        try {
            prepare.step();
            j = prepare.getLong(0);
        } catch (Throwable th) {
            try{
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(prepare, th);
            }
        }
        AutoCloseableKt.closeFinally(prepare, null);
        // The count is narrowed to int, so only its low 32 bits are kept.
        return (int) j;
    }

//~     public static final void checkNodeType(nodes.Node node) {
//~         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "<this>");
//~         if (!(node instanceof nodes.Leaf) && !(node instanceof nodes.Marker) && node instanceof nodes.Group) {
//~             nodes.Group group = (nodes.Group) node;
//~         }
//~     }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        // A one-element context minus its own key is empty; any other key leaves the element as it
        // is.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return kotlin.jvm.internal.Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Loads the class by name and builds it through its no-argument constructor, which must be
     * accessible and must produce a GlideModule.
     */
    public static com.bumptech.glide.module.GlideModule loadGlideModule(String str) {
        try {
            Class<?> cls = Class.forName(str);
            try {
                Object newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                if (!(newInstance instanceof com.bumptech.glide.module.GlideModule)) {
                    throw new RuntimeException("Expected instanceof GlideModule, but found: " + newInstance);
                }
                return (com.bumptech.glide.module.GlideModule) newInstance;
            } catch (InstantiationException e) {
                // throwModuleError always throws; the throw null after it is never reached and
                // only marks this path as exiting.
                throwModuleError(cls, e);
                throw null;
            } catch (IllegalAccessException e2) {
                throwModuleError(cls, e2);
                throw null;
            } catch (NoSuchMethodException e3) {
                throwModuleError(cls, e3);
                throw null;
            } catch (InvocationTargetException e4) {
                throwModuleError(cls, e4);
                throw null;
            }
        } catch (ClassNotFoundException e5) {
            // An unknown class name becomes IllegalArgumentException, while a class that cannot be
            // built becomes RuntimeException.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e5);
        }
    }

    /**
     * Builds one Lyric from a line element: every span child becomes a LyricWord timed by its
     * begin and end, the joined words form the line text, and the itunes:key attribute selects
     * entries from the two text maps.
     */
    public static app.lyrics.Lyric parseLine(Element element, LinkedHashMap linkedHashMap, HashMap hashMap, HashMap hashMap2) {
        ArrayList _mutableList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        NodeList childNodes = element.getChildNodes();
        int length = childNodes.getLength();
        for (int i = 0; i < length; i++) {
            Node item = childNodes.item(i);
            // Node type 3 is a DOM text node; its text is held in sb until the next span or the
            // end of the line.
            if (item.getNodeType() == 3) {
                sb.append(item.getTextContent());
            } else if (item instanceof Element) {
                Element element2 = (Element) item;
                // Only the local name is compared, so "span" and "tt:span" both count; other child
                // elements and their text are dropped.
                if (StringsKt.substringAfterLast(element2.getNodeName(), ':', element2.getNodeName()).equals("span")) {
                    String attribute = element2.getAttribute("begin");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(attribute, "getAttribute(...)");
                    long parseSyncTime = parseTimestamp(attribute);
                    String attribute2 = element2.getAttribute("end");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(attribute2, "getAttribute(...)");
                    long parseSyncTime2 = parseTimestamp(attribute2);
                    // Pending text is prepended to the span text, so a space before a span belongs
                    // to that word: " <span>lo</span>" gives " lo".
                    String str = sb.toString() + element2.getTextContent();
                    sb.setLength(0);
                    _mutableList.add(new LyricWord(str, parseSyncTime, parseSyncTime2));
                }
            }
        }
        // Text after the last span is joined to the last word; with no spans at all, that text is
        // not used here.
        if (sb.length() > 0 && !_mutableList.isEmpty()) {
            Object removeAt = _mutableList.remove(_mutableList.size() - 1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(removeAt, "removeAt(...)");
            LyricWord lyricWord = (LyricWord) removeAt;
            String content = lyricWord.content + sb;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
            _mutableList.add(new LyricWord(content, lyricWord.timestamp, lyricWord.nextTimestamp));
        }
        // Without spans the line text is the element's whole trimmed text content, which also
        // covers text inside other child elements.
        String joinToString = !_mutableList.isEmpty() ? kotlin.collections.CollectionsKt.joinToString(_mutableList, "", "", "", -1, "...", (Function1) new valbevel.activity.DispatchFunction(12)) : StringsKt.trim((CharSequence) element.getTextContent()).toString();
        // A line whose text is blank yields null rather than a Lyric.
        if (StringsKt.isBlank(joinToString)) {
            return null;
        }
        String attribute3 = element.getAttribute("begin");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(attribute3, "getAttribute(...)");
        long parseSyncTime3 = parseTimestamp(attribute3);
        String attribute4 = element.getAttribute("end");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(attribute4, "getAttribute(...)");
        long parseSyncTime4 = parseTimestamp(attribute4);
        Long valueOf = Long.valueOf(parseSyncTime4);
        // A missing or non-positive end falls back to the last word's end, then to 0; getAttribute
        // returns "" for a missing attribute, which parseTimestamp turns into 0.
        if (parseSyncTime4 <= 0) {
            valueOf = null;
        }
        long longValue;
        if (valueOf != null) {
            longValue = valueOf.longValue();
        } else {
            LyricWord lastWord = (LyricWord) kotlin.collections.CollectionsKt.lastOrNull((List) _mutableList);
            Long lastEnd = lastWord != null ? Long.valueOf(lastWord.nextTimestamp) : null;
            longValue = lastEnd != null ? lastEnd.longValue() : 0L;
        }
        String attribute5 = element.getAttribute("itunes:key");
        // An unknown or missing ttm:agent value falls back to Agent.Primary.
        Agent agent = (Agent) linkedHashMap.get(element.getAttribute("ttm:agent"));
        if (agent == null) {
            agent = Agent.Primary;
        }
        // A missing entry becomes "" here and in the second lookup below, so the Lyric never
        // receives null text.
        String str2 = (String) hashMap.get(attribute5);
        if (str2 == null) {
            str2 = "";
        }
        String str3 = (String) hashMap2.get(attribute5);
        return new Lyric(joinToString, str2, parseSyncTime3, longValue, _mutableList, str3 != null ? str3 : "", agent);
    }

    /**
     * For every element with the given tag, each descendant "text" element with a non-empty "for"
     * attribute maps that value to its trimmed text; a repeated "for" keeps the last one found in
     * document order.
     */
    public static HashMap collectTextByKey(Document document, String str) {
        HashMap hashMap = new HashMap();
        NodeList elementsByTagName2 = document.getElementsByTagName(str);
        int length = elementsByTagName2.getLength();
        for (int i = 0; i < length; i++) {
            Node item = elementsByTagName2.item(i);
            Element keyElement = item instanceof Element ? (Element) item : null;
            if (keyElement != null) {
                NodeList textNodes = keyElement.getElementsByTagName("text");
                int textCount = textNodes.getLength();
                for (int i2 = 0; i2 < textCount; i2++) {
                    Node item2 = textNodes.item(i2);
                    Element textElement = item2 instanceof Element ? (Element) item2 : null;
                    if (textElement != null) {
                        String attribute = textElement.getAttribute("for");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(attribute);
                        if (attribute.length() > 0) {
                            String textContent = textElement.getTextContent();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textContent, "getTextContent(...)");
                            hashMap.put(attribute, StringsKt.trim((CharSequence) textContent).toString());
                        }
                    }
                }
            }
        }
        return hashMap;
    }

    /**
     * Returns milliseconds, 0 for empty or unreadable input, and drops any fraction of a
     * millisecond: "1500.7ms" gives 1500, "1.5s" gives 1500, "2.5" gives 2500.
     */
    public static long parseTimestamp(String str) {
        String string = StringsKt.trim((CharSequence) str).toString();
        if (string.length() == 0) {
            return 0L;
        }
        // "ms" must be tested before "s", since any "ms" value also ends in "s".
        if (StringsKt.endsWith(string, "ms", false)) {
            Double doubleOrNull = StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) StringsKt.dropLast(string, 2)).toString());
            if (doubleOrNull != null) {
                return (long) doubleOrNull.doubleValue();
            }
            return 0L;
        } else if (StringsKt.endsWith(string, "s", false)) {
            Double doubleOrNull2 = StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) StringsKt.dropLast(string, 1)).toString());
            return (long) ((doubleOrNull2 != null ? doubleOrNull2.doubleValue() : 0) * 1000);
        } else if (StringsKt.contains((CharSequence) string, ":", false)) {
            // Only the last three parts count: "1:02.5" gives 2.5 s plus 1 min = 62500,
            // "1:00:02.5" gives 3602500; hours and minutes must be integers, or they count as 0.
            List splitText = StringsKt.split(string, new String[]{":"}, false, 0);
            Double doubleOrNull3 = StringsKt.toDoubleOrNull((String) kotlin.collections.CollectionsKt.last(splitText));
            double doubleValue = doubleOrNull3 != null ? doubleOrNull3 : 0.0d;
            String str2 = (String) kotlin.collections.CollectionsKt.getOrNull(splitText, splitText.size() - 2);
            int intValue2 = 0;
            Integer intOrNull = str2 != null ? StringsKt.toIntOrNull(str2) : null;
            int intValue = intOrNull != null ? intOrNull.intValue() : 0;
            if (splitText.size() >= 3) {
                Integer intOrNull2 = StringsKt.toIntOrNull((String) splitText.get(splitText.size() - 3));
                if (intOrNull2 != null) {
                    intValue2 = intOrNull2.intValue();
                }
            }
            return (long) ((doubleValue * 1000) + ((intValue2 * 3600) + (intValue * 60)) * 1000);
        } else {
            Double doubleOrNull4 = StringsKt.toDoubleOrNull(string);
            return (long) ((doubleOrNull4 != null ? doubleOrNull4.doubleValue() : 0) * 1000);
        }
    }

    /**
     * Adding an empty context returns the element itself; any other context is merged by the
     * element's own plus.
     */
    public static CoroutineContext plusContext(CoroutineContext.Element contextElement, CoroutineContext coroutineContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext == EmptyCoroutineContext.INSTANCE ? contextElement : contextElement.plus(coroutineContext);
    }

    /**
     * Clears indices i up to but not including i2; nothing is cleared when i >= i2.
     */
    public static final void fillNull(Object[] objArr, int i, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objArr, "<this>");
        while (i < i2) {
            objArr[i] = null;
            i++;
        }
    }

    /**
     * Gets or creates the ViewModel of this class in the store, built by a Koin factory that
     * resolves it from the given scope.
     */
    public static ViewModel createViewModel(Class classReference, ViewModelStore viewModelStore, CreationExtras creationExtras, org.koin.core.scope.Scope coroutineScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creationExtras, "extras");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        KoinViewModelFactory viewModelFactory = new KoinViewModelFactory(kotlin.jvm.JvmClassMappingKt.getKotlinClass(classReference), coroutineScope, null, null);
        androidx.lifecycle.ViewModelProvider viewModelProvider = new androidx.lifecycle.ViewModelProvider(viewModelStore, viewModelFactory, creationExtras);
        classReference.getCanonicalName();
        String canonicalName = classReference.getCanonicalName();
        if (canonicalName != null) {
            // This is the key ViewModelProvider uses for a class by default, so callers of this
            // method and of the plain get(Class) share one instance per store.
            return viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), classReference);
        }
        // Local and anonymous classes have no canonical name and cannot be keyed.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Cross-fades the button's background to the black drawable when z is true, otherwise to the
     * regular one.
     */
    public static final void animateButtonBackground(ZeroButton zeroButton, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zeroButton, "<this>");
        Drawable drawable = (z ? zeroButton.getContext().getDrawable(R.drawable.bg_zero_button_black) : zeroButton.getContext().getDrawable(R.drawable.bg_zero_button));
        Drawable background = zeroButton.getBackground();
        // If a previous call left a transition, its target layer becomes the new start, so
        // backgrounds do not nest transitions; a missing background starts from transparent.
        if (background instanceof TransitionDrawable) {
            background = ((TransitionDrawable) background).getDrawable(1);
        } else if (background == null) {
            background = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{background, drawable});
        transitionDrawable.setCrossFadeEnabled(true);
        zeroButton.setBackground(transitionDrawable);
        // The fade runs for 150 milliseconds.
        transitionDrawable.startTransition(150);
    }

    /**
     * Always throws, wrapping the reflection failure with the class that failed.
     */
    public static void throwModuleError(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }

    /**
     * Parses an unsigned 32-bit decimal and returns its bits as an Integer, so values above
     * Integer.MAX_VALUE come out negative: "4294967295" gives -1; empty input, a lone "+", a
     * leading '-' and any non-digit give null.
     */
    public static final Integer toUIntOrNull(String str) {
        kotlin.text.CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char charAt = str.charAt(0);
        int start;
        // A first char below '0' is allowed only if it is '+' followed by more chars, and then
        // parsing starts after it.
        if (kotlin.jvm.internal.Intrinsics.compare((int) charAt, 48) < 0) {
            start = 1;
            if (length == 1 || charAt != '+') {
                return null;
            }
        } else {
            start = 0;
        }
        // unsigned comparisons are done by flipping the sign bit
        int limit = 119304647;
        for (int i = start; i < length; i++) {
            // Character.digit also accepts Unicode decimal digits of other scripts, not only
            // '0'..'9'.
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            int flipped = result ^ 0x80000000;
            // Before multiplying, a result above the limit is checked once more against 429496729,
            // the largest value that can take another digit; anything above it would overflow.
            if (Integer.compare(flipped, limit ^ 0x80000000) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                limit = (int) ((-1 & 0xffffffffL) / (0xffffffffL & 10));
                if (Integer.compare(flipped, limit ^ 0x80000000) > 0) {
                    return null;
                }
            }
            int multiplied = result * 10;
            result = digit + multiplied;
            // After the digit is added, a result smaller than the product has wrapped:
            // "4294967296" reaches 4294967290 and then 0, and returns null.
            if (Integer.compare(result ^ 0x80000000, multiplied ^ 0x80000000) < 0) {
                return null;
            }
        }
        return Integer.valueOf(result);
    }

    /**
     * Same rules as toUIntOrNull for 64 bits: a Long holding the unsigned bits, so
     * "18446744073709551615" gives -1L, and null for empty, unsigned-overflowing or non-digit
     * input.
     */
    public static final Long toULongOrNull(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.text.CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        int i;
        if (kotlin.jvm.internal.Intrinsics.compare((int) charAt, 48) < 0) {
            if (length == 1 || charAt != '+') {
                return null;
            }
            i = 1;
        } else {
            i = 0;
        }
        // unsigned comparisons are done by flipping the sign bit
        long radixValue = 10;
        long result = 0L;
        long limit = 512409557603043100L;
        for (; i < length; i++) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            long flipped = result ^ 0x8000000000000000L;
            if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                if (radixValue < 0L) {
                    if (Long.MAX_VALUE < (radixValue ^ 0x8000000000000000L)) {
                        limit = 0L;
                    } else {
                        limit = 1L;
                    }
                } else {
                    // Divides the all-ones 64-bit value by 10 without unsigned division:
                    // (Long.MAX_VALUE / 10) << 1 is 1844674407370955160, the leftover 15 is at
                    // least 10, so the limit becomes 1844674407370955161.
                    long quotient = (Long.MAX_VALUE / radixValue) << 1;
                    limit = quotient + (((-1L - quotient * radixValue) ^ 0x8000000000000000L) >= (radixValue ^ 0x8000000000000000L) ? 1 : 0);
                }
                if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {
                    return null;
                }
            }
            long multiplied = result * radixValue;
            result = (digit & 0xffffffffL) + multiplied;
            // A sum below the product means it wrapped past 2^64 - 1, so the value is rejected.
            if (Long.compare(result ^ 0x8000000000000000L, multiplied ^ 0x8000000000000000L) < 0) {
                return null;
            }
        }
        return Long.valueOf(result);
    }

    public abstract void close();

    public abstract void flush();

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable leaves as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end a path.
        throw (T) thrown;
    }
}
