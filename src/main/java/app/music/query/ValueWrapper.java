/*
 * Common base whose getValue hands back any wrapped value as a plain Object.
 */
package app.music.query;

public abstract class ValueWrapper {
  public abstract Object getValue();
}
