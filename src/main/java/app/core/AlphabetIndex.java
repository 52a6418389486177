/*
 * Holds static lookup data built once when the class loads: a read-only map from letter keys to
 * integer positions, a two-element set of genre strings, and a readiness flag that starts false.
 */
package app.core;

import java.util.Set;

import kotlin.Pair;

import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;

abstract public class AlphabetIndex {
  public static final ConfigCompanion Companion = new ConfigCompanion();
  public static final Object letterIndex;
  public static final Set genres;
  public static boolean isReady = false;

  static {
    // The map has 27 entries: "#" maps to 0 and each of the 26 letters A to Z maps to -1.
    letterIndex = MapsKt.mapOf(new Pair("#", 0), new Pair("A", -1), new Pair("B", -1),
        new Pair("C", -1), new Pair("D", -1), new Pair("E", -1), new Pair("F", -1),
        new Pair("G", -1), new Pair("H", -1), new Pair("I", -1), new Pair("J", -1),
        new Pair("K", -1), new Pair("L", -1), new Pair("M", -1), new Pair("N", -1),
        new Pair("O", -1), new Pair("P", -1), new Pair("Q", -1), new Pair("R", -1),
        new Pair("S", -1), new Pair("T", -1), new Pair("U", -1), new Pair("V", -1),
        new Pair("W", -1), new Pair("X", -1), new Pair("Y", -1), new Pair("Z", -1));
    genres = SetsKt.setOf(new String[]{"DJ/Producer", "スラッシュ/Slash"});
  }
}
