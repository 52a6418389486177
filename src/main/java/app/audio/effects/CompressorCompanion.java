/*
 * An empty class; AudioCompressor holds one instance of it as Companion.
 */
package app.audio.effects;

public final class CompressorCompanion {
}
