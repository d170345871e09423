/*
 * Works out which permissions, special accesses and apps a flow still lacks, and returns one
 * display item per missing thing. buildPermissionItems walks the triggers, then the conditions,
 * then the enabled actions, reading live grant state from the platform and the injected alarm
 * checker. The three add helpers store items in a LinkedHashMap keyed by the localised label, so
 * the first item for a label wins and the output keeps discovery order. Nothing is cached, so
 * every call reflects current state.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.adsf.galsabex.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;

public final class PermissionChecker {

    /**
     * Consulted only for triggers of ordinal 0, to test whether exact alarms can be scheduled.
     */
    public final AlarmPermissionChecker exactAlarmHelper;

    public final Context context;

    /**
     * Adds an item that carries a PermissionKind instead of a permission list; a label that is
     * already present is left untouched.
     */
    public static final void addAccessibilityItem(PermissionChecker manager, LinkedHashMap<String, PermissionItem> out, int labelRes, PermissionKind kind) {
        final String label = manager.context.getString(labelRes);
        label.getClass();
        if (out.get(label) == null) {
            out.put(label, new PermissionItem(label, null, kind, null, 10));
        }
    }

    // Adds an entry for a referenced app that is not installed.
    public static final void addPackageItem(PermissionChecker manager, LinkedHashMap<String, PermissionItem> out, String packageName) {
        // Null, empty or whitespace-only names are ignored, because trimming leaves an empty
        // string.
        final String name = packageName != null ? StringUtils.trim(packageName).toString() : null;
        if ((name == null ? "" : name).length() == 0) return;
        manager.getClass();
        Context context = manager.context;
        Object it;
        try {
            // getApplicationInfo throws PackageManager.NameNotFoundException for a package that is
            // not installed. Every Throwable is captured as a FailureResult rather than
            // propagated, so any lookup failure counts as missing.
            it = context.getPackageManager().getApplicationInfo(name, 0);
        } catch (Throwable th) {
            it = new FailureResult(th);
        }
        if (it instanceof FailureResult) {
            // The label embeds the package name, so each missing app gets its own entry while
            // repeats of the same app merge.
            final String label = context.getString(R.string.perm_app_missing, name);
            label.getClass();
            if (out.get(label) == null) {
                out.put(label, new PermissionItem(label, null, null, name, 6));
            }
        }
    }

    /**
     * The varargs become the item's permission list. The label is the dedup key, so a later
     * request under the same label is dropped even if it names other permissions.
     */
    public static final void addPermissionItem(PermissionChecker manager, LinkedHashMap<String, PermissionItem> out, int labelRes, String... permissions) {
        final String label = manager.context.getString(labelRes);
        label.getClass();
        if (out.get(label) == null) {
            out.put(label, new PermissionItem(label, ArraysKt.toList(permissions), null, null, 12));
        }
    }

    public final boolean isAccessibilityServiceEnabled() {
        // The setting holds all enabled services in one string; null means none are enabled.
        String string = Settings.Secure.getString(this.context.getContentResolver(), "enabled_accessibility_services");
        if (string == null) {
            return false;
        }
        String packageName = this.context.getPackageName();
        packageName.getClass();
        // A plain substring test on the package name, so any enabled entry containing it counts.
        return StringUtils.contains(string, packageName, false);
    }

    public final boolean isBluetoothConnectGranted() {
        // BLUETOOTH_CONNECT is a runtime permission only from API 31, so earlier versions always
        // report it as granted.
        if (Build.VERSION.SDK_INT >= 31) {
            return isPermissionGranted("android.permission.BLUETOOTH_CONNECT");
        }
        return true;
    }

    public final boolean isPermissionGranted(String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(this.context, permission) == 0;
    }

    public PermissionChecker(Context context, AlarmPermissionChecker exactAlarmHelper) {
        context.getClass();
        exactAlarmHelper.getClass();
        this.context = context;
        this.exactAlarmHelper = exactAlarmHelper;
    }

    public final List<PermissionItem> buildPermissionItems(FlowEntry flow) {
        LinkedHashMap<String, PermissionItem> linkedHashMap = new LinkedHashMap<>();
        Iterator it = flow.triggers.iterator();
        Context context = this.context;
        // Trigger types, by ordinal
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) break;
            ImageRequest rule = (ImageRequest) it.next();
            TriggerType type = rule.type;
            Map map = rule.args;
            int ordinal = type.ordinal();
            // Ordinals handled: 0 exact alarm, 2 Bluetooth, 3 Wi-Fi location, 5 accessibility plus
            // app, 6 phone state, 7 receive SMS, 8 notification listener plus app, 12 location.
            // Every other ordinal adds nothing.
            if (ordinal != 0) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                if (ordinal != 7) {
                                    if (ordinal != 8) {
                                        if (ordinal != 12) {
                                            continue;
                                        } else {
                                            // Background location is checked only on API 29+ and
                                            // only once fine location is held. The user therefore
                                            // sees the fine-location item first and the background
                                            // item on a later call.
                                            if (!isPermissionGranted("android.permission.ACCESS_FINE_LOCATION")) {
                                                addPermissionItem(this, linkedHashMap, R.string.perm_location, "android.permission.ACCESS_FINE_LOCATION");
                                            } else if (Build.VERSION.SDK_INT >= 29 && !isPermissionGranted("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                                addAccessibilityItem(this, linkedHashMap, R.string.perm_background_location, PermissionKind.BACKGROUND_LOCATION);
                                            }
                                        }
                                    } else {
                                        // Notification access is detected by whether this package
                                        // appears among the enabled listener packages.
                                        Set enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(context);
                                        String packageName = context.getPackageName();
                                        if (!enabledListeners.contains(packageName)) {
                                            addAccessibilityItem(this, linkedHashMap, R.string.perm_notification_access, PermissionKind.NOTIFICATION_LISTENER);
                                        }
                                        // Runs whether or not access is granted, so a trigger
                                        // naming an uninstalled app reports it either way.
                                        addPackageItem(this, linkedHashMap, (String) map.get("package_name"));
                                    }
                                } else if (!isPermissionGranted("android.permission.RECEIVE_SMS")) {
                                    addPermissionItem(this, linkedHashMap, R.string.perm_receive_sms, "android.permission.RECEIVE_SMS");
                                }
                            } else if (!isPermissionGranted("android.permission.READ_PHONE_STATE")) {
                                addPermissionItem(this, linkedHashMap, R.string.perm_phone_state, "android.permission.READ_PHONE_STATE");
                            }
                        } else {
                            if (!isAccessibilityServiceEnabled()) {
                                addAccessibilityItem(this, linkedHashMap, R.string.perm_accessibility, PermissionKind.ACCESSIBILITY);
                            }
                            // As with ordinal 8, the app check runs regardless of the
                            // accessibility state.
                            addPackageItem(this, linkedHashMap, (String) map.get("package_name"));
                        }
                    } else if (!isPermissionGranted("android.permission.ACCESS_FINE_LOCATION")) {
                        addPermissionItem(this, linkedHashMap, R.string.perm_location_wifi, "android.permission.ACCESS_FINE_LOCATION");
                    }
                } else if (!isBluetoothConnectGranted()) {
                    addPermissionItem(this, linkedHashMap, R.string.perm_bluetooth, "android.permission.BLUETOOTH_CONNECT");
                }
            } else if (!this.exactAlarmHelper.canScheduleExactAlarms()) {
                addAccessibilityItem(this, linkedHashMap, R.string.perm_exact_alarm, PermissionKind.EXACT_ALARM);
            }
        }
        // Conditions: Wi-Fi (1) and Bluetooth (2) need something; any other type adds nothing.
        for (WifiRule wifiRule : (List<WifiRule>) flow.conditions) {
            WifiState state = wifiRule.type;
            int i = state == WifiState.WIFI_CONNECTED ? 1 : state == WifiState.BLUETOOTH_CONNECTED ? 2 : -1;
            if (i != 1) {
                if (i == 2 && !isBluetoothConnectGranted()) {
                    addPermissionItem(this, linkedHashMap, R.string.perm_bluetooth, "android.permission.BLUETOOTH_CONNECT");
                }
            } else {
                CharSequence ssid = (CharSequence) wifiRule.params.get("ssid");
                // A Wi-Fi condition needs location only when it names a non-null, non-blank ssid.
                // It shares its label with trigger ordinal 3, so the two produce a single item.
                if (ssid != null && !StringUtils.isBlank(ssid) && !isPermissionGranted("android.permission.ACCESS_FINE_LOCATION")) {
                    addPermissionItem(this, linkedHashMap, R.string.perm_location_wifi, "android.permission.ACCESS_FINE_LOCATION");
                }
            }
        }
        Iterable iterable = flow.actions;
        ArrayList arrayList = new ArrayList();
        // Disabled actions are filtered out first and contribute nothing.
        for (Object item : iterable) {
            if (((ActionRequest) item).enabled) {
                arrayList.add(item);
            }
        }
        Iterator it2 = arrayList.iterator();
        // Action types, by ordinal
        while (it2.hasNext()) {
            ActionRequest rule2 = (ActionRequest) it2.next();
            ActionType type2 = rule2.type;
            Map map2 = rule2.args;
            // Cases 0 and 8 may add app entries. Cases 26, 28 and 33 add the same accessibility
            // item, which merges with one from a trigger of ordinal 5. Unlisted ordinals add
            // nothing.
            switch (type2.ordinal()) {
                case 0:
                    addPackageItem(this, linkedHashMap, (String) map2.get("package_name"));
                    break;
                case 2:
                    if (!isPermissionGranted("android.permission.SEND_SMS")) {
                        addPermissionItem(this, linkedHashMap, R.string.perm_send_sms, "android.permission.SEND_SMS");
                        break;
                    } else {
                        break;
                    }
                case 3:
                    if (!isPermissionGranted("android.permission.CALL_PHONE")) {
                        addPermissionItem(this, linkedHashMap, R.string.perm_call_phone, "android.permission.CALL_PHONE");
                        break;
                    } else {
                        break;
                    }
                case 5:
                    if (!isBluetoothConnectGranted()) {
                        addPermissionItem(this, linkedHashMap, R.string.perm_bluetooth, "android.permission.BLUETOOTH_CONNECT");
                        break;
                    } else {
                        break;
                    }
                case 6:
                    // Do-not-disturb access is read from
                    // NotificationManager.isNotificationPolicyAccessGranted; the getClass call
                    // throws if the service lookup returns null.
                    Object systemService = context.getSystemService("notification");
                    systemService.getClass();
                    if (!((NotificationManager) systemService).isNotificationPolicyAccessGranted()) {
                        addAccessibilityItem(this, linkedHashMap, R.string.perm_dnd, PermissionKind.DND);
                        break;
                    } else {
                        break;
                    }
                case 8:
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // versions skip it.
                    if (Build.VERSION.SDK_INT >= 33 && !isPermissionGranted("android.permission.POST_NOTIFICATIONS")) {
                        addPermissionItem(this, linkedHashMap, R.string.perm_notifications, "android.permission.POST_NOTIFICATIONS");
                    }
                    // The tap package is checked only when tap_action equals OPEN_APP.
                    if (EqualityUtil.areEqual(map2.get("tap_action"), "OPEN_APP")) {
                        addPackageItem(this, linkedHashMap, (String) map2.get("tap_package"));
                        break;
                    } else {
                        break;
                    }
                case 15:
                    // Settings.System.canWrite reports the special write-settings grant.
                    if (!Settings.System.canWrite(context)) {
                        addAccessibilityItem(this, linkedHashMap, R.string.perm_write_settings, PermissionKind.WRITE_SETTINGS);
                        break;
                    } else {
                        break;
                    }
                case 16:
                    // Checked like a runtime permission but recorded as a kind item without a
                    // permission list.
                    if (!isPermissionGranted("android.permission.WRITE_SECURE_SETTINGS")) {
                        addAccessibilityItem(this, linkedHashMap, R.string.perm_airplane_adb, PermissionKind.WRITE_SECURE_SETTINGS);
                        break;
                    } else {
                        break;
                    }
                case 26:
                    if (!isAccessibilityServiceEnabled()) {
                        addAccessibilityItem(this, linkedHashMap, R.string.perm_accessibility, PermissionKind.ACCESSIBILITY);
                        break;
                    } else {
                        break;
                    }
                case 28:
                case 33:
                    if (!isAccessibilityServiceEnabled()) {
                        addAccessibilityItem(this, linkedHashMap, R.string.perm_accessibility, PermissionKind.ACCESSIBILITY);
                        break;
                    } else {
                        break;
                    }
            }
        }
        // Empty when nothing is missing; otherwise the items are in the order they were first
        // found.
        return CollectionUtils.toList(linkedHashMap.values());
    }
}
