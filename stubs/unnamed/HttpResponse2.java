// Stands in for io.ktor.client.request.HttpResponseData: status, request time, headers, version, body, call context.
package unnamed;

/**
 * Unlike Ktor's HttpResponseData, no responseTime is taken when the object is built.
 */
public final class HttpResponse2 {
    public final HttpStatus status;
    public final ResponseKey requestTime;
    public final ResponseHeaders headers;
    public final EmptyExtras version;
    public final BodySource body;
    public final RequestContext callContext;

    public HttpResponse2(HttpStatus status, ResponseKey requestTime, ResponseHeaders headers, EmptyExtras version, BodySource body, RequestContext callContext) {
        this.status = status;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
    }
}
