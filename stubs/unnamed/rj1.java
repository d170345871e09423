// Stands in for kotlinx.coroutines.flow.Flow under its obfuscated name (a is collect, resumed through FlowCollectorContinuation).
package unnamed;

public interface rj1 {
    Object a(Object collector, jn0 continuation);
}
