package app.transfer.dto;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The body of the transfer's scan request: the folders to scan (its serializer and companion are
 * in the tree; this class was not). An empty body stands for no folders.
 */
@Serializable
public final class ScanRequest {
    public static final ScanRequestCompanion Companion = new ScanRequestCompanion();

    /** Element serializers by index; the list's is made on first use. */
    public static final Lazy[] serializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))
    };

    public final List<String> customPaths;

    public ScanRequest() {
        this(CollectionsKt.emptyList());
    }

    public ScanRequest(List<String> customPaths) {
        Intrinsics.checkNotNullParameter(customPaths, "customPaths");
        this.customPaths = customPaths;
    }

    // seen: bit mask of the fields read by the deserializer; customPaths is required
    public ScanRequest(int seen, List<String> customPaths) {
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ScanRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.customPaths = customPaths;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ScanRequest && customPaths.equals(((ScanRequest) other).customPaths);
    }

    @Override
    public int hashCode() {
        return customPaths.hashCode();
    }

    @Override
    public String toString() {
        return "ScanRequest(customPaths=" + customPaths + ")";
    }
}
