package unnamed;

import android.content.Context;

import com.adsf.galsabex.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The settings screen's log retention choice: how many days of run history the weekly pruning
 * keeps (0 keeps every run, still at most LogPrunerWorker.KEEP of them). Saved in galsabex_settings.
 */
public enum LogRetention {
    DAYS_7(7, R.string.log_retention_7_days, R.string.log_retention_7_days_desc),
    DAYS_30(30, R.string.log_retention_30_days, R.string.log_retention_30_days_desc),
    DAYS_90(90, R.string.log_retention_90_days, R.string.log_retention_90_days_desc),
    FOREVER(0, R.string.log_retention_forever, R.string.log_retention_forever_desc);

    public static final String KEY = "log_retention";

    /** The choices in the order the dialog lists them. */
    public static final List<LogRetention> l = Arrays.asList(values());

    public final int days;
    public final int label;
    public final int description;

    LogRetention(int days, int label, int description) {
        this.days = days;
        this.label = label;
        this.description = description;
    }

    /** The saved choice, 30 days until one is saved. */
    public static LogRetention current(Context context) {
        String name = context.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE).getString(KEY, DAYS_30.name());
        for (LogRetention option : values()) {
            if (option.name().equals(name)) {
                return option;
            }
        }
        return DAYS_30;
    }

    public void save(Context context) {
        context.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE).edit().putString(KEY, name()).apply();
    }

    /** Runs that started before this time are pruned; 0 prunes none by age. */
    public long cutoff(long now) {
        return days == 0 ? 0L : now - TimeUnit.DAYS.toMillis(days);
    }
}
