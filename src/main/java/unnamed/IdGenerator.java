package unnamed;

import java.util.UUID;

/** New ids for runs, messages and steps: random UUIDs. */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
