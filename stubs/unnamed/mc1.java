// Stands in for the obfuscated fun interface that FloatStateWrapper implements: a gives the current float.
package unnamed;

public interface mc1 {
    float a();
}
