/*
 * Declares a final class with no fields, methods or declared constructor.
 */
package app.artist.data;

public final class EmptyEntity {
   
}
