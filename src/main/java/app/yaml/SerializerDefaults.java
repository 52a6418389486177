/*
 * Holds a static map from three tags to serializer instances, built once when the class loads.
 * TypeAdapterRegistry merges these entries over its own representers.
 */
package app.yaml;

import ue44.ClearQueueContinuation;

import uf63.StringCollectSuspendLambda;

import u673.Tag;

import u29f.SerializerA;
import u29f.SerializerB;
import u29f.SerializerC;

public final class SerializerDefaults extends SerializerBase {
    public static final Object ADAPTERS = StringCollectSuspendLambda.mapOf(new ClearQueueContinuation(Tag.TAG_A, new SerializerA()), new ClearQueueContinuation(Tag.TAG_B, new SerializerB()), new ClearQueueContinuation(Tag.TAG_C, new SerializerC()));
}
