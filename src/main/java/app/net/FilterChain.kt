package app.net

import protocol.packet.ZtpRequestPacket

/** Runs a request through the phases of a pipeline, in order. */
class FilterChain {
    fun proceed(phases: List<Phase>, request: ZtpRequestPacket): ZtpRequestPacket? {
        var current = request
        for (phase in phases) {
            for (interceptor in phase.interceptors) {
                current = interceptor(current) ?: return null
            }
        }
        return current
    }
}
