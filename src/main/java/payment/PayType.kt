package payment

import java.io.Serializable

/**
 * The way to pay that the pay screen hands to its container (extra "pay_type"): the container shows
 * the WeChat page or the gift code page for it.
 */
sealed interface PayType : Serializable

/** Pay by a WeChat Pay QR (the pay screen's "wechat" choice). */
data object WechatPayType : PayType {
    private fun readResolve(): Any = WechatPayType
}

/** Redeem a gift code (the pay screen's "gift" choice). */
data object GiftPayType : PayType {
    private fun readResolve(): Any = GiftPayType
}
