/*
 * Returns one agreement, starting from the stored copy or the bundled asset, then asking the
 * server for its kind whether a newer version exists; newer content is stored and returned,
 * otherwise the cached copy is.
 */
package app.agreement

import androidx.core.content.edit
import com.github.selbetor.zero.network.model.AppContentVersionRequest

internal suspend fun ContentSyncJob(
    repository: ContentRepository,
    kind: AgreementType,
    defaultValue: String,
    assetName: String
): AgreementContent {
    val preferences = repository.preferences
    // With nothing stored, the bundled asset is read as UTF-8; if it cannot be opened the text is
    // empty.
    val cachedValue = preferences.getString(kind.contentKey, null)
        ?: runCatching { repository.context.assets.open(assetName).use { String(it.readBytes(), Charsets.UTF_8) } }
            .getOrDefault("")
    // An agreement that was never updated reports version 1, so the first request sends 1.
    val cachedVersion = preferences.getInt(kind.versionKey, 1)
    val cachedTitle = preferences.getString(kind.titleKey, null).orEmpty().ifBlank { defaultValue }
    val fallback = AgreementContent(cachedTitle, cachedVersion, cachedValue)
    return runCatching {
        val request = AppContentVersionRequest(cachedVersion)
        val agreement = when (kind) {
            AgreementType.USER -> repository.api.getUserAgreement(request)
            AgreementType.PRIVACY -> repository.api.getPrivacyAgreement(request)
            AgreementType.PRO -> repository.api.getProAgreement(request)
        }
        if (agreement.needUpdate) {
            // Version, title and text go in one edit, so the next call sends the new version.
            preferences.edit {
                putInt(kind.versionKey, agreement.serverVersion)
                putString(kind.titleKey, agreement.title)
                putString(kind.contentKey, agreement.content)
            }
            AgreementContent(
                agreement.title.ifBlank { defaultValue },
                agreement.serverVersion,
                agreement.content
            )
        } else {
            fallback
        }
    }.getOrDefault(fallback)
}
