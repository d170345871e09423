// Stands in for the leading icon a link row (AnimationSpecFactory.linkRow) shows, if any.
package unnamed;

public final class LinkSpec {
    public final Object icon;

    public LinkSpec(Object icon) {
        this.icon = icon;
    }
}
