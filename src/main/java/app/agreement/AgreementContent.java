/*
 * Immutable value for one agreement text: its version number, title and body, with equality,
 * hashing and string form built from all three fields. Two instances are equal only when version,
 * title and content all match.
 */
package app.agreement;

import android.support.v4.media.u52a_2;
import app.util.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementContent {
    public final int version;
    public final String title;
    public final String content;

    /**
     * Parameters run title, version, content, unlike the field order. Title and content are both
     * strings, so swapping them still compiles. A null for either fails at once with an exception.
     */
    public AgreementContent(String title, int version, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.version = version;
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreementContent)) {
            return false;
        }
        AgreementContent agreementContent = (AgreementContent) obj;
        if (this.version != agreementContent.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, agreementContent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, agreementContent.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares: content's hash is added to what
        // StringFormatter.combineHash returns for the title and version times 31.
        return this.content.hashCode() + StringFormatter.combineHash(this.title, this.version * 31, 31);
    }

    @Override
    public final String toString() {
        // The builder holds the text up to "content="; u52a_2.ނ receives the builder, the content
        // and the closing bracket separately.
        return u52a_2.ނ(new StringBuilder("AgreementContent(version=").append(this.version).append(", title=").append(this.title).append(", content="), this.content, ")");
    }
}
