// Stands in for io.ktor.http.HttpStatusCode: a status code with its description, and the known ones by code.
package unnamed;

import io.ktor.http.HttpStatusCode;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Ktor's HttpStatusCode, this class is not Comparable, so statuses cannot be ordered by
 * code.
 */
public final class HttpStatus {
    public static final Map<Integer, HttpStatus> BY_CODE = new HashMap<>();
    public static final HttpStatus NO_CONTENT;
    public static final HttpStatus NOT_MODIFIED;

    static {
        for (HttpStatusCode known : HttpStatusCode.Companion.getAllStatusCodes()) {
            BY_CODE.put(known.getValue(), new HttpStatus(known.getDescription(), known.getValue()));
        }
        NO_CONTENT = BY_CODE.get(204);
        NOT_MODIFIED = BY_CODE.get(304);
    }

    public final String description;
    public final int code;

    public HttpStatus(String description, int code) {
        this.description = description;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpStatus && ((HttpStatus) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return code + " " + description;
    }
}
