// Stands in for androidx.navigation.NavType: how a route argument's text goes into the entry's arguments.
package unnamed;

import android.os.Bundle;

public class ArgType {
    public final String name;

    public ArgType(String name) {
        this.name = name;
    }

    /** A string argument; "null" stands for a null value, as in navigation's StringType. */
    public void put(Bundle bundle, String key, String value) {
        bundle.putString(key, "null".equals(value) ? null : value);
    }
}
