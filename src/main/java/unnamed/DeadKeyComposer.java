package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/**
 * Composes dead-key sequences (an accent followed by a letter) into the
 * combined Unicode code point via {@link KeyCharacterMap#getDeadChar}.
 * It holds at most one pending dead key.
 */
public final class DeadKeyComposer {
   public Integer pendingDeadKey;

   /**
    * Returns null while a dead key is pending, otherwise the composed code
    * point, or the event's own character when nothing can be composed.
    */
   public final Integer composeKey(final KeyEvent keyEvent) {
      final int unicodeChar = keyEvent.getUnicodeChar();
      if ((KeyCharacterMap.COMBINING_ACCENT & unicodeChar) != 0x0) {
         this.pendingDeadKey = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
         return null;
      }
      final Integer pendingDeadKey = this.pendingDeadKey;
      if (pendingDeadKey != null) {
         this.pendingDeadKey = null;
         final int intValue = pendingDeadKey;
         final Integer deadChar = KeyCharacterMap.getDeadChar(intValue, unicodeChar);
         Integer n;
         if (deadChar.intValue() != 0) {
            n = deadChar;
         }
         else {
            n = null;
         }
         int intValue2;
         if (n != null) {
            intValue2 = n;
         }
         else {
            intValue2 = unicodeChar;
         }
         return intValue2;
      }
      return unicodeChar;
   }
}
