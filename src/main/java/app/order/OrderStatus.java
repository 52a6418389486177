/*
 * Enumerates the five states an order's status can take.
 */
package app.order;

/**
 * 订单状态
 */
public enum OrderStatus {
    PENDING,
    PAID,
    EXPIRED,
    CANCELLED,
    FAILURE
}
