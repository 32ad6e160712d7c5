/*
 * Covers five constraints in one controller, chosen by an int mode fixed at construction. The mode
 * picks the shared tracker, decides which specs match and decides how the tracker's state is read.
 * The battery and storage modes expect Boolean states and the network modes expect NetworkStatus.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import executor.TaskExecutor;

import model.WorkRequestSpec;

import tracking.NetworkStatus;

import trackers.StateTracker;
import trackers.TrackerRegistry;

public final class SwitchingConstraintController extends ConstraintController {

    /**
     * Values accepted as mode. Other values fall to the default branches.
     */
    private static final int BATTERY_CHARGING = 0;
    private static final int BATTERY_NOT_LOW = 1;
    private static final int NETWORK_CONNECTED = 2;
    private static final int NETWORK_UNMETERED = 3;
    private static final int STORAGE_NOT_LOW = 4;

    public final int mode;

    public SwitchingConstraintController(Context context, TaskExecutor taskExecutor, int mode) {
        // The tracker must be chosen before super runs, so a static helper works from the raw mode
        // argument because the field is not set yet.
        super(trackerFor(context, taskExecutor, mode));
        this.mode = mode;
    }

    private static StateTracker trackerFor(Context context, TaskExecutor taskExecutor, int mode) {
        switch (mode) {
            case BATTERY_CHARGING:
                return (StateTracker) TrackerRegistry.getInstance(context, taskExecutor).batteryChargingTracker;
            case BATTERY_NOT_LOW:
                return (StateTracker) TrackerRegistry.getInstance(context, taskExecutor).batteryNotLowTracker;
            // Both network modes register with the same network tracker.
            case NETWORK_CONNECTED:
            case NETWORK_UNMETERED:
                return (StateTracker) TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker;
            case STORAGE_NOT_LOW:
                return (StateTracker) TrackerRegistry.getInstance(context, taskExecutor).storageNotLowTracker;
            default:
                return (StateTracker) TrackerRegistry.getInstance(context, taskExecutor).batteryChargingTracker;
        }
    }

    @Override
    public final boolean matchesWorkSpec(WorkRequestSpec workSpec) {
        switch (mode) {
            case BATTERY_CHARGING:
                return workSpec.constraints.requiresCharging;
            case BATTERY_NOT_LOW:
                return workSpec.constraints.requiresBatteryNotLow;
            case NETWORK_CONNECTED:
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case NETWORK_UNMETERED:
                // TEMPORARILY_UNMETERED also matches, but only on API 30 and above.
                return workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED
                        || (Build.VERSION.SDK_INT >= 30
                                && workSpec.constraints.requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
            case STORAGE_NOT_LOW:
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean isStateMet(Object state) {
        // The casts depend on the tracker that trackerFor picked. A state of another type throws
        // ClassCastException.
        switch (mode) {
            case BATTERY_CHARGING:
                // True means the battery or storage condition is not met, for example a false
                // charging state. notifyListener treats true as blocking.
                return !((Boolean) state).booleanValue();
            case BATTERY_NOT_LOW:
                return !((Boolean) state).booleanValue();
            case NETWORK_CONNECTED:
                NetworkStatus networkState = (NetworkStatus) state;
                // From API 26 the network must also be validated. A connected but unvalidated
                // network gives true there, and false below 26.
                if (Build.VERSION.SDK_INT >= 26) {
                    return !networkState.isConnected || !networkState.isValidated;
                }
                return !networkState.isConnected;
            case NETWORK_UNMETERED:
                NetworkStatus unmeteredState = (NetworkStatus) state;
                // True when disconnected or metered. A connected unmetered network gives false.
                return !unmeteredState.isConnected || unmeteredState.isMetered;
            case STORAGE_NOT_LOW:
            default:
                return !((Boolean) state).booleanValue();
        }
    }
}
