// Stands in for the range item TypedComparator orders (see SortKeyNames.java), and the config value
// TaskDispatcher hands its content.
package unnamed;

public class va2 extends ta2 {
}
