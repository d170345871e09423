// Stands in for the same dialog field map under the name the position picker uses (see StateMap).
package unnamed;

public final class ValueMap extends StateMap {
}
