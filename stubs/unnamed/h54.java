// Stands in for MaterialTheme.typography (t) and MaterialTheme.colorScheme (p) under the run screens' names.
package unnamed;

public final class h54 {
    public static nx2.Typography t(rr1 composer) {
        return ((nx2) composer.j(px2.a)).b;
    }

    public static nx2.Colors p(rr1 composer) {
        return ((nx2) composer.j(px2.a)).a;
    }
}
