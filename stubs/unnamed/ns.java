// Stands in for the type R8 gave Compose's Composer.Empty marker (kh0.a) and Arrangement's spaced arrangements.
package unnamed;

public interface ns {
}
