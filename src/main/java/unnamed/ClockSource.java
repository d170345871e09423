/*
 * Supplies elapsed time in milliseconds, which StatusIndicatorBlock hands to StatusIndicator.
 */
package unnamed;

public interface ClockSource {
   long elapsedMillis();
}
