/*
 * Empty holder exposed as AudioAnalyzer's static Companion field.
 */
package audio.analysis;

public final class AnalyzerCompanion {
}
