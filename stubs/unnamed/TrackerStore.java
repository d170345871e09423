// Stands in for WorkManager's BroadcastReceiverConstraintTracker with its three kinds merged (0 battery charging, 1 battery not low, 2 storage not low, in the order of Trackers); hands on to the real trackers.
package unnamed;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;

public final class TrackerStore {
    public final ConstraintTracker<Boolean> tracker;

    public TrackerStore(Context context, Settings2 executor, byte kind) {
        switch (kind) {
            case 0:
                tracker = new BatteryChargingTracker(context, executor);
                break;
            case 1:
                tracker = new BatteryNotLowTracker(context, executor);
                break;
            default:
                tracker = new StorageNotLowTracker(context, executor);
                break;
        }
    }
}
