/*
 * Drains a Channel<Unit> while it stays open, calling Snapshot.sendApplyNotifications once for
 * each signal received.
 */
package platform

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import androidx.compose.runtime.snapshots.Snapshot

class FlowCollectLambda(val flow: Channel<Unit>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.consumeEach { Snapshot.sendApplyNotifications() }
    }
}
