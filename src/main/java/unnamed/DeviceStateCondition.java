/*
 * Evaluates one of four device conditions for a rule, selected by the kind byte: battery level
 * against a threshold, charging status, screen interactivity, or a Wi-Fi connection with an
 * optional SSID match. getType reports the WifiState constant for that kind. evaluate reads string
 * parameters from the rule's params map, queries Android system services or the sticky battery
 * broadcast, and returns a Boolean. Keyword parameters are trimmed and upper-cased with
 * Locale.ROOT before comparison, so they match regardless of case and surrounding spaces.
 * Unreadable battery or power data fails the check, while missing connectivity data counts as not
 * being on Wi-Fi.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceStateCondition implements Condition {
    /**
     * Selects the condition: 0 battery level, 1 charging, 2 screen state, and every other value
     * the Wi-Fi check.
     */
    public final byte kind;
    public final Context context;

    /**
     * Each branch of the switch stores the context identically, so instances differ only in kind.
     */
    public DeviceStateCondition(Context
                                        context, byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.context = context;
                return;
            case 2:
                this.context = context;
                return;
            case 3:
                this.context = context;
                return;
            default:
                this.context = context;
                return;
        }
    }

    /**
     * Uses the same kinds as evaluate, with the default likewise covering every byte other than 0,
     * 1 and 2.
     */
    @Override
    public final WifiState getType() {
        switch (this.kind) {
            case 0:
                return WifiState.BATTERY_LEVEL;
            case 1:
                return WifiState.CHARGING;
            case 2:
                return WifiState.SCREEN_STATE;
            default:
                return WifiState.WIFI_CONNECTED;
        }
    }

    /**
     * Computes the answer synchronously and returns it boxed without suspending; neither the
     * captured map nor the continuation is read. matched stays true throughout, so each "? false :
     * matched" expression yields true when its condition holds.
     */
    @Override
    public final Object evaluate(WifiRule macro, Map captured,
                                 Continuation continuation) {
        byte kind = this.kind;
        Object upperValue = null;
        boolean matched = true;
        Context context = this.context;
        switch (kind) {
            case 0:
                {
                    // The level parameter must be present and parse as an integer after trimming;
                    // if it is absent or unparsable, the block falls through to return TRUE and
                    // the condition counts as met.
                    Map params = macro.params;
                    String levelText = (String) params.get("level");
                    if (levelText != null) {
                        String trimmedLevel = StringUtils.trim(levelText).toString();
                        if (trimmedLevel != null) {
                            Integer parsedLevel = StringsExt.toIntOrNull(trimmedLevel);
                            if (parsedLevel != null) {
                                int targetLevel = parsedLevel;
                                // Passing a null receiver returns the current sticky
                                // BATTERY_CHANGED intent without registering for later broadcasts.
                                Intent batteryStatus = context.registerReceiver(null,
                                        new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                                Integer currentLevel;
                                if (batteryStatus != null) {
                                    int actualLevel = batteryStatus.getIntExtra("level", -1);
                                    int scaleVal = batteryStatus.getIntExtra("scale", 100);
                                    // Converts the raw level to a percentage with integer
                                    // division: level 45 of scale 50 gives 90, and level 7 of
                                    // scale 9 gives 77. A negative level or a non-positive scale
                                    // leaves the level unknown.
                                    if (actualLevel >= 0 && scaleVal > 0) {
                                        currentLevel = actualLevel * 100 / scaleVal;
                                    } else {
                                        currentLevel = null;
                                    }
                                } else {
                                    currentLevel = null;
                                }
                                // An unknown current level fails the check.
                                if (currentLevel != null) {
                                    int batteryLevel = currentLevel;
                                    String directionText = (String) params.get("direction");
                                    if (directionText != null) {
                                        String trimmedDirection = StringUtils.trim(directionText).toString();
                                        if (trimmedDirection != null) {
                                            upperValue = trimmedDirection.toUpperCase(Locale.ROOT);
                                        }
                                    }
                                    // Direction ABOVE passes when the level is at least the
                                    // target; any other or missing direction passes when it is at
                                    // most the target. With target 20, level 20 passes either way,
                                    // while level 35 passes only with ABOVE.
                                    return (Intrinsics.areEqual(upperValue, "ABOVE") ? batteryLevel < targetLevel : batteryLevel > targetLevel) ? false : matched;
                                }
                                return Boolean.FALSE;
                            }
                        }
                    }
                    return Boolean.TRUE;
                }
            case 1:
                {
                    // Reads charging from the same sticky battery intent; a missing intent or a
                    // missing status extra leaves it unknown, which fails the check.
                    Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                    Boolean charging;
                    if (batteryIntent != null) {
                        int status = batteryIntent.getIntExtra("status", -1);
                        if (status != -1) {
                            // Status 2 (charging) and status 5 (full) in BatteryManager's status
                            // codes both count as charging.
                            if (status != 2 && status != 5) {
                                charging = Boolean.FALSE;
                            } else {
                                charging = Boolean.TRUE;
                            }
                        } else {
                            charging = null;
                        }
                    } else {
                        charging = null;
                    }
                    Boolean result;
                    if (charging != null) {
                        boolean isCharging = charging;
                        String desiredState = (String) macro.params.get("state");
                        if (desiredState != null) {
                            String trimmedState = StringUtils.trim(desiredState).toString();
                            if (trimmedState != null) {
                                upperValue = trimmedState.toUpperCase(Locale.ROOT);
                            }
                        }
                        // State NOT_CHARGING passes only while not charging; any other or missing
                        // state passes only while charging.
                        result = isCharging != !Intrinsics.areEqual(upperValue, "NOT_CHARGING") ? false : matched;
                    } else {
                        result = Boolean.FALSE;
                    }
                    return result;
                }
            case 2:
                {
                    PowerManager powerManager = context.getSystemService(PowerManager.class);
                    Boolean result;
                    if (powerManager == null) {
                        result = Boolean.FALSE;
                    } else {
                        String desiredState = (String) macro.params.get("state");
                        if (desiredState != null) {
                            String trimmedState = StringUtils.trim(desiredState).toString();
                            if (trimmedState != null) {
                                upperValue = trimmedState.toUpperCase(Locale.ROOT);
                            }
                        }
                        // Only OFF asks for a non-interactive screen; any other or missing state
                        // requires isInteractive to be true.
                        boolean wantScreenOn = !Intrinsics.areEqual(upperValue, "OFF");
                        result = powerManager.isInteractive() != wantScreenOn ? false : matched;
                    }
                    return result;
                }
            default:
                {
                    Map params = macro.params;
                    String stateText = (String) params.get("state");
                    String trimmedState;
                    String desiredState;
                    if (stateText != null && (trimmedState = StringUtils.trim(stateText).toString()) != null) {
                        desiredState = trimmedState.toUpperCase(Locale.ROOT);
                    } else {
                        desiredState = null;
                    }
                    // Only DISCONNECTED selects the disconnected test; any other or missing state
                    // requires a Wi-Fi connection.
                    boolean wantDisconnected = Intrinsics.areEqual(desiredState, "DISCONNECTED");
                    ConnectivityManager connectivityMgr = context.getSystemService(ConnectivityManager.class);
                    Network activeNetwork;
                    NetworkCapabilities capabilities;
                    if (connectivityMgr != null && (activeNetwork = connectivityMgr.getActiveNetwork()) != null) {
                        capabilities = connectivityMgr.getNetworkCapabilities(activeNetwork);
                    } else {
                        capabilities = null;
                    }
                    boolean isWifi;
                    // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI. A missing
                    // ConnectivityManager, active network or capabilities object all count as not
                    // on Wi-Fi.
                    if (capabilities != null && capabilities.hasTransport(1)) {
                        isWifi = true;
                    } else {
                        isWifi = false;
                    }
                    Boolean result;
                    if (wantDisconnected) {
                        // The disconnected test passes whenever the active network is not Wi-Fi,
                        // including when another transport such as cellular is active.
                        result = !isWifi;
                    } else if (!isWifi) {
                        result = Boolean.FALSE;
                    } else {
                        String ssidText = (String) params.get("ssid");
                        String expectedSsid;
                        if (ssidText != null) {
                            expectedSsid = StringUtils.trim(ssidText).toString();
                        } else {
                            expectedSsid = null;
                        }
                        // A missing ssid parameter, or one that trims to empty, accepts any Wi-Fi
                        // network.
                        if (expectedSsid == null) {
                            expectedSsid = "";
                        }
                        if (expectedSsid.length() == 0) {
                            result = Boolean.TRUE;
                        } else {
                            // Takes WifiManager from the application context. getSSID reports the
                            // name wrapped in double quotes, which are stripped, and a blank name
                            // or the "<unknown ssid>" placeholder counts as unknown.
                            WifiManager wifiMgr = context.getApplicationContext().getSystemService(WifiManager.class);
                            String currentSsid;
                            Object ssidResult;
                            if (wifiMgr != null) {
                                try {
                                    WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                                    if (wifiInfo != null) {
                                        String rawSsid = wifiInfo.getSSID();
                                        if (rawSsid != null) {
                                            currentSsid = StringUtils.removeSuffix(StringUtils.removePrefix(rawSsid, "\""), "\"");
                                            if (StringUtils.isBlank(currentSsid) || currentSsid.equals("<unknown ssid>")) {
                                                currentSsid = null;
                                            }
                                        } else {
                                            currentSsid = null;
                                        }
                                    } else {
                                        currentSsid = null;
                                    }
                                    ssidResult = currentSsid;
                                } catch (Throwable e) {
                                    // Any exception from the lookup is captured as a FailureResult
                                    // rather than propagated.
                                    ssidResult = new FailureResult(e);
                                }
                            } else {
                                currentSsid = null;
                                ssidResult = currentSsid;
                            }
                            // A FailureResult falls back to upperValue, which is still null in
                            // this branch, so a failed lookup behaves like an unknown SSID.
                            String actualSsid = (String) (!(ssidResult instanceof FailureResult) ? ssidResult : upperValue);
                            // The names are compared ignoring case, so expected HomeNet matches
                            // homenet; an unknown current SSID fails.
                            result = actualSsid == null || !actualSsid.equalsIgnoreCase(expectedSsid) ? false : matched;
                        }
                    }
                    return result;
                }
        }
    }
}
