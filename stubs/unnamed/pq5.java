// Stands in for the Play services certificate built from a package's signature bytes.
package unnamed;

public final class pq5 extends oq5 {
    public pq5(byte[] bytes) {
        super(bytes);
    }
}
