package unnamed;

/** One row of a settings list, known by its preference key. */
public abstract class SettingItem {
    public abstract String getKey();
}
