// Stands in for emoji2's EmojiCompat.InitCallback (obfuscated; b is onInitialized).
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public abstract class n41 extends EmojiCompat.InitCallback {
    public abstract void b();

    @Override
    public void onInitialized() {
        b();
    }
}
