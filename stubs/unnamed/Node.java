// Stands in for the node handle that ItemStore hands out (no member is called).
package unnamed;

public interface Node {
}
