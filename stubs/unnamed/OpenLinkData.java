// Stands in for the address a link row (AnimationSpecFactory.linkRow) shows.
package unnamed;

public final class OpenLinkData {
    public final String url;

    public OpenLinkData(String url) {
        this.url = url;
    }
}
