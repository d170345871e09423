/*
 * Holds one shared log tag, created once by WorkLogger.makeTag.
 */
package unnamed;

public abstract class WorkTags {
   public static final String TAG = WorkLogger.makeTag("InputMerger");
}
