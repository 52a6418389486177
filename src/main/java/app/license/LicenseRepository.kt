/*
 * Keeps the local license state in step with a server reply. requestLicenseDetail sends this
 * device's id, hash and salt from LicenseManager. refreshLicense copies the reply into
 * LicenseSetting, and verifyLicense then either activates or clears the LicenseManager license.
 * restorePurchase moves a purchase from an old device hash to this device, and writes the settings
 * only after the server and local activation checks pass.
 */
package app.license

import android.os.Build
import app.setting.LicenseSetting
import com.github.selbetor.zero.network.model.GetLicenseDetailReply
import com.github.selbetor.zero.network.model.GetLicenseDetailRequest
import com.github.selbetor.zero.network.model.RestorePurchaseRequest
import network.api.ApiService
import zero.music.LicenseManager
import kotlin.math.ceil

internal class LicenseRepository(
    private val api: ApiService,
    private val settings: LicenseSetting,
) {
    /**
     * Joins the four Build fields with hyphens; it is computed once, on first use by
     * restorePurchase.
     */
    private val clientId by lazy {
        listOf(Build.BRAND, Build.BOARD, Build.DISPLAY, Build.DEVICE)
            .joinToString("-")
    }

    suspend fun verifyLicense(): GetLicenseDetailReply {
        val reply = refreshLicense()
        // Activation needs all four conditions: a pro reply, a non-blank signature and nonce, and
        // an expiry in epoch milliseconds later than now. Anything else clears the stored license
        // but keeps the salt.
        if (
            reply.isPro &&
            !reply.signature.isBlank() &&
            !reply.nonce.isBlank() &&
            reply.expiryTimestamp > System.currentTimeMillis()
        ) {
            LicenseManager.activate(
                reply.signature,
                LicenseManager.getCurrentDeviceId(),
                reply.nonce,
                reply.expiryTimestamp,
            )
        } else {
            LicenseManager.clearLicensePreservingSalt()
        }
        return reply
    }

    suspend fun refreshLicense(): GetLicenseDetailReply {
        val reply = requestLicenseDetail()
        val normalizedActivationMethod = reply.activationMethod
        var resolvedActivatedOrderId: String = reply.activatedOrderId
        val giftVirtualOrderId = settings.giftVirtualOrderId
        // The comparison ignores case, but activationMethod is stored exactly as received.
        if (normalizedActivationMethod.lowercase() == "gift") {
            val incomingOrderId = reply.activatedOrderId
            // A 12-character id of lowercase letters and digits is a virtual gift id; keep the stored one instead
            val looksLikeVirtualOrderId = incomingOrderId.length == 12 && incomingOrderId.all { it.isLowerCase() || it.isDigit() }
            // For example, an incoming "ORDER-7" is saved and used as is. An incoming
            // "ab12cd34ef56" is replaced by the stored gift id when one exists. A blank incoming
            // id falls back to the stored id, or stays blank.
            resolvedActivatedOrderId = if (incomingOrderId.isNotBlank() && !looksLikeVirtualOrderId) {
                giftVirtualOrderId.value = incomingOrderId
                incomingOrderId
            } else {
                giftVirtualOrderId.value.takeIf { it.isNotBlank() } ?: incomingOrderId
            }
        }

        // Every reply field overwrites the settings, whether isPro is true or not, so a non-pro
        // reply also resets the stored license data.
        settings.deviceIdHash.value = reply.deviceIdHash
        settings.nonce.value = reply.nonce
        settings.expiryTimestamp.value = reply.expiryTimestamp
        settings.signature.value = reply.signature
        settings.remainingDays.value = reply.remainingDays
        settings.isPro.value = reply.isPro
        settings.status.value = reply.status
        settings.remainingMigrations.value = reply.remainingMigrations
        settings.activatedOrderId.value = resolvedActivatedOrderId
        settings.activationMethod.value = normalizedActivationMethod
        return reply
    }

    suspend fun requestLicenseDetail(): GetLicenseDetailReply {
        return api.getLicenseDetail(
            GetLicenseDetailRequest(
                LicenseManager.getCurrentDeviceId(),
                LicenseManager.getCurrentDeviceIdHash(),
                LicenseManager.getCurrentSalt(),
            )
        )
    }

    suspend fun restorePurchase(
        activatedOrderId: String,
        oldDeviceIdHash: String,
    ): RestorePurchaseResult {
        val reply = api.restorePurchase(
            RestorePurchaseRequest(
                activatedOrderId,
                oldDeviceIdHash,
                LicenseManager.getCurrentDeviceId(),
                LicenseManager.getCurrentDeviceIdHash(),
                LicenseManager.getCurrentSalt(),
                clientId,
            )
        )
        // On server failure, the server's message and error code are passed back, and neither the
        // settings nor LicenseManager are touched.
        if (!reply.success) {
            return RestorePurchaseResult(
                reply.remainingMigrations,
                reply.message,
                reply.errorCode,
                false,
            )
        }
        // These are the same validity checks as in verifyLicense, and a failure uses a fixed
        // message in place of the server's.
        if (reply.signature.isBlank() || reply.nonce.isBlank() || reply.expiryTimestamp <= System.currentTimeMillis()) {
            return RestorePurchaseResult(
                reply.remainingMigrations,
                "恢复成功，但未返回有效 License",
                reply.errorCode,
                false,
            )
        }
        val activated = LicenseManager.activate(
            reply.signature,
            LicenseManager.getCurrentDeviceId(),
            reply.nonce,
            reply.expiryTimestamp,
        )
        if (!activated) {
            return RestorePurchaseResult(
                reply.remainingMigrations,
                "恢复成功，但本地 License 激活失败",
                reply.errorCode,
                false,
            )
        }
        // The stored hash is the current device's, not a value from the reply.
        settings.deviceIdHash.value = LicenseManager.getCurrentDeviceIdHash()
        settings.nonce.value = reply.nonce
        settings.expiryTimestamp.value = reply.expiryTimestamp
        settings.signature.value = reply.signature
        // Remaining days are computed locally, rounded up and never below zero. For example, 36
        // hours left gives 1.5, which becomes 2.
        val remainingDays = Math.max(
            0,
            ceil((reply.expiryTimestamp - System.currentTimeMillis()).toDouble() / 86_400_000.0).toInt(),
        )
        settings.remainingDays.value = remainingDays
        settings.isPro.value = true
        settings.status.value = "active"
        settings.remainingMigrations.value = reply.remainingMigrations
        settings.activatedOrderId.value = activatedOrderId
        settings.activationMethod.value = "restore"
        // success is always true on this path.
        return RestorePurchaseResult(
            reply.remainingMigrations,
            reply.message,
            reply.errorCode,
            reply.success,
        )
    }
}
