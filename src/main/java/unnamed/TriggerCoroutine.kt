/*
 * Runs many different coroutine bodies from one suspend-lambda class, chosen by classId. create
 * copies the stored slots into a fresh instance bound to a completion, invoke builds that copy and
 * starts it with Unit, and invokeSuspend dispatches on classId to one body. Most bodies share one
 * shape: on first entry label is false, the body does its work, sets label to true and calls one
 * suspending function with itself as continuation. If that call returns COROUTINE_SUSPENDED the
 * marker is passed up, and the later resume re-enters with label true and skips to the code after
 * the call. The slots captured, scope and target hold each body's inputs, and some bodies
 * overwrite them before suspending so the resume path can find its values again. The bodies
 * include trigger sources that feed a ProducerScope (accelerometer, geofence, headset plug, screen
 * state, network), flow and trigger runs, UI animation and snackbar steps, request timeouts, and
 * completion of jobs and futures.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import com.adsf.galsabex.R
import com.galsabex.receiver.GeofenceTransitionReceiver
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope

/**
 * One instance acts as a template: create makes a copy per run, and only that copy's label and
 * slots change while it runs.
 */
class TriggerCoroutine : SuspendBlock, TwoArgFunction {
    /**
     * Selects the body that create and invokeSuspend run. Values 1 and 27 are set by their own
     * constructors and the rest come from the generic constructors' id argument. Any value not
     * listed falls to the else branches, which create rebuilds as 29.
     */
    val classId: Byte
    /**
     * First input slot. Bodies 7 and 29 also reuse it to keep the iterator or the session across a
     * suspension.
     */
    var captured: Any? = null
    /**
     * Last input slot, set only by the constructors. For bodies 7 and 29 it is the only slot that
     * create carries over.
     */
    val target: Any?

    // Set once the block has suspended; case 27 keeps its sharing flag here instead.
    var label: Boolean = false
    /**
     * Some branches store their receiver here (create puts the value argument in scope). Others
     * swap it for a state object just before suspending.
     */
    var scope: Any? = null

    /**
     * Builds the trigger-run body (classId 1). Engine, key and event go into captured, scope and
     * target, and create for 1 reads them back from the same slots.
     */
    constructor(engine: FlowEngine, key: TriggerKey, event: TriggerEvent, completion: Resumable?) : super(2, completion) {
        this.classId = 1
        this.captured = engine
        this.scope = key
        this.target = event
    }

    /**
     * Builds the launchPair body (classId 27). Here label holds the shared flag for both
     * BatchLaunch coroutines, not a suspension state, and create copies it into each fresh
     * instance.
     */
    constructor(endpoint: Endpoint, source: DataSource, shared: Boolean, completion: Resumable?) : super(2, completion) {
        this.classId = 27
        this.captured = endpoint
        this.target = source
        this.label = shared
    }

