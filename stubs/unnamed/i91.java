// Stands in for androidx.compose.material3.ExposedDropdownMenuBoxScope under the run screens' name (a: menuAnchor, a modifier that changes nothing here).
package unnamed;

public interface i91 {
    static t23 a(i91 scope, UiModifier modifier) {
        return t23.of(modifier);
    }
}
