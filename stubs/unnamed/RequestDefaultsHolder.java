// Stands in for Ktor's HttpRequestData as the engine reads it: the request's context.
package unnamed;

public final class RequestDefaultsHolder {
    public final Object context;

    public RequestDefaultsHolder(RequestConfig context) {
        this.context = context;
    }
}
