// Stands in for the options androidx.window passes when computing window metrics (none is read here).
package unnamed;

public final class bw0 {
}
