/*
 * Returns one of three owner values chosen by kind: kinds 0 and 1 depend on whether owner.source
 * is set, and every other kind resolves the owner's entries.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 值解析器，按类型返回 ResolverOwner 的各类属性值
 */
public final class ValueResolver implements Action {

    public final byte kind;

    public final ResolverOwner owner;

    public ValueResolver(ResolverOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object resolve() {
        ResolverOwner owner = this.owner;
        byte kind = this.kind;
        return switch (kind) {
            case 0 -> {
                ValueSupplier source = owner.source;
                yield source != null ? source.supply() : DefaultValues.DEFAULT;
            }
            // Kind 1 wraps an empty list when a source is set and null otherwise.
            case 1 -> IconSpec.wrap(owner.source != null ? new ArrayList<>(0) : null);
            default -> Resolvers.resolveAll(owner, (ResolverEntry[]) owner.entries.getValue());
        };
    }

}
