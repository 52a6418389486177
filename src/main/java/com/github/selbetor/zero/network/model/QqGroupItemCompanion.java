/*
 * Supplies the kotlinx serializer for QqGroupItem by returning its generated $serializer INSTANCE.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;

public final class QqGroupItemCompanion {
    public final KSerializer serializer() {
        return QqGroupItem.$serializer.INSTANCE;
    }
}
