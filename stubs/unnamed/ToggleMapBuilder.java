// Stands in for the generated builder of the ToggleMap proto message.
package unnamed;

public final class ToggleMapBuilder extends ToggleBuilder {
    public ToggleMapBuilder() {
        super(ToggleMap.DEFAULT);
    }
}
