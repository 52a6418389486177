/*
 * Declares an empty interface that adds no members of its own.
 */
package org.jaudiotagger.audio;

public interface u52a_2 {
}
