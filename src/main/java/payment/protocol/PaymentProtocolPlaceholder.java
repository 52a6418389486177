/*
 * Declares an empty final class with no fields or methods.
 */
package payment.protocol;

public final class PaymentProtocolPlaceholder {
}
