// Stands in for Glance's TracingApi29Impl (a = its instance, b = beginAsyncSection), handing on to android.os.Trace.
package unnamed;

import android.os.Trace;

public final class b75 {
    public static final b75 a = new b75();

    private b75() {
    }

    public void b(String methodName, int cookie) {
        Trace.beginAsyncSection(methodName, cookie);
    }
}
