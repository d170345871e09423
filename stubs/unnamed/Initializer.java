// Stands in for the library's initializer marker that ModuleInitializer implements (no member is called).
package unnamed;

public interface Initializer {
}
