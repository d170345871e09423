// Stands in for kotlin.Triple of the three values a three-value dialog field returns.
package unnamed;

public final class HeaderValues {
    public final String first;
    public final String second;
    public final String third;

    public HeaderValues(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
