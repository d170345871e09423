package unnamed;

/**
 * A new instance has null content and both flags false.
 */
public final class UiState {
    public ContentHolder content;
    public boolean isLoading;
    public boolean hasError;
    /** The config ProfileProxyCoroutine 4 retries with. */
    public Object config;
}
