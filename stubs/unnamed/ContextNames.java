// Stands in for kotlin.coroutines.CoroutineContext (qo0: fold F, minusKey K, plus t, get z), its Element (oo0) and Key (po0), the empty and combined contexts and the Element defaults (bw: get k, minusKey I, plus K), under the names ContextElement and ChoreographerDispatcher use.
package unnamed;

interface qo0 {
    Object F(vq1 operation, Object initial);

    qo0 K(po0 key);

    qo0 t(qo0 context);

    oo0 z(po0 key);
}

interface po0 {
}

interface oo0 extends qo0 {
    po0 getKey();
}

/** A context key (the byte tells the keys apart). */
final class ContextKey implements po0 {
    final byte kind;

    ContextKey(byte kind) {
        this.kind = kind;
    }
}

/** EmptyCoroutineContext. */
final class EmptyContext implements qo0 {
    static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Object F(vq1 operation, Object initial) {
        return initial;
    }

    @Override
    public qo0 K(po0 key) {
        return this;
    }

    @Override
    public qo0 t(qo0 context) {
        return context;
    }

    @Override
    public oo0 z(po0 key) {
        return null;
    }
}

/** CombinedContext: the elements of left, then element. */
final class CombinedContext implements qo0 {
    final qo0 left;
    final oo0 element;

    CombinedContext(qo0 left, oo0 element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Object F(vq1 operation, Object initial) {
        return operation.f(left.F(operation, initial), element);
    }

    @Override
    public qo0 K(po0 key) {
        if (element.z(key) != null) {
            return left;
        }
        qo0 newLeft = left.K(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public qo0 t(qo0 context) {
        return bw.K(this, context);
    }

    @Override
    public oo0 z(po0 key) {
        oo0 found = element.z(key);
        return found != null ? found : left.z(key);
    }
}

/** The defaults of CoroutineContext.Element and CoroutineContext.plus. */
final class bw {
    private bw() {
    }

    /** Element.get: the element itself when the key is its own. */
    static oo0 k(oo0 element, po0 key) {
        return element.getKey() == key ? element : null;
    }

    /** Element.minusKey: nothing is left when the key is its own. */
    static qo0 I(oo0 element, po0 key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }

    /** CoroutineContext.plus: the elements of context replace those of the same key in self. */
    static qo0 K(qo0 self, qo0 context) {
        if (context == EmptyContext.INSTANCE) {
            return self;
        }
        return (qo0) context.F((acc, element) -> {
            oo0 added = (oo0) element;
            qo0 removed = ((qo0) acc).K(added.getKey());
            return removed == EmptyContext.INSTANCE ? added : new CombinedContext(removed, added);
        }, self);
    }
}
