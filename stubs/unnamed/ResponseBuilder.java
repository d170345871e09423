// Stands in for the HttpURLConnection engine that builds responses (Ktor's AndroidClientEngine).
package unnamed;

public final class ResponseBuilder {
}
