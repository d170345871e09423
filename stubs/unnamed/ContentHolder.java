// Stands in for the content type that UiState holds (no member is called).
package unnamed;

public final class ContentHolder {
}
