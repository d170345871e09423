package unnamed;

/** The companion object of OverviewWidgetConfigureActivity; it has no members. */
public final class OverviewWidgetCompanion {
}
