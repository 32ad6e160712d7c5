/*
 * When invoked, copies the source's transform, shadow, shape, clip and compositing values onto the
 * target one assignment at a time, with no change checks, so the target ends up holding the
 * source's values as read at that call.
 */
package ui.state

// Copies every layer value from the source onto the receiving layer.
class StateCopier(val source: StateSource) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        // The argument must be a StateTarget; for any other type the cast throws.
        val layer = receiver as StateTarget
        val values = source
        layer.scaleX = values.scaleX; layer.scaleY = values.scaleY; layer.alpha = values.alpha; layer.translationX = values.translationX
        layer.translationY = values.translationY; layer.shadowElevation = values.shadowElevation; layer.rotationX = values.rotationX; layer.rotationY = values.rotationY
        layer.rotationZ = values.rotationZ; layer.cameraDistance = values.cameraDistance; layer.transformOrigin = values.transformOrigin
        val shape = values.shape; layer.shape = shape
        layer.clip = values.clip; layer.ambientShadowColor = values.ambientShadowColor; layer.spotShadowColor = values.spotShadowColor; layer.compositingStrategy = values.compositingStrategy
    }
}
