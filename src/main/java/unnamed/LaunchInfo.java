package unnamed;

import java.util.List;

/** An app's static shortcuts whose target can be started ([shortcuts]) and how many were hidden because it cannot ([count]). */
public final class LaunchInfo {
    public final int count;
    public final List shortcuts;

    public LaunchInfo(int count, List shortcuts) {
        this.count = count;
        this.shortcuts = shortcuts;
    }
}
