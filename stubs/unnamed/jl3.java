// Stands in for androidx.compose.foundation.layout.PaddingValues under the run screens' name (d top, c bottom).
package unnamed;

public interface jl3 {
    float d();

    float c();
}