    /**
     * Body for classId 25. It reads the rule's sensitivity, registers an AccelerationListener with
     * the matching threshold on the manager's default sensor of type 1, then waits in
     * ChannelAwait.awaitCancel with a SensorUnregister as the cleanup. If there is no such sensor,
     * the channel is closed at once and the body ends with Unit.
     */
    private fun registerSensorListener(result: Any?): Any? {
        val rule = this.captured as ImageRequest
        val channel = this.scope as ProducerScope<Any?>
        val resumed = this.label
        val unit = Unit
        // A true label means awaitCancel suspended earlier and this is the resume. The listener is
        // already registered, so only the result is checked.
        if (resumed) {
            if (resumed) {
                ResultChecks.checkResult(result)
                return unit
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.checkResult(result)
        // The text is uppercased in the root locale before comparing. So "low", "Low" and "LOW"
        // all give 3.4 and "high" gives 2.0, while a missing key or any other text falls through
        // to 2.7.
        val sensitivity = rule.args["sensitivity"] as String?
        val level: String? = if (sensitivity != null) sensitivity.uppercase(Locale.ROOT) else null
        val threshold: Float = if (EqualityUtil.areEqual(level, "LOW")) 3.4f else if (EqualityUtil.areEqual(level, "HIGH")) 2.0f else 2.7f
        // The Context comes from the ContextTrigger in target, so this body needs target to be
        // that type.
        val systemService = ((this.target as ContextTrigger).context as Context).getSystemService("sensor")
        val manager = systemService as SensorManager
        val defaultSensor: Sensor? = manager.getDefaultSensor(1)
        // Without a sensor nothing could ever be sent. Closing with a null cause ends the channel,
        // so its collector finishes instead of waiting.
        if (defaultSensor == null) {
            channel.close(null)
            return unit
        }
        val peak = ValueRef()
        val listener = AccelerationListener(threshold, peak, channel, rule)
        // The listener gets the threshold, a fresh ValueRef, the channel and the rule. A new
        // ValueRef is made for each registration.
        manager.registerListener(listener, defaultSensor, 2)
        val unregister = SensorUnregister(manager, listener, 5)
        // label is set before awaitCancel. If awaitCancel suspends and later resumes this object,
        // invokeSuspend then takes the resumed branch and does not register a second listener.
        this.label = true
        val awaited = ChannelAwait.awaitCancel(channel, unregister, this)
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (awaited == suspended) return suspended
        return unit
    }

    /**
     * Body for classId 26. It collects the DataSource in captured through
     * CoroutineUtils.collectWithHandlers. The success handler and the failure handler both receive
     * the Endpoint from scope and the SensorUnregister from target, and any result that is not the
     * suspension marker is reported as Unit.
     */
    private fun collectFlow(result: Any?): Any? {
        val resumed = this.label
        val unit = Unit
        if (resumed) {
            if (resumed) {
                ResultChecks.checkResult(result)
                return unit
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.checkResult(result)
        // The slots are read only after the label check, so the resume path never touches them.
        // create for 26 keeps scope, captured and target in their places.
        val endpoint = this.scope as Endpoint
        val source = this.captured as DataSource
        val cleanup = this.target as SensorUnregister
        this.label = true
        var collected = CoroutineUtils.collectWithHandlers(source, SuccessHandler(endpoint, cleanup), FailureHandler(endpoint, cleanup), this)
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (collected != suspended) collected = unit
        if (collected != suspended) collected = unit
        if ((if (collected != suspended) unit else collected) == suspended) return suspended
        return unit
    }

    /**
     * Body for classId 27. It starts three coroutines in the scope passed to create and returns
     * the last Job, not Unit, with no suspension and no label check. LaunchPair is started without
     * keeping its job. The BatchLaunch with source first gets a completion Callback on the
     * endpoint. The BatchLaunch with endpoint first is the returned job, and both BatchLaunch
     * calls receive the shared flag kept in label.
     */
    private fun launchPair(result: Any?): Any? {
        ResultChecks.checkResult(result)
        val taskScope = this.scope as CoroutineScope
        val endpoint = this.captured as Endpoint
        val source = this.target as DataSource
        val forward = LaunchPair(endpoint, source, null, 4)
        // With UNDISPATCHED, each coroutine runs on the calling thread up to its first suspension
        // before the next launch call is made. That fixes the order in which the three start their
        // work.
        val start = CoroutineStart.UNDISPATCHED
        CoroutineBuilders.launch(taskScope, null, start, forward, 1)
        val shared = this.label
        CoroutineBuilders.launch(taskScope, null, start, BatchLaunch(source, endpoint, shared, null), 1).invokeOnCompletion(Callback(endpoint, 2))
        return CoroutineBuilders.launch(taskScope, null, start, BatchLaunch(endpoint, source, shared, null), 1)
    }

    /**
     * Body for classId 28. It runs a TimeoutHolder block through SuspendHelper.runScoped and hands
     * it a fresh AtomicReference. When the block finishes, whatever JobImpl the reference then
     * holds is cancelled, and the block's outcome is returned unchanged.
     */
    private fun awaitAndCancel(result: Any?): Any? {
        val resumed = this.label
        val holder: AtomicReference<*>
        var outcome = result
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume scope no longer holds the CoroutineScope. It was swapped for the job reference
            // before suspending.
            holder = this.scope as AtomicReference<*>
            ResultChecks.checkResult(result)
        } else {
            ResultChecks.checkResult(result)
            val taskScope = this.scope as CoroutineScope
            val jobRef = AtomicReference<Any?>(null)
            holder = jobRef
            val block = TimeoutHolder(this.captured as TwoArgLambda, this.target as TaskOptions, taskScope, jobRef, null, 14, false)
            this.scope = jobRef
            // label must already be true when runScoped is entered, because a resume can reach
            // invokeSuspend before runScoped returns.
            this.label = true
            outcome = SuspendHelper.runScoped(block, this)
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            if (outcome == suspended) return suspended
        }
        // This point is reached both on a direct return and on resume. A reference still holding
        // null means nothing is cancelled.
        val job = holder.get() as JobImpl?
        job?.cancel(null)
        return outcome
    }

    /**
     * Called with the lambda's argument and a continuation. create binds a fresh copy to that
     * continuation, and invokeSuspend starts it with Unit as the first result.
     */
    override fun invoke(argument: Any?, continuation: Any?): Any? {
        val unit = Unit
        // Case 4 ends in Failures.unreachable after an endless collect, so it never returns a
        // normal value. invoke reports suspension for it whatever invokeSuspend returned.
        if (this.classId.toInt() == 4) {
            (create(continuation as Resumable?, argument) as TriggerCoroutine).invokeSuspend(unit)
            return CoroutineMarkers.COROUTINE_SUSPENDED
        }
        return (create(continuation as Resumable?, argument) as TriggerCoroutine).invokeSuspend(unit)
    }

    /**
     * Builds the fresh instance for one run. The three-slot constructor takes scope, captured and
     * target in its own parameter order, so each value lands back in the same field. The two-slot
     * branches keep captured and target and put the call argument into scope. Branch 1 ignores the
     * argument and keeps its stored key, while 7, 15 and the fallback drop it. Every copy starts
     * with label false except 27, which carries the shared flag.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        when (this.classId.toInt()) {
            0 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 0)
                copy.scope = value
                return copy
            }
            1 -> return TriggerCoroutine(this.captured as FlowEngine, this.scope as TriggerKey, this.target as TriggerEvent, completion)
            2 -> return TriggerCoroutine(this.scope, this.captured, this.target, completion, 2)
            3 -> return TriggerCoroutine(this.scope, this.captured, this.target, completion, 3)
            4 -> return TriggerCoroutine(this.scope, this.captured, this.target, completion, 4)
            5 -> return TriggerCoroutine(this.scope, this.captured, this.target, completion, 5)
            6 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 6)
                copy.scope = value
                return copy
            }
            // Only target survives here. Body 7 fills scope and captured itself once it starts
            // iterating.
            7 -> return TriggerCoroutine(this.target, completion, 7)
            8 -> return TriggerCoroutine(this.scope, this.captured, this.target, completion, 8)
            9 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 9)
                copy.scope = value
                return copy
            }
            10 -> return TriggerCoroutine(this.scope, this.captured, this.target, completion, 10)
            11 -> return TriggerCoroutine(this.scope, this.captured, this.target, completion, 11)
            12 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 12)
                copy.scope = value
                return copy
            }
            13 -> return TriggerCoroutine(this.scope, this.captured, this.target, completion, 13)
            14 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 14)
                copy.scope = value
                return copy
            }
            // scope stays null here. Body 15 stores its SensorHolder there before it suspends.
            15 -> return TriggerCoroutine(this.captured, this.target, completion, 15)
            16 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 16)
                copy.scope = value
                return copy
            }
            17 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 17)
                copy.scope = value
                return copy
            }
            18 -> return TriggerCoroutine(this.scope, this.captured, this.target, completion, 18)
            19 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 19)
                copy.scope = value
                return copy
            }
            20 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 20)
                copy.scope = value
                return copy
            }
            21 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 21)
                copy.scope = value
                return copy
            }
            22 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 22)
                copy.scope = value
                return copy
            }
            23 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 23)
                copy.scope = value
                return copy
            }
            24 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 24)
                copy.scope = value
                return copy
            }
            25 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 25)
                copy.scope = value
                return copy
            }
            26 -> return TriggerCoroutine(this.scope, this.captured, this.target, completion, 26)
            27 -> {
                // label is passed as the shared flag, so each copy keeps the template's value
                // instead of starting from false.
                val copy = TriggerCoroutine(this.captured as Endpoint, this.target as DataSource, this.label, completion)
                copy.scope = value
                return copy
            }
            28 -> {
                val copy = TriggerCoroutine(this.captured, this.target, completion, 28)
                copy.scope = value
                return copy
            }
            else -> return TriggerCoroutine(this.target, completion, 29)
        }
    }

    /**
     * Dispatches on classId. In the bodies that suspend, a false label means first entry, and a
     * true label means a resume where result carries the suspended call's value. Any classId not
     * listed, including negative ones, runs the lock body in the else branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.classId.toInt()) {
            // Collects the repository's list of flows into a ScrollConsumer. The consumer gets one
            // HashMap shared across all emissions, along with the engine, the scope passed to
            // create and the outer scope from target.
            0 -> {
                val engine = this.captured as FlowEngine
                val taskScope = this.scope as CoroutineScope
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    // The map is new for each run, so nothing put into it carries over to the next
                    // run.
                    val seen = HashMap<Any?, Any?>()
                    val flows = (engine.repository as FlowRepository).observeFlows()
                    val outerScope = this.target as CoroutineScope
                    val consumer = ScrollConsumer(seen, taskScope, engine, outerScope, 5)
                    this.label = true
                    // The collect call is wrapped in a suspend lambda and started with this object
                    // as its continuation. A suspended collect therefore resumes here with label
                    // already true.
                    val collect: suspend () -> Unit = { flows.collect(consumer) }
                    @Suppress("UNCHECKED_CAST")
                    if (collect.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == suspended) return suspended
                }
                return Unit
            }
            // Runs one trigger. It merges the event metadata with type and timestamp entries and
            // calls the engine's runTrigger for the key's flow id and trigger id.
            1 -> {
                val key = this.scope as TriggerKey
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val engine = this.captured as FlowEngine
                    val flowId = key.flowId
                    val pairs = arrayOfNulls<HeaderPair>(2)
                    val trigger = key.trigger
                    val kind = trigger.type
                    val event = this.target as TriggerEvent
                    val metadata = event.metadata
                    val kindName = kind.name
                    pairs[0] = HeaderPair("type", kindName)
                    // The event time is sent as the decimal text of its Long, so 12345 becomes
                    // "12345".
                    val timestamp = event.timestampMs.toString()
                    pairs[1] = HeaderPair("timestamp", timestamp)
                    @Suppress("UNCHECKED_CAST")
                    val params = (metadata as Map<String, String>) + (MapUtils.toMap(*pairs) as Map<String, String>)
                    val triggerId = trigger.id
                    this.label = true
                    // runTrigger is a Kotlin suspend function: it is started with this block as
                    // its continuation.
                    val run: suspend () -> StepStatus? = { engine.runTrigger(flowId, params, triggerId, null) }
                    @Suppress("UNCHECKED_CAST")
                    if (run.startCoroutineUninterceptedOrReturn(this as Continuation<StepStatus?>) == suspended) return suspended
                }
                // The StepStatus from runTrigger is not kept; the body reports only Unit.
                return Unit
            }
            // Shows a snackbar whose text is the flows_running string resource formatted with the
            // FlowEntry name. The body ends once showSnackbar returns or resumes.
            2 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val snackbar = this.scope as SnackbarHost
                    val message = (this.captured as Context).getString(R.string.flows_running, (this.target as FlowEntry).name)
                    this.label = true
                    if (SnackbarHost.showSnackbar(snackbar, message, null, this, 14) == suspended) return suspended
                }
                return Unit
            }
            // Drives a temporary message cell. If dismissed is set, it is cleared and nothing is
            // shown. Otherwise shown takes the Boolean from captured, stays set for 3000 ms, and
            // is then set back to null.
            3 -> {
                val shown = this.target as StateCell
                val unit = Unit
                val dismissed = this.scope as StateCell
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    Dimens.spacing
                    // The early return skips both the assignment and the delay, so one set
                    // dismissed flag suppresses exactly one run.
                    if (dismissed.value as Boolean) {
                        dismissed.value = false
                        return unit
                    }
                    val value = (this.captured as StateCell).value as Boolean
                    shown.value = value
                    this.label = true
                    if (Delays.delay(3000L, this) == suspended) return suspended
                }
                // This runs after the 3000 ms delay, whether or not the delay suspended.
                Dimens.spacing
                shown.value = null
                return unit
            }
            // Collects the interaction state's flow into an AnimationHost built from the lambda in
            // captured and the cell in target.
            4 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val container = (this.scope as InteractionHolder).state
                    val action = this.captured as TwoArgLambda
                    val cell = this.target as StateCell
                    val collector = AnimationHost(action, cell, 6)
                    this.label = true
                    if (container.flow.collect(collector, this) == suspended) return suspended
                }
                Failures.unreachable()
                return null
            }
            // Runs the command in captured on the runner in scope, then disposes the Disposer in
            // target. A null target skips disposal, and if run throws directly, dispose is not
            // reached.
            5 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val runner = this.scope as Runner
                    val command = this.captured as Command
                    this.label = true
                    if (runner.run(command, this) == suspended) return suspended
                }
                val disposer = this.target as Disposer?
                disposer?.dispose()
                return Unit
            }
            // Arms a geofence for the rule and keeps it until awaitCancel returns. If lat or lng
            // is missing or does not parse, or the permission check returns anything other than 0,
            // the channel is closed without registering anything.
            6 -> {
                val context = (this.target as ContextTrigger).context as Context
                val unit = Unit
                val rule = this.captured as ImageRequest
                val channel = this.scope as ProducerScope<Any?>
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val params = rule.args
                    val ruleId = rule.id
                    // For example, lat "10.0" and lng "20.0" with no radius_m and no event give a
                    // 200 m geofence for "ENTER". A radius_m of "abc" also falls back to 200.
                    val latText = params["lat"] as String?
                    val latitude: Double? = if (latText != null) NumberParsing.toDoubleOrNull(latText) else null
                    if (latitude != null) {
                        val lngText = params["lng"] as String?
                        val longitude: Double? = if (lngText != null) NumberParsing.toDoubleOrNull(lngText) else null
                        if (longitude != null) {
                            val radiusText = params["radius_m"] as String?
                            val parsedRadius: Float? = if (radiusText != null) radiusText.toFloatOrNull() else null
                            val radius: Float = parsedRadius ?: 200.0f
                            val eventText = params["event"] as String?
                            val event: String = if (eventText != null) eventText.uppercase(Locale.ROOT) else "ENTER"
                            if (Permissions.check(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                                val servicesVersion = PlayServicesVersion.versionCode
                                val clientKey = GeofenceClient.clientKey
                                val api = LocationServicesApi.api
                                val options = ApiOptionsHolder.none
                                val settings = ApiSettings.DEFAULT
                                val client: ApiClient = GeofenceClient(context, api, options, settings)
                                // The request code is the rule id's hash code, so each rule id
                                // maps to one broadcast PendingIntent aimed at
                                // GeofenceTransitionReceiver. The flag value is passed as given.
                                val broadcast = PendingIntent.getBroadcast(
                                    context, ruleId.hashCode(),
                                    Intent(context, GeofenceTransitionReceiver::class.java), 167772160
                                )
                                // These checks come before the geofence is built. The id must be
                                // non-null, latitude must lie in -90..90, longitude in -180..180,
                                // and radius must be above 0. So lat 95 or a radius of 0 fails its
                                // check with the message shown.
                                ArgumentChecks.checkNotNull(ruleId, "Request ID can't be set to null")
                                val latitudeValid = !(latitude < -90.0) && latitude <= 90.0
                                ArgumentChecks.checkArgument("Invalid latitude: $latitude", latitudeValid)
                                val longitudeValid = !(longitude < -180.0) && longitude <= 180.0
                                ArgumentChecks.checkArgument("Invalid longitude: $longitude", longitudeValid)
                                val radiusValid = radius > 0.0f
                                ArgumentChecks.checkArgument("Invalid radius: $radius", radiusValid)
                                val geofence = GeofenceEntry(ruleId, 3, 1.toShort(), latitude, longitude, radius, -1L, 0, -1)
                                val geofences = ArrayList<Any?>()
                                geofences.add(geofence)
                                ArgumentChecks.checkArgument("No geofence has been added to this request.", !geofences.isEmpty())
                                // The request builder gets a copy of the list, so later changes to
                                // geofences do not reach it.
                                val geofencesCopy = ArrayList<Any?>(geofences)
                                val request = GeofencingRequestBuilder(geofencesCopy, 0, null)
                                // Only SecurityException is caught here. It is logged with the
                                // rule id, the channel is closed, and the body ends without arming
                                // the geofence.
                                try {
                                    val callBuilder = TaskCallBuilder()
                                    callBuilder.autoResolve = true
                                    callBuilder.body = PendingHolder(request, broadcast, 9)
                                    callBuilder.methodKey = 2424
                                    // execute returns a task. A GeofenceAddedListener for the rule
                                    // and channel is attached to it through an ExecutorListener on
                                    // the shared executor, and notifyIfComplete is called after
                                    // adding it.
                                    val task = client.execute(1, callBuilder.build())
                                    val listener = GeofenceAddedListener(rule, channel)
                                    val executor = GeofenceConstants.executor
                                    val callback = ExecutorListener(executor, listener)
                                    (task.listeners as ListenerQueue).add(callback)
                                    task.notifyIfComplete()
                                } catch (e: SecurityException) {
                                    Log.w(
                                        "GeofenceTrigger",
                                        "addGeofences SecurityException for $ruleId; geofence not armed",
                                        e
                                    )
                                    channel.close(null)
                                    return unit
                                }
                                val currentRule = this.captured as ImageRequest
                                // The watcher is launched as a child of the channel's scope with
                                // the parsed event and coordinates. The watcher job, the client
                                // and the PendingIntent all go into the GeofenceCleanup passed to
                                // awaitCancel.
                                val watcher = CoroutineBuilders.launch(channel, null, null, GeofenceLaunch(currentRule, event, channel, latitude, longitude, null), 3)
                                val cleanup = GeofenceCleanup(watcher, client, broadcast, 14)
                                this.label = true
                                if (ChannelAwait.awaitCancel(channel, cleanup, this) == suspended) return suspended
                            } else {
                                channel.close(null)
                            }
                        } else {
                            channel.close(null)
                        }
                    } else {
                        channel.close(null)
                    }
                }
                return unit
            }
            // Consumes each element of the channel in target. After each element it clears
            // SnapshotFlags.pending and, if the global snapshot reports changes, advances it. When
            // hasNext yields false the channel is cancelled. Any exception cancels the channel
            // with that cause and is rethrown.
            7 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                val channel: CancellableChannel
                val iterator: CoroutineErrors
                var hasNext: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = this.captured as CoroutineErrors
                    channel = this.scope as CancellableChannel
                    try {
                        ResultChecks.checkResult(result)
                        hasNext = result
                    } catch (e: Throwable) {
                        ChannelAwait.cancelConsumed(channel, e)
                        throw e
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val source = this.target as CloseableHolder
                    channel = source
                    try {
                        iterator = CoroutineErrors(source)
                        // scope and captured are set before hasNext, so a resume finds the channel
                        // and iterator there. They are stored again on every loop pass for the
                        // same reason.
                        this.scope = channel
                        this.captured = iterator
                        this.label = true
                        hasNext = iterator.hasNext(this)
                    } catch (e: Throwable) {
                        ChannelAwait.cancelConsumed(channel, e)
                        throw e
                    }
                    if (hasNext == suspended) return suspended
                }
                try {
                    // After a resume, hasNext holds the Boolean result of the suspended hasNext
                    // call.
                    while (hasNext as Boolean) {
                        iterator.next()
                        SnapshotFlags.pending.set(false)
                        // Reading changes and calling hasChanges happen inside one synchronized
                        // block on SnapshotRegistry.lock. advance is called after the lock is
                        // released.
                        val changed = synchronized(SnapshotRegistry.lock) {
                            val changes = SnapshotRegistry.global.changes
                            changes != null && changes.hasChanges()
                        }
                        if (changed) {
                            SnapshotRegistry.advance()
                        }
                        this.scope = channel
                        this.captured = iterator
                        this.label = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext == suspended) return suspended
                    }
                } catch (e: Throwable) {
                    ChannelAwait.cancelConsumed(channel, e)
                    throw e
                }
                channel.cancel(null)
                return Unit
            }
            // Sends the text in target to the ChatTarget in captured through the screen state's
            // client, and waits for send to finish.
            8 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val sender = (this.scope as ChatScreenState).client
                    val chatTarget = this.captured as ChatTarget
                    val text = this.target as String
                    this.label = true
                    if (sender.send(chatTarget, text, this) == suspended) return suspended
                }
                return Unit
            }
            // Registers a ReceiverHolder for HEADSET_PLUG broadcasts with the rule's event, which
            // defaults to "CONNECTED". The receiver stays registered until awaitCancel returns,
            // with ReceiverUnregister as its cleanup.
            9 -> {
                val holder = this.target as ContextTrigger
                val rule = this.captured as ImageRequest
                val channel = this.scope as ProducerScope<Any?>
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val eventText = rule.args["event"] as String?
                    val event: String = if (eventText != null) eventText.uppercase(Locale.ROOT) else "CONNECTED"
                    val receiver = ReceiverHolder(event, channel, rule, 0)
                    (holder.context as Context).registerReceiver(receiver, IntentFilter("android.intent.action.HEADSET_PLUG"))
                    val unregister = ReceiverUnregister(holder, receiver, 12)
                    this.label = true
                    if (ChannelAwait.awaitCancel(channel, unregister, this) == suspended) return suspended
                }
                return Unit
            }
            // Waits for the timeout in scope, given in milliseconds. It then cancels the
            // RequestJob in target with a RequestTimeoutError that names the call's URL.
            10 -> {
                val unit = Unit
                val call = this.captured as RequestContext
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    TimeoutFeature.plugin
                    // The Long becomes a Duration and is turned back into milliseconds, so a value
                    // of 5000 waits 5000 ms.
                    val timeout = TimeUnitHolder.toDuration(this.scope as Long, DurationUnitKind.MILLISECONDS)
                    this.label = true
                    val delayed = Delays.delay(Delays.durationToMillis(timeout), this)
                    if ((if (delayed != suspended) unit else delayed) == suspended) return suspended
                }
                val url = call.url
                val urlText = url.render()
                val timeoutKey = TimeoutKey.instance
                // The timeout shown in the error is looked up in the call's attributes. If there
                // is no attribute map, no entry for TimeoutKey, or no config, it is null and the
                // error is still built and used.
                val configs = call.attributes.getOrNull(TimeoutLocal.key) as Map<*, *>?
                val config = (if (configs != null) configs[timeoutKey] else null) as TimeoutConfig?
                val timeoutMillis: Long? = if (config != null) config.requestTimeoutMillis else null
                val error: Throwable = RequestTimeoutError(urlText, timeoutMillis, null)
                val logger = TimeoutLogger.logger
                if (logger.isTraceEnabled()) {
                    logger.trace("Request timeout: $url")
                }
                val job: ParentJob = this.target as RequestJob
                val message = error.message!!
                job.cancel(Cancellation.create(message, error))
                return unit
            }
            // Runs one float animation starting from 0 on the holder's animator, then sets
            // finished to true. running is set to false on every path: after success, and in each
            // catch before rethrowing.
            11 -> {
                val holder = this.scope as ActionHolder
                val running = holder.running
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.checkResult(result)
                    } catch (e: Throwable) {
                        running.value = false
                        throw e
                    }
                } else {
                    ResultChecks.checkResult(result)
                    try {
                        val animator = holder.animator
                        val initial: Float? = 0.0f
                        val params = this.captured as AnimationParams
                        val animationTarget = this.target as AnimationTarget
                        val callback = AnimationCallback(animationTarget, holder, 1)
                        this.label = true
                        if (FloatAnimator.animate(animator, initial, params, null, callback, this, 4) == suspended) return suspended
                    } catch (e: Throwable) {
                        running.value = false
                        throw e
                    }
                }
                try {
                    holder.finished.value = true
                } catch (e: Throwable) {
                    running.value = false
                    throw e
                }
                running.value = false
                return Unit
            }
            12 -> {
                // Runs the lambda in captured on the scope from create and settles the
                // DeferredHolder in target with its value. A CancellationException leads to an
                // attempt to cancel the holder's future. Any other Throwable goes to setException.
                val completer = this.target as DeferredHolder
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // On first entry the result is checked outside the try. On resume it is
                    // checked inside the try, so anything that check throws reaches the holder
                    // like an exception from the lambda.
                    ResultChecks.checkResult(result)
                }
                try {
                    val value: Any?
                    if (resumed) {
                        ResultChecks.checkResult(result)
                        value = result
                    } else {
                        val taskScope = this.scope as CoroutineScope
                        val block = this.captured as TwoArgLambda
                        this.label = true
                        value = block.invoke(taskScope, this)
                        if (value == suspended) return suspended
                    }
                    // This is reached only with a real value: either the lambda returned directly
                    // or the resume carried it.
                    completer.set(value)
                } catch (e: CancellationException) {
                    // attemptedSetting is set before the cancel attempt and stays set. If
                    // cancel(true) returns false, tag, future and cancellationFuture are kept.
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                return Unit
            }
            // Steps back in the history list. With at least two entries it animates the holder to
            // the second-to-last one, so a size of 3 picks index 1. With zero or one entry it
            // returns Unit at once.
            13 -> {
                val history: StateReader = this.captured as StateCell
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    if ((history.value as List<*>).size > 1) {
                        val entry = (history.value as List<*>)[(history.value as List<*>).size - 2] as HistoryEntry
                        val holder = this.scope as ViewModelHolder
                        val offset = (this.target as ColorHolder).floatValue()
                        this.label = true
                        if (holder.animateTo(offset, entry, this) == suspended) return suspended
                    }
                }
                return Unit
            }
            // Turns the NetworkHolder's policy into a NetworkRequest, adds it to the shared
            // connectivity callback registry, and waits until awaitCancel returns. If there is no
            // explicit request and the policy is NOT_REQUIRED, the channel is closed at once.
            14 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val channel = this.scope as ProducerScope<Any?>
                    // An explicit request from the holder wins. A request is built from
                    // networkType only when the holder returns null.
                    var request: NetworkRequest? = (this.captured as NetworkHolder).requiredNetworkRequest()
                    if (request == null) {
                        val networkType = (this.captured as NetworkHolder).networkType
                        if (networkType == NetworkPolicy.NOT_REQUIRED) {
                            request = null
                        } else {
                            // The base builder adds two capabilities and removes two, each given
                            // by its numeric constant. TEMPORARILY_UNMETERED adds one more and
                            // builds. Other policies pick by ordinal: 2 and 3 each add a different
                            // capability, 4 adds a transport type, and any other ordinal keeps the
                            // base.
                            var builder = NetworkRequest.Builder().addCapability(12)
                                .addCapability(16).removeCapability(15).removeCapability(13)
                            if (networkType == NetworkPolicy.TEMPORARILY_UNMETERED) {
                                request = builder.addCapability(25).build()
                            } else {
                                val ordinal = networkType.ordinal
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            builder = builder.addTransportType(0)
                                        }
                                    } else {
                                        builder = builder.addCapability(18)
                                    }
                                } else {
                                    builder = builder.addCapability(11)
                                }
                                request = builder.build()
                            }
                        }
                    }
                    if (request == null) {
                        channel.close(null)
                        return Unit
                    }
                    val launchHolder = this.target as NetworkLaunchHolder
                    // The watcher is launched in the channel's scope before registration, and the
                    // callback receives that job together with the channel.
                    val watcher = CoroutineBuilders.launch(channel, null, null, LaunchArgs(launchHolder, channel, null, 15), 3)
                    val callback = NetworkCallbackHolder(watcher, channel, 18)
                    val controller = NetworkConstraintController.INSTANCE
                    val connectivityManager: ConnectivityManager = (this.target as NetworkLaunchHolder).connectivityManager
                    // The requests map is shared by every caller and guarded by the controller
                    // lock. The first entry registers the controller once as the default network
                    // callback. Later entries are answered at once from the cached capabilities if
                    // the controller is initialized and blocked is known. For example, with
                    // blocked false and capabilities that satisfy the request, the callback gets
                    // EmptyResult.INSTANCE; otherwise it gets FailedResult(7).
                    synchronized(NetworkConstraintController.lock) {
                        val requests = NetworkConstraintController.requests
                        val empty = requests.isEmpty()
                        requests[callback] = request
                        if (empty) {
                            WorkLogger.get().debug(ConstraintLog.tag, "NetworkRequestConstraintController register shared callback")
                            connectivityManager.registerDefaultNetworkCallback(controller)
                        } else if (NetworkConstraintController.initialized && NetworkConstraintController.blocked != null) {
                            WorkLogger.get().debug(ConstraintLog.tag, "NetworkRequestConstraintController send initial capabilities")
                            val capabilities: NetworkCapabilities = NetworkConstraintController.capabilities
                            val blocked: Boolean = NetworkConstraintController.blocked!!
                            callback.invoke(if (!blocked && request.canBeSatisfiedBy(capabilities)) EmptyResult.INSTANCE else FailedResult(7))
                        }
                    }
                    // The unregister object holds the callback and the ConnectivityManager. It is
                    // wrapped in a SyncHolder before going to awaitCancel.
                    val unregister = SensorUnregister(callback, connectivityManager, 6)
                    val disposer = SyncHolder(unregister, 22)
                    this.label = true
                    if (ChannelAwait.awaitCancel(channel, disposer, this) == suspended) return suspended
                }
                return Unit
            }
            // Calls the fetcher in target and stores its value, or the value carried by the
            // resume, in the holder's result. The holder moves from captured to scope before the
            // call so the resume path can read it there.
            15 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                val value: Any?
                val holder: SensorHolder
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = this.scope as SensorHolder
                    ResultChecks.checkResult(result)
                    value = result
                } else {
                    ResultChecks.checkResult(result)
                    holder = this.captured as SensorHolder
                    val fetcher = this.target as SuspendFetcher
                    this.scope = holder
                    this.label = true
                    value = fetcher.fetch(this)
                    if (value == suspended) return suspended
                }
                holder.result = value
                return Unit
            }
            // Starts an async LaunchArgs on the context held by the source's dispatchers and
            // awaits it. The awaited value itself is returned, not Unit.
            16 -> {
                val geo = this.target as GeoHolder
                val source = this.captured as DispatchSource
                val taskScope = this.scope as CoroutineScope
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                val outcome: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.checkResult(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val deferred = CoroutineBuilders.async(taskScope, source.dispatchers.context.value as ExecutionContext, LaunchArgs(source, geo, null, 20), 2)
                    geo.callback
                    this.label = true
                    var awaited = deferred.await(this)
                    if (awaited == suspended) {
                        awaited = suspended
                    }
                    outcome = awaited
                }
                return outcome
            }
            // Runs syncer.sync with the scope from create and the request in target. Unit is the
            // outcome on both the direct path and the resume path.
            17 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        ResultChecks.checkResult(result)
                        outcome = Unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val taskScope = this.scope as CoroutineScope
                    val syncer = this.captured as BatchSyncContinuation
                    val request = this.target as SyncRequest
                    this.label = true
                    if (syncer.sync(taskScope, request, this) == suspended) return suspended
                    outcome = Unit
                }
                return outcome
            }
            // Moves the animator to the centre of the size, shifted by the drag delta.
            18 -> {
                val size: StateReader = this.target as StateCell
                val clock = this.scope as ClockHolder
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    // Offsets and sizes are each packed into one Long: the high 32 bits hold the
                    // first component and the low 32 bits the second. The delta is captured's
                    // offset minus the drag's current offset. For example, a size with 400 high
                    // and 300 low and a delta of (10, -20) gives (200 + 10, 150 - 20) = (210,
                    // 130).
                    val delta = PackedOffset.minus(((this.captured as StateCell).value as PackedOffset).packed, (clock.drag.current() as PackedOffset).packed)
                    val dx = PackedOffset.x(delta)
                    val x = ((size.value as PackedSize).packed shr 32).toInt() / 2.0f + dx
                    val dy = PackedOffset.y(delta)
                    val position = OffsetPacking.pack(x, ((size.value as PackedSize).packed and 0xffffffffL).toInt() / 2.0f + dy)
                    val animator = clock.animator
                    val key = clock.key
                    this.label = true
                    if (animator.moveTo(key, position, this) == suspended) return suspended
                }
                return Unit
            }
            19 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val taskScope = this.scope as CoroutineScope
                    DispatcherDefaults.background
                    val dispatcher = TriggerDispatch.main.immediate
                    val controller = this.captured as SessionController
                    val request = this.target as DispatchRequest
                    val block = TimeoutHolder(controller, taskScope, request, null, 10)
                    this.label = true
                    if (CoroutineBuilders.withContext(dispatcher, block, this) == suspended) return suspended
                }
                return Unit
            }
            // Runs the lambda in target on the scope and completes the CompletableTask in captured
            // with the result. Exceptions from the call, or from checking a resumed result, are
            // wrapped in ResultFailure. exceptionOrNull then splits the cases: a failure completes
            // the task with FailureBase(failure, false), and a plain value completes it directly.
            20 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                val outcome: Any?
                val job: ParentJob
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = this.scope as CompletableTask
                    outcome = try {
                        ResultChecks.checkResult(result)
                        result
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val taskScope = this.scope as CoroutineScope
                    job = this.captured as CompletableTask
                    val block = this.target as TwoArgLambda
                    outcome = try {
                        // The task takes the place of the scope in scope before the call, because
                        // the resume path needs the task and no longer needs the scope.
                        this.scope = job
                        this.label = true
                        val value = block.invoke(taskScope, this)
                        if (value == suspended) return suspended
                        value
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                val failure = ResultUtils.exceptionOrNull(outcome)
                if (failure == null) {
                    job.completeWith(outcome)
                } else {
                    job.completeWith(FailureBase(failure, false))
                }
                return Unit
            }
            // Works like the headset body but for screen on, screen off and user present
            // broadcasts, with event defaulting to "ON". The last ReceiverHolder argument is 1
            // here and 0 in the headset body.
            21 -> {
                val holder = this.target as ContextTrigger
                val rule = this.captured as ImageRequest
                val channel = this.scope as ProducerScope<Any?>
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val eventText = rule.args["event"] as String?
                    val event: String = if (eventText != null) eventText.uppercase(Locale.ROOT) else "ON"
                    val filter = IntentFilter()
                    filter.addAction("android.intent.action.SCREEN_ON")
                    filter.addAction("android.intent.action.SCREEN_OFF")
                    filter.addAction("android.intent.action.USER_PRESENT")
                    val receiver = ReceiverHolder(event, channel, rule, 1)
                    (holder.context as Context).registerReceiver(receiver, filter)
                    val unregister = SensorUnregister(holder, receiver, 0)
                    this.label = true
                    if (ChannelAwait.awaitCancel(channel, unregister, this) == suspended) return suspended
                }
                return Unit
            }
            // Dispatches a ScrollHolder built from the scroll animation and the resumer through
            // the DispatchHolder, and waits for it.
            22 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val scroll = this.scope as ScrollAnimation
                    val dispatcher = this.captured as DispatchHolder
                    val resumer = this.target as ResumerHolder
                    val block = ScrollHolder(scroll, resumer, 2)
                    this.label = true
                    if (dispatcher.dispatch(block, this) == suspended) return suspended
                }
                return Unit
            }
            // Records the animation as the holder's current one before running the block, so it is
            // already set while the block runs on the holder's scroll.
            23 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val animation = this.scope as FloatDecayAnimation
                    val holder = this.captured as ResumerHolder
                    holder.current = animation
                    val block = this.target as TwoArgLambda
                    val scroll = holder.scroll
                    this.label = true
                    if (block.invoke(scroll, this) == suspended) return suspended
                }
                return Unit
            }
            // Turns reads of the StateReader into a snapshot flow and collects every emission into
            // an AnimationHost with the animator and scope. The body ends only when that
            // collection ends.
            24 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val taskScope = this.scope as CoroutineScope
                    val reader = this.captured as StateReader
                    val flow = SnapshotFlows.snapshotFlow(StateSelector(reader, 11))
                    val animator = this.target as FloatAnimator
                    val collector = AnimationHost(animator, taskScope, 11)
                    this.label = true
                    if (flow.collect(collector, this) == suspended) return suspended
                }
                return Unit
            }
            // Bodies 25 to 28 live in the private methods above, and each reads the same slots as
            // the inline bodies.
            25 -> return registerSensorListener(result)
            26 -> return collectFlow(result)
            27 -> return launchPair(result)
            28 -> return awaitAndCancel(result)
            else -> {
                // Fallback body, created as 29. It reports a RELEASED event to the tracker if
                // there is one. Then, under the holder's lock, it copies state.value into
                // committed, completes any pendingResult with that value, and clears
                // pendingResult.
                var session = this.target as ViewModelHolder
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.label
                val lock: SuspendLock
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    session = this.captured as ViewModelHolder
                    lock = this.scope as SuspendLockImpl
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val holder = session as ViewModelHolder
                    val tracker = holder.tracker
                    if (tracker != null) {
                        tracker.onEvent(holder, ModifierSizing.RELEASED, holder.owner)
                    }
                    val mutex = holder.lock
                    // The lock and session move into scope and captured before lock is called, so
                    // the resume path can read them.
                    this.scope = mutex
                    this.captured = session
                    this.label = true
                    if (mutex.lock(this) == suspended) return suspended
                    lock = mutex
                }
                try {
                    (session as ViewModelHolder).committed = (session as ViewModelHolder).state.value
                    // committed and the completion value are both read from state.value while the
                    // lock is held, so a waiting caller gets the value that was committed.
                    val pending = (session as ViewModelHolder).pendingResult
                    if (pending != null) {
                        pending.complete((session as ViewModelHolder).state.value)
                    }
                    (session as ViewModelHolder).pendingResult = null
                } finally {
                    // unlock runs in finally, so the lock is released even if storing or
                    // completing throws.
                    lock.unlock(null)
                }
                return Unit
            }
        }
    }

    /**
     * Single-slot form, used for classIds 7 and 29. captured and scope stay null.
     */
    constructor(value: Any?, completion: Resumable?, id: Byte) : super(2, completion) {
        this.classId = id
        this.target = value
    }

    /**
     * Two-slot form. For most ids that use it, create then sets scope to the call argument.
     */
    constructor(first: Any?, second: Any?, completion: Resumable?, id: Byte) : super(2, completion) {
        this.classId = id
        this.captured = first
        this.target = second
    }

    /**
     * Three-slot form. Its parameter order of scope, captured, target matches the order in which
     * create passes them, so a copy's slots equal the template's.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Resumable?, id: Byte) : super(2, completion) {
        this.classId = id
        this.scope = first
        this.captured = second
        this.target = third
    }
}
