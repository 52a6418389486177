package app.net

import protocol.packet.ZtpRequestPacket

/**
 * One phase of the transfer server's request pipeline. Each interceptor may pass the request on
 * (returned, possibly changed) or end it (null); the server installs none, so its phases pass
 * every request through.
 */
class Phase {
    @JvmField val interceptors = ArrayList<(ZtpRequestPacket) -> ZtpRequestPacket?>()
}
