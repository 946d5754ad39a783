// Stands in for LiveKit's RpcError (c_2) and its BuiltinRpcError (a_2: the constants the code reads, a = create with its default mask) under obfuscated names.
package Kc

import io.livekit.android.rpc.RpcError

typealias c_2 = RpcError

object a_2 {
    @JvmField val REQUEST_PAYLOAD_TOO_LARGE = RpcError.BuiltinRpcError.REQUEST_PAYLOAD_TOO_LARGE
    @JvmField val SEND_FAILED = RpcError.BuiltinRpcError.SEND_FAILED
    @JvmField val UNSUPPORTED_SERVER = RpcError.BuiltinRpcError.UNSUPPORTED_SERVER
    @JvmField val CONNECTION_TIMEOUT = RpcError.BuiltinRpcError.CONNECTION_TIMEOUT
    @JvmField val RESPONSE_TIMEOUT = RpcError.BuiltinRpcError.RESPONSE_TIMEOUT

    /** error.create(data, cause); bit 1 of [mask] leaves data, bit 2 the cause at its default. */
    @JvmStatic fun a(error: RpcError.BuiltinRpcError, data: String?, cause: Throwable?, mask: Int): RpcError = when {
        mask and 1 != 0 && mask and 2 != 0 -> error.create()
        mask and 1 != 0 -> error.create(cause = cause)
        mask and 2 != 0 -> error.create(data!!)
        else -> error.create(data!!, cause)
    }
}
