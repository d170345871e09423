// Stands in for the context key whose presence marks a request that must not get a response built.
package unnamed;

public final class RequestScopeKey {
    public static final RequestScopeKey KEY = new RequestScopeKey();
}
