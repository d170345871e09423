package unnamed;

/** How LogMessages rewrites an argument: an action type's name, a condition type's name, a JSON path. */
public enum ArgKind {
    ACTION, COND, WHERE
}
