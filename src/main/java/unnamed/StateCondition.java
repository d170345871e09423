package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * The conditions that need no device service: kind 0 a time range, 1 days of the week, 2 an
 * expression on the run's variables. Parameters as ConditionSummaryBlock shows them.
 */
public final class StateCondition implements Condition {
    public final byte kind;

    public StateCondition(byte kind) {
        this.kind = kind;
    }

    @Override
    public WifiState getType() {
        switch (kind) {
            case 0:
                return WifiState.TIME_RANGE;
            case 1:
                return WifiState.DAY_OF_WEEK;
            default:
                return WifiState.EXPRESSION;
        }
    }

    @Override
    public Object evaluate(WifiRule rule, Map params, Continuation continuation) {
        Map args = rule.params;
        switch (kind) {
            case 0: {
                // "HH:mm" times; a missing start is 00:00 and a missing end 24:00. A start after
                // the end is a range over midnight.
                int start = minutes((String) args.get("start"), 0);
                int end = minutes((String) args.get("end"), 24 * 60);
                LocalTime time = LocalTime.now();
                int now = time.getHour() * 60 + time.getMinute();
                return start <= end ? now >= start && now < end : now >= start || now < end;
            }
            case 1: {
                // Comma-separated MON..SUN; none given means any day.
                String days = (String) args.get("days");
                if (days == null || days.isBlank()) {
                    return true;
                }
                String today = LocalDate.now().getDayOfWeek().name().substring(0, 3);
                for (String day : days.split(",")) {
                    if (day.trim().toUpperCase(Locale.ROOT).equals(today)) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                String expression = (String) args.get("expression");
                return expression != null && ConditionEvaluator.evaluateCondition(expression, params);
            }
        }
    }

    /** "HH:mm" as minutes of the day; blank gives the fallback, a malformed time throws. */
    private static int minutes(String text, int fallback) {
        if (text == null || text.isBlank()) {
            return fallback;
        }
        String[] parts = text.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
