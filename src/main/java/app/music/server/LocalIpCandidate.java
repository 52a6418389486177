/*
 * Value holder for a host string with a priority and an order, whose equality, hash and text form
 * all use the three fields.
 */
package app.music.server;

import android.support.v4.media.u52a_2;

import kotlin.jvm.internal.Intrinsics;

public final class LocalIpCandidate {
    public final String host;
    public final int priority;
    public final int order;

    public LocalIpCandidate(String host, int priority, int order) {
        this.host = host;
        this.priority = priority;
        this.order = order;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalIpCandidate)) {
            return false;
        }
        LocalIpCandidate candidate = (LocalIpCandidate) other;
        // Intrinsics.areEqual compares host with equals and accepts null on either side.
        if (!Intrinsics.areEqual(host, candidate.host)) {
            return false;
        }
        if (priority != candidate.priority) {
            return false;
        }
        return order == candidate.order;
    }

    public final int hashCode() {
        // Combines host, priority and order with multiplier 31 so equal candidates hash alike; a
        // null host throws NullPointerException here.
        return (host.hashCode() * 31 + priority) * 31 + order;
    }

    public final String toString() {
        return u52a_2.ށ(
                new StringBuilder("LocalIpCandidate(host=").append(host).append(", priority=").append(priority)
                        .append(", order="),
                ")",
                order
        );
    }
}
