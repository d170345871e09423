// Stands in for kotlin.jvm.functions.Function0 under the run screens' name.
package unnamed;

public interface gq1 extends dr1 {
    Object a();
}
