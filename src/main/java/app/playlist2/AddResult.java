/*
 * Declares three result constants, SUCCESS, DUPLICATE and NESTED, which are compared by identity.
 */
package app.playlist2;

public enum AddResult {
    SUCCESS,
    DUPLICATE,
    NESTED;
}
