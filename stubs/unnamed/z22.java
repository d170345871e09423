// Stands in for io.ktor.client.request.HttpRequestPipeline.Phases (i State).
package unnamed;

public final class z22 {
    public static final String i = "State";
}
