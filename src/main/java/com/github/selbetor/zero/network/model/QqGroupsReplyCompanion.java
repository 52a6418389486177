/*
 * Supplies the kotlinx serializer for QqGroupsReply by returning its generated $serializer
 * INSTANCE.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class QqGroupsReplyCompanion {
    public final KSerializer serializer() {
        return QqGroupsReply.$serializer.INSTANCE;
    }
}
