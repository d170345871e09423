// Stands in for the constructor of the nodes that hold one child content each (a FrameLayout here).
package unnamed;

public final class SlotFactory extends NodeFactory {
}
