/*
 * Carries the outcome of a gift code request as an immutable value: a success flag, a message and
 * a virtual order id. Equality, hashing and text form cover all three.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCodeResult {
	public final String message;
	public final String virtualOrderId;
	public final boolean success;

	/**
	 * Both strings must be non-null, or the constructor throws.
	 */
	public GiftCodeResult(String message, String virtualOrderId, boolean success) {
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(virtualOrderId, "virtualOrderId");
		this.success = success;
		this.message = message;
		this.virtualOrderId = virtualOrderId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof GiftCodeResult)) {
			return false;
		}
		GiftCodeResult giftCodeResult = (GiftCodeResult) other;
		if (this.success != giftCodeResult.success) {
			return false;
		}
		if (!Intrinsics.areEqual(this.message, giftCodeResult.message)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.virtualOrderId, giftCodeResult.virtualOrderId)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields combine with multiplier 31 in the order success, message, virtualOrderId, the
		// same order equals checks them. True contributes 1231 and false 1237, as Boolean.hashCode
		// does.
		return this.virtualOrderId.hashCode() + ((this.success ? 1231 : 1237) * 31 + this.message.hashCode()) * 31;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder(
				"GiftCodeResult(success=");
		sb.append(this.success);
		sb.append(", message=");
		sb.append(this.message);
		sb.append(", virtualOrderId=");
		return sb.append(this.virtualOrderId).append(")").toString();
	}
}
