/*
 * Applies the metered-network constraint. It takes the shared network tracker from TrackerRegistry
 * and accepts specs whose required network type is METERED. isStateMet reports when the network
 * state blocks such work.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import androidx.work.NetworkType;

import executor.TaskExecutor;

import model.WorkRequestSpec;

import tracking.NetworkStatus;

import trackers.StateTracker;
import trackers.TrackerRegistry;

public final class NetworkMeteredController extends ConstraintController<NetworkStatus> {

  public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

  public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
    super((StateTracker) TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public final boolean matchesWorkSpec(@NonNull WorkRequestSpec workSpec) {
    return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
  }

  @Override
  public final boolean isStateMet(NetworkStatus state) {
    // Below API 26 only connectivity is checked, and the message is logged on every call.
    if (Build.VERSION.SDK_INT < 26) {
      Logger.get().g(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
      return !state.isConnected;
    }
    // True when disconnected or not metered. For example, a connected metered network gives false,
    // which notifyListener reports through onConstraintMet.
    return !state.isConnected || !state.isMetered;
  }
}
