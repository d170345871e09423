package unnamed

/** Special access that no runtime permission request grants; the user turns it on in settings. */
enum class PermissionKind {
    EXACT_ALARM, ACCESSIBILITY, NOTIFICATION_LISTENER, BACKGROUND_LOCATION, DND, WRITE_SETTINGS,
    WRITE_SECURE_SETTINGS,
}

/**
 * One thing a flow still needs: runtime [permissions] to request, a special-access [kind], or a
 * referenced app ([packageName]) that is not installed. [label] says which, to the user.
 */
data class PermissionItem(
    @JvmField val label: String,
    @JvmField val permissions: List<String>? = null,
    @JvmField val kind: PermissionKind? = null,
    @JvmField val packageName: String? = null,
) {
    // The shape PermissionChecker calls (its defaults already passed as null).
    constructor(label: String, permissions: List<String>?, kind: PermissionKind?, packageName: String?, mask: Int) :
        this(label, permissions, kind, packageName)
}
