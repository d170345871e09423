// Stands in for the class Ktor's request builders start from (HttpRequestKt); the lowered code only reads its INSTANCE.
package unnamed;

public final class RequestDefaults {
    public static final RequestDefaults INSTANCE = new RequestDefaults();

    private RequestDefaults() {
    }
}
