/*
 * Stream tracer base whose lifecycle hooks default to no-ops, so subclasses override only the
 * events they need.
 */
package app.net

import io.grpc.Attributes
import io.grpc.CallOptions
import io.grpc.Metadata

abstract class StreamTracer : io.grpc.StreamTracer() {
    open fun streamCreated() {}

    open fun streamStarted() {}

    open fun outboundMessage(headers: Metadata?) {}

    open fun inboundHeaders() {}

    open fun streamClosed(attributes: Attributes?, headers: Metadata?) {}

    companion object {
        /**
         * Call option flag, false unless set, carried under the gRPC client tracer key.
         */
        @JvmField
        val NAME_RESOLUTION_DELAYED: CallOptions.Key<Boolean> =
            CallOptions.Key.createWithDefault("io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED", false)
    }
}
