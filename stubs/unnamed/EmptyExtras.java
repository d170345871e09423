// Stands in for io.ktor.http.HttpProtocolVersion.HTTP_1_1, the version HttpURLConnection responses get.
package unnamed;

public final class EmptyExtras {
    public static final EmptyExtras EMPTY = new EmptyExtras();
    public final String name = "HTTP/1.1";
}
