/*
 * Immutable summary of a total, a peak and a flag; merge combines two of them by saturating-adding
 * the totals, keeping the larger peak and OR-ing the flags.
 */
package unnamed;

public final class ChangeStats {
    public final long total;
    public final long peak;
    public final boolean flagged;

    public ChangeStats(long total, long peak, boolean flagged) {
        this.total = total;
        this.peak = peak;
        this.flagged = flagged;
    }

    public final ChangeStats merge(ChangeStats other) {
        return new ChangeStats(Event.saturatingAdd(this.total, other.total), Math.max(this.peak, other.peak), this.flagged || other.flagged);
    }
}
