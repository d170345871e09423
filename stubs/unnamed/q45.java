// Stands in for Material3's TimePickerState (hour as j, minute as l).
package unnamed;

public interface q45 {
    int j();

    int l();
}
