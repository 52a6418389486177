/*
 * Describes one order as an immutable value with seven fields: id, device fingerprint, amount as
 * text, status, creation time, a QR code URL and an activation method. Equality, hashing and text
 * output cover all seven.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

/**
 * 订单信息
 */
public final class OrderInfo {
	public final String deviceFingerprint;
	public final String amount;
	public final OrderStatus status;
	public final long createdAt;
	public final String qrCodeUrl;
	public final String activationMethod;
	public final String orderId;

	/**
	 * Six-argument form for callers with no activation method; it fills in a fixed default string.
	 */
	public OrderInfo(String orderId, String deviceFingerprint, String amount, OrderStatus status, long createdAt, String qrCodeUrl) {
		this(orderId, deviceFingerprint, amount, status, createdAt, qrCodeUrl, "wechat");
	}

	/**
	 * orderId, deviceFingerprint, amount and qrCodeUrl must be non-null, or this throws. status
	 * and activationMethod are stored without a check.
	 */
	public OrderInfo(String orderId, String deviceFingerprint, String amount, OrderStatus status, long createdAt, String qrCodeUrl, String activationMethod) {
		Intrinsics.checkNotNullParameter(orderId, "orderId");
		Intrinsics.checkNotNullParameter(deviceFingerprint, "deviceFingerprint");
		Intrinsics.checkNotNullParameter(amount, "amount");
		Intrinsics.checkNotNullParameter(qrCodeUrl, "qrCodeUrl");
		this.orderId = orderId;
		this.deviceFingerprint = deviceFingerprint;
		this.amount = amount;
		this.status = status;
		this.createdAt = createdAt;
		this.qrCodeUrl = qrCodeUrl;
		this.activationMethod = activationMethod;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof OrderInfo)) {
			return false;
		}
		OrderInfo orderInfo = (OrderInfo) other;
		if (!Intrinsics.areEqual(this.orderId, orderInfo.orderId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.deviceFingerprint, orderInfo.deviceFingerprint)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.amount, orderInfo.amount)) {
			return false;
		}
		// Status is an enum, so an identity comparison is enough here.
		if (this.status != orderInfo.status) {
			return false;
		}
		if (this.createdAt != orderInfo.createdAt) {
			return false;
		}
		if (!Intrinsics.areEqual(this.qrCodeUrl, orderInfo.qrCodeUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.activationMethod, orderInfo.activationMethod)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Mixes fields with multiplier 31 in the order orderId, deviceFingerprint, amount, status,
		// createdAt, qrCodeUrl, and adds activationMethod last.
		int hash = ((((this.orderId.hashCode() * 31) + this.deviceFingerprint.hashCode()) * 31) + this.amount.hashCode()) * 31;
		int hashCode = (hash + this.status.hashCode()) * 31;
		// createdAt folds to an int by XOR of its upper and lower 32 bits. For example,
		// 0x0000_0001_0000_0005 gives 1 ^ 5 = 4.
		long j = this.createdAt;
		return this.activationMethod.hashCode()
				+ ((hashCode + ((int) (j ^ (j >>> 32)))) * 31 + this.qrCodeUrl.hashCode()) * 31;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("OrderInfo(orderId=").append(this.orderId).append(", deviceFingerprint=")
				.append(this.deviceFingerprint).append(", amount=");
		sb.append(this.amount);
		sb.append(", status=");
		sb.append(this.status);
		sb.append(", createdAt=");
		sb.append(this.createdAt);
		sb.append(", qrCodeUrl=");
		sb.append(this.qrCodeUrl);
		sb.append(", activationMethod=");
		sb.append(this.activationMethod);
		sb.append(")");
		return sb.toString();
	}
}
