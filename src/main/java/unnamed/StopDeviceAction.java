package unnamed;

/** The stop transition SuspendActionRunner 25 tells apart from the others: it never matches the current action. */
public class StopDeviceAction {
}
