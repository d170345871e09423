/*
 * Three modes, declared in the order STRICT, LOG, QUIET, with ordinals 0 to 2.
 */
package unnamed;

public enum StrictnessMode {
   STRICT,
   LOG,
   QUIET;
}
