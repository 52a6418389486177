/*
 * Immutable snapshot of the transfer screen: server IP, host list, port, enabled flag and starting
 * flag. TransferUiStateBuilder creates one from five combined flows, and TransferUiUpdater reads
 * it to set the views. Value equality over all five fields makes two snapshots with the same
 * contents compare equal.
 */
package app.music.server;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransferUiState {
    public final boolean enabled;
    public final String ip;
    public final List hosts;
    public final int port;
    public final boolean starting;

    /**
     * A null ip or hosts makes checkNotNullParameter throw; port is not range-checked here.
     */
    public TransferUiState(String ip, List<String> hosts, int port, boolean enabled, boolean starting) {
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(hosts, "hosts");
        this.ip = ip;
        this.hosts = hosts;
        this.port = port;
        this.enabled = enabled;
        this.starting = starting;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransferUiState)) {
            return false;
        }
        TransferUiState ts = (TransferUiState) object;
        if (!Intrinsics.areEqual(this.ip, ts.ip)) {
            return false;
        }
        // Relies on List.equals, which compares elements in order, so a reordered host list is
        // unequal.
        if (!Intrinsics.areEqual(this.hosts, ts.hosts)) {
            return false;
        }
        if (this.port != ts.port) {
            return false;
        }
        if (this.enabled != ts.enabled) {
            return false;
        }
        return this.starting == ts.starting;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds ip, hosts, port, enabled and starting in that order with multiplier 31; each
        // boolean contributes 1231 or 1237, matching Boolean.hashCode.
        return ((((((this.hosts.hashCode() + (this.ip.hashCode() * 31)) * 31) + this.port) * 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.starting ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TransferUiState(ip=" + this.ip + ", hosts=" + this.hosts + ", port=" + this.port + ", enabled=" + this.enabled + ", starting=" + this.starting + ")";
    }
}
