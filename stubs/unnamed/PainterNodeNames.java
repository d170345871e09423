// Stands in for Compose UI's ModifierNodeElement and Modifier.Node with their invalidation calls, and Coil's content painter node, painter and content scale, as SubcomposeContentPainterElement uses them; the stand-in composer neither measures nor draws nodes, so invalidating one asks nothing more.
package unnamed;

/** ModifierNodeElement: creates its node, and updates a node it created. */
abstract class ModifierNodeElement extends NodeElement {
    @Override
    public abstract ModifierNodeBase create();

    public abstract void update(ModifierNodeBase node);
}

/** Modifier.Node. */
class ModifierNodeBase extends ModifierNode {
}

/** Coil's ContentPainterNode: what it draws and how. */
final class PainterNode extends ModifierNodeBase {
    public ImagePainter painter;
    public StateConfig alignment;
    public ScaleMode contentScale;
    public float alpha;
    public boolean clipToBounds;
    public Object colorFilter;
    public String contentDescription;

    PainterNode(StateConfig alignment, ScaleMode contentScale, float alpha, boolean clipToBounds, Object colorFilter, String contentDescription) {
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.clipToBounds = clipToBounds;
        this.colorFilter = colorFilter;
        this.contentDescription = contentDescription;
    }
}

/** Painter: its intrinsic size, packed as Compose's Size. */
abstract class ImagePainter {
    abstract long getIntrinsicSize();
}

/** ContentScale. */
interface ScaleMode {
}

final class Sizes {
    static boolean equal(long first, long second) {
        return first == second;
    }
}

final class EqualityChecks {
    static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

final class NodeInvalidation {
    static void invalidate(ModifierNode node) {
    }
}

/** invalidateMeasurement under the name the painter element calls. */
final class GlanceRunner {
    static void invalidateMeasurement(ModifierNode node) {
    }
}

final class DrawInvalidation {
    static void invalidateDraw(ModifierNode node) {
    }
}

final class HashCodes {
    static int mixBoolean(int previous, int factor, boolean value) {
        return HashUtil.combineBoolean(previous, factor, value);
    }
}
