// Stands in for dagger.internal.SetBuilder (newSetBuilder(expectedSize); the byte picks the constructor, as the merged lambdas do).
package unnamed;

import java.util.Set;

public final class SetBuilder {
    private final dagger.internal.SetBuilder<Object> builder;

    public SetBuilder(int expectedSize, byte kind) {
        this.builder = dagger.internal.SetBuilder.newSetBuilder(expectedSize);
    }

    public SetBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public Set<Object> build() {
        return builder.build();
    }
}
