/*
 * Declares an empty interface whose only contract is Serializable.
 */
package app.flow;

import java.io.Serializable;

public interface Marker extends Serializable {
}
