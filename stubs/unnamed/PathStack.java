// Stands in for kotlin.collections.ArrayDeque as ParentCreatingStorage stacks a path's ancestors.
package unnamed;

import java.util.ArrayDeque;

public final class PathStack extends ArrayDeque<Object> {
}
