package unnamed;

/**
 * The application's injector (Hilt's generated GalsaBexApplication injector): the type that
 * GalsaBexApplication reads its component as. AppComponent implements it.
 */
public interface ComponentApi {
}
