// Stands in for androidx.navigation.NavDestination: a route pattern with its declared arguments.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NavDestination {
    public String route;
    /**
     * A list of named arguments in this stub, where the library's NavDestination keeps a map from
     * name to NavArgument; if a name repeats here, put takes the type of the last entry.
     */
    public final List<NamedArg> arguments = new ArrayList<>();

    /**
     * The arguments of a route that matches this destination's pattern ("runs/{logId}",
     * "flows/{flowId}?focus={focus}"), by their declared types; null when it does not match or a
     * required argument is missing.
     */
    public Bundle matchRoute(String actual) {
        String[] pattern = route.split("\\?", 2);
        String[] given = actual.split("\\?", 2);
        List<String> names = new ArrayList<>();
        Matcher holes = Pattern.compile("\\{([^}]+)\\}").matcher(pattern[0]);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (holes.find()) {
            regex.append(Pattern.quote(pattern[0].substring(last, holes.start()))).append("([^/]+)");
            names.add(holes.group(1));
            last = holes.end();
        }
        regex.append(Pattern.quote(pattern[0].substring(last)));
        Matcher path = Pattern.compile(regex.toString()).matcher(given[0]);
        if (!path.matches()) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < names.size(); i++) {
            put(bundle, names.get(i), android.net.Uri.decode(path.group(i + 1)));
        }
        if (given.length > 1) {
            for (String pair : given[1].split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && pattern.length > 1 && pattern[1].contains(kv[0] + "={")) {
                    put(bundle, kv[0], android.net.Uri.decode(kv[1]));
                }
            }
        }
        for (NamedArg arg : arguments) {
            if (!bundle.containsKey(arg.name) && !arg.argument.optional) {
                return null;
            }
        }
        return bundle;
    }

    private void put(Bundle bundle, String name, String value) {
        ArgType type = ArgTypes.defaultType;
        for (NamedArg arg : arguments) {
            if (arg.name.equals(name)) {
                type = arg.argument.type;
            }
        }
        type.put(bundle, name, value);
    }
}
