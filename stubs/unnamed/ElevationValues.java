// Stands in for a ComposableSingletons lambda (the badge drawn in a card's header surface); it
// draws only, so here it emits nothing.
package unnamed;

public final class ElevationValues {
    public static final Lambda2 containerElevation = (composer, changed) -> UnitValue.INSTANCE;
}
