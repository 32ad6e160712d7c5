/*
 * Applies the not-roaming network constraint. It takes the shared network tracker from
 * TrackerRegistry and accepts specs requiring NOT_ROAMING. isStateMet returns true when the
 * network state blocks such work.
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

public final class NetworkNotRoamingController extends ConstraintController<NetworkStatus> {

  public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

  public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
    super((StateTracker) TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public final boolean matchesWorkSpec(@NonNull WorkRequestSpec workSpec) {
    return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
  }

  @Override
  public final boolean isStateMet(@NonNull NetworkStatus state) {
    // Below API 24 roaming is ignored and only connectivity counts, with the message logged on
    // each call.
    if (Build.VERSION.SDK_INT < 24) {
      Logger.get().g(TAG, "Not-roaming network constraint is not supported before API 24, "
          + "only checking for connected state.");
      return !state.isConnected;
    }
    // True when disconnected or roaming. A connected network that is not roaming gives false,
    // which lets notifyListener call onConstraintMet.
    return !state.isConnected || !state.isNotRoaming;
  }
}
