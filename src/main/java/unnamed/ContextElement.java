/*
 * Implements a context element whose behaviour is keyed by a one-byte kind. F hands the initial
 * value and this element to the given vq1, while K, t and z pass this element and their argument
 * to bw.I, bw.K and bw.k. For every kind, F, K, t and z do the same thing.
 */
package unnamed;

public final class ContextElement implements oo0, po0 {

  public static final ContextKey keyZero = new ContextKey((byte) 4);

  public static final ContextElement instanceOne = new ContextElement((byte) 1);

  public static final ContextElement instanceTwo = new ContextElement((byte) 2);

  public final byte kind;

  public ContextElement(byte i) {
    kind = i;
  }

  @Override
  public final Object F(vq1 operation, Object initial) {
    switch (kind) {
      case 0:
        return operation.f(initial, this);

      case 1:
        return operation.f(initial, this);

      default:
        return operation.f(initial, this);
    }
  }

  @Override
  public final qo0 K(po0 key) {
    switch (kind) {
      case 0:
        return bw.I(this, key);

      case 1:
        return bw.I(this, key);

      default:
        return bw.I(this, key);
    }
  }

  @Override
  public final po0 getKey() {
    // Only getKey differs by kind: kind 0 answers with the shared ContextKey, kind 1 with
    // instanceOne, and any other kind, such as instanceTwo's 2, with the element itself.
    switch (kind) {
      case 0:
        return keyZero;

      case 1:
        return instanceOne;

      default:
        return this;
    }
  }

  @Override
  public final qo0 t(qo0 element) {
    switch (kind) {
      case 0:
        return bw.K(this, element);

      case 1:
        return bw.K(this, element);

      default:
        return bw.K(this, element);
    }
  }

  @Override
  public final oo0 z(po0 key) {
    switch (kind) {
      case 0:
        return bw.k(this, key);

      case 1:
        return bw.k(this, key);

      default:
        return bw.k(this, key);
    }
  }
}
