/*
 * Subclass of u780_2 that adds no members or behaviour.
 */
package android.support.v4.media.session;

public final class u58f_2 extends u780_2 {}
