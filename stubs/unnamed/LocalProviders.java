// Stands in for LocalContext under the name the Kotlin composables use (see AndroidLocals).
package unnamed;

public final class LocalProviders {
    public static final ContextLocal localContext = AndroidLocals.context;
}
