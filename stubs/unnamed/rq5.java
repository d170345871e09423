// Stands in for the Play services known Google certificates, as on a device without Play services: no key,
// so no package matches (a holds one empty certificate, which no real signature equals; b and c are empty).
package unnamed;

public final class rq5 {
    public static final oq5[] a = {new oq5(new byte[0])};
    public static final mp5 b = op5.k;
    public static final mp5 c = op5.k;
}
