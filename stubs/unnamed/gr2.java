// Stands in for androidx.compose.foundation.layout.ColumnScope as the settings screen's section passes it to its rows.
package unnamed;

public interface gr2 {
}
