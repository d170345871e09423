// Stands in for androidx.compose.material3.Scaffold with a NavigationBar of NavigationBarItems: the nav
// host's content above a row of the items' labels; a click on an item opens its route as a top-level
// destination, and the selected item's view is selected.
package unnamed;

import android.widget.TextView;
import java.util.List;

public final class NavigationBars {
    public static void scaffold(NavHostHolder navController, List<NavItem> items, ComposerImpl composer) {
        Controls.startLayout(composer, true, null);
        navController.host(composer);
        Controls.startLayout(composer, false, null);
        for (NavItem item : items) {
            composer.startKeyedGroup(-1765239389, item.screen.route);
            TextBlocks.Text(item.label, new UiModifier().then(UiModifier.padding(12, 8, 12, 8)).then(UiModifier.clickable(true, () -> navController.navigateTopLevel(item.screen.route))).then(view -> view.setSelected(item.selected)),
                    0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 1, null, composer, 0, 0, 0x800);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        composer.endGroup(true);
    }
}
