// Stands in for io.ktor.client.plugins.HttpClientPlugin's install (j installs the plugin into the client).
package unnamed;

public interface jc1 {
    void j(s12 client, ft4 plugin);
}
