/*
 * Lists three agreement kinds, each holding three string keys, one each for its version, title and
 * content.
 */
package app.agreement;

/**
 * 协议类型
 */
public enum AgreementType {
    USER("agreement_user_version", "agreement_user_title", "agreement_user_content"),
    PRIVACY("agreement_privacy_version", "agreement_privacy_title", "agreement_privacy_content"),
    PRO("agreement_pro_version", "agreement_pro_title", "agreement_pro_content");

    public final String contentKey;
    public final String titleKey;
    public final String versionKey;

    /**
     * Arguments come as version key, title key, then content key, matching the order in each
     * constant above.
     */
    AgreementType(String str, String str2, String str3) {
        this.versionKey = str;
        this.titleKey = str2;
        this.contentKey = str3;
    }
}
