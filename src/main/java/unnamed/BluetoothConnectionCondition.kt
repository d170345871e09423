/*
 * Decides whether a Bluetooth connection rule holds, giving a Boolean from evaluate. check reads
 * the rule's state and device_name parameters. With the adapter missing or off it answers at once;
 * with no name it asks the adapter for A2DP and HEADSET connection states; with a name it suspends
 * in queryProfileStates to collect connected device names per profile. Both functions are
 * hand-written state machines on their own frame objects, storing locals in the frame before their
 * suspension point.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BluetoothConnectionCondition(
    val context: Context
) : Condition {

    override fun getType() = WifiState.BLUETOOTH_CONNECTED

    companion object {
        // A2DP (2) 与 HEADSET (1)
        val profileStates = listOf(
            BluetoothProfile.A2DP,
            BluetoothProfile.HEADSET
        )
    }

    /**
     * Hands the caller's continuation to check, which returns either the answer or
     * COROUTINE_SUSPENDED.
     */
    override suspend fun evaluate(rule: WifiRule, params: MutableMap<Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { check(rule, params, it) }

    fun check(
        rule: WifiRule,
        condition: Map<*, *>,
        continuation: Continuation<*>
    ): Any? {
        // 恢复时复用已有的帧，否则新建
        val frame = if (continuation is ConditionCheckFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            // A set top bit on label marks a resume through the frame; clearing it restores the
            // real label, while any other continuation gets a fresh frame.
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            ConditionCheckFrame(this, rule, condition, continuation as Continuation<Any?>)
        }
        var result = frame.result
        val label = frame.label
        val targetState: Int
        val targetName: String
        // Label 1 is the resume after queryProfileStates: result then holds the name list, and the
        // targets come back from the frame.
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            targetState = frame.expectConnected
            targetName = frame.deviceName
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // 1. 状态判定逻辑
            val state = (rule.params["state"] as String?)?.trim()?.uppercase()
            // Any value other than DISCONNECTED, including a missing one, expects a connection:
            // null or "connected" gives 1, " disconnected " gives 0.
            targetState = if (state != "DISCONNECTED") 1 else 0

            // 2. 设备名匹配逻辑
            targetName = (rule.params["device_name"] as String?)?.trim().orEmpty()

            val bluetoothManager = context.getSystemService(BluetoothManager::class.java)
            val adapter = bluetoothManager?.adapter

            if (adapter == null || !adapter.isEnabled) {
                // 蓝牙未开启时，所有连接状态均视为断开
                return 0 == targetState
            }

            // 3. 核心检测分支
            if (targetName.isEmpty()) {
                // --- 仅判定“有无设备连接” ---
                val anyConnected = profileStates.any { profileType ->
                    // 使用 runCatching 处理可能抛出的异常
                    val connectionState = runCatching {
                        adapter.getProfileConnectionState(profileType)
                    }.getOrDefault(BluetoothProfile.STATE_DISCONNECTED)

                    connectionState == BluetoothProfile.STATE_CONNECTED
                }
                // True when the observed state equals the expected one; for example, no connection
                // with state DISCONNECTED gives 0 == 0.
                return (if (anyConnected) 1 else 0) == targetState
            }

            // --- 判定“特定名称设备” ---
            frame.deviceName = targetName
            // Saved before the call so the label 1 path can rebuild them on resume.
            frame.expectConnected = targetState
            frame.label = 1
            result = queryProfileStates(adapter, frame)
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
        }
        // Reached both on a direct return and on resume; a null name never matches, because
        // targetName is non-empty here.
        val connectedDeviceNames = result as Iterable<*>
        val matched = connectedDeviceNames.any { name ->
            // 忽略大小写匹配
            (name as String?).equals(targetName, ignoreCase = true)
        }
        return (if (matched) 1 else 0) == targetState
    }

    /**
     * 依次查询各 profile 已连接设备的名称，每次查询限时 1500 毫秒，超时则视为空列表
     */
    fun queryProfileStates(adapter: BluetoothAdapter, continuation: Continuation<*>): Any? {
        // Same top-bit resume check as in check, on its own frame type.
        val frame = if (continuation is ProfileQueryFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            ProfileQueryFrame(this, continuation as Continuation<Any?>)
        }
        val result = frame.result
        val label = frame.label
        val iterator: Iterator<*>
        val names: MutableCollection<Any?>
        val currentAdapter: BluetoothAdapter
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, the finished profile's list is added and the loop goes on with the
            // remaining profiles from the saved iterator.
            iterator = frame.iterator
            @Suppress("UNCHECKED_CAST")
            names = frame.names as MutableCollection<Any?>
            currentAdapter = frame.adapter!!
            ResultChecks.throwOnFailure(result)
            val list = result as List<*>?
            names.addAll(list ?: emptyList<Any?>())
        } else {
            ResultChecks.throwOnFailure(result)
            names = ArrayList()
            iterator = profileStates.iterator()
            currentAdapter = adapter
        }
        val timeoutMillis = 1500L
        while (iterator.hasNext()) {
            val profileType = (iterator.next() as Number).toInt()
            // Each profile gets its own ProfileProxyCoroutine for this adapter and profile type.
            val query = ProfileProxyCoroutine(this, currentAdapter, profileType, null, 1)
            // Stored in the frame before each call because withTimeoutOrNull may suspend and
            // re-enter through label 1.
            frame.adapter = currentAdapter
            frame.names = names
            frame.iterator = iterator
            frame.label = 1
            val outcome = Timeouts.withTimeoutOrNull(timeoutMillis, query, frame)
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
            val list = outcome as List<*>?
            names.addAll(list ?: emptyList<Any?>())
        }
        // Names from all profiles are joined in profile order, with duplicates kept.
        return names as List<*>
    }
}
