package unnamed;

/** A step's or a run's duration as the run screens show it (the same text as AppUtils.formatDuration). */
public final class DurationText {
    private DurationText() {
    }

    /** Below 1000 ms as milliseconds ("250ms"), from 1000 on as seconds with one decimal ("1.5s"). */
    public static String format(long durationMs) {
        if (durationMs < 1000) {
            return durationMs + "ms";
        }
        return String.format("%.1f", durationMs / 1000.0).concat("s");
    }
}
