// Stands in for the box measure policy under the name the dialogs use.
package unnamed;

public final class BoxPolicy extends MeasurePolicy {
    public BoxPolicy() {
        super(BOX);
    }
}
