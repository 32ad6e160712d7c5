package app.net

import app.options.StreamTracerKey
import kotlin.jvm.internal.k_2

abstract class StreamTracer : k_2() {
    /**
     * Every callback defaults to a no-op, so subclasses override only the events they need.
     */
    open fun streamCreated() {}

    open fun streamStarted() {}

    open fun outboundMessage(headers: Metadata?) {}

    open fun inboundHeaders() {}

    open fun streamClosed(attributes: CallAttributes?, headers: Metadata?) {}

    companion object {
        @JvmField
        val NAME_RESOLUTION_DELAYED: StreamTracerKey =
            StreamTracerKey(8, "io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED", false)
    }
}
