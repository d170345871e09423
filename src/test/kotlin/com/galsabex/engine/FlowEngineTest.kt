/*
 * Runs stored flows end to end through the FlowEngine the app's generated component builds,
 * sharing that component's database and FlowRepository. Each test saves FlowEntry values and runs
 * them through run(), which calls runTrigger on the IO dispatcher while pumping the main looper.
 * It then checks the effects through Robolectric shadows: toasts, clipboard, notifications,
 * started activities, settings and a local HTTP server. It also checks the newest execution log
 * and its step rows. engine.scope's value lists running flows by flowId, and the concurrency and
 * cancellation tests watch it. The database is closed after each test.
 */
package com.galsabex.engine

import android.app.Application
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import java.io.File
import java.nio.file.Files
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import com.galsabex.data.local.GalsaBexDatabase
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.FlowEngine
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.ImageRequest
import unnamed.LogMessages
import unnamed.LogicOperator
import unnamed.Messages
import unnamed.StepStatus
import unnamed.TriggerType
import unnamed.WifiRule
import unnamed.WifiState

@RunWith(RobolectricTestRunner::class)
class FlowEngineTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Set in open() before every test.
     */
    private lateinit var db: GalsaBexDatabase
    private lateinit var repository: FlowRepository
    private lateinit var engine: FlowEngine

    @Before
    fun open() {
        // The engine, its store and database as the app's graph builds them (ProviderFactory 16, 1, 2).
        val component = (context as com.galsabex.GalsaBexApplication).generatedComponent() as unnamed.AppComponent
        // The casts pin the concrete types, and they throw if the graph provides something else.
        db = component.databaseProvider.get() as GalsaBexDatabase
        repository = component.flowStoreProvider.get() as FlowRepository
        engine = component.flowEngineProvider.get() as FlowEngine
        // Without this grant the NOTIFICATION step could not post.
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    @After
    fun close() = db.close()

    /**
     * The position is taken from the id's digits, so "a8" gets 8. Ids must be "a" plus an integer
     * or toInt throws, and gaps such as a0, a2 are allowed.
     */
    private fun step(id: String, type: ActionType, vararg args: Pair<String, String>) =
        ActionRequest(id, type, mapOf(*args), position = id.removePrefix("a").toInt())

    private fun save(flow: FlowEntry) = runBlocking { repository.saveFlow(flow) }

    /** Runs off the main thread while the main looper turns, as the app's toasts and clipboard need. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun run(flowId: String, params: Map<String, String> = emptyMap(), key: String? = null): StepStatus? {
        // The loop idles the main looper every 2 ms until the job ends. Main-thread work queued by
        // the run would otherwise never finish. The result is null when the engine declines to run
        // the flow, as the later tests show.
        val job = GlobalScope.async(Dispatchers.IO) { engine.runTrigger(flowId, params, key) }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        return runBlocking { job.await() }
    }

    /**
     * Text of the first clip item, or null when nothing has been copied.
     */
    private fun clipboard() =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    /**
     * Takes the first emission of the newest log, and single() throws if there is none.
     */
    private fun lastLog() = runBlocking { repository.observeExecutionLogs(1).first().single() }

    @Test
    fun storedFlowRunsItsBlocksAndActionsAndIsLoggedStepByStep() {
        save(
            FlowEntry(
                id = "f1", name = "Blocks",
                actions = listOf(
                    step("a0", ActionType.SET_VARIABLE, "variable_name" to "n", "value" to "{{base}} + 1"),
                    step("a1", ActionType.IF, "expression" to "{{n}} > 2"),
                    step("a2", ActionType.REPEAT, "count" to "2"),
                    step("a3", ActionType.CLIPBOARD_COPY, "text" to "copy {{n}}"),
                    step("a4", ActionType.END_REPEAT),
                    step("a5", ActionType.ELSE),
                    step("a6", ActionType.TOAST, "message" to "small"),
                    step("a7", ActionType.END_IF),
                    step("a8", ActionType.NOTIFICATION, "title" to "Done", "message" to "n is {{n}}"),
                ),
                variables = listOf(unnamed.NamedValue("base", value = "2")),
            )
        )

        // base is 2, so n = 2 + 1 = 3. Since 3 > 2 the IF branch runs: REPEAT copies twice, ELSE's
        // toast is skipped, then the notification is posted.
        assertEquals(StepStatus.SUCCESS, run("f1"))

        // The latest toast is the flow name and not "small", because the ELSE branch never ran.
        assertEquals("Blocks", ShadowToast.getTextOfLatestToast())
        assertEquals("copy 3", clipboard())
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("galsabex_actions", posted.channelId)
        assertEquals("Done", posted.extras.getString("android.title"))
        assertEquals("n is 3", posted.extras.getCharSequence("android.text").toString())

        val log = lastLog()
        assertEquals(StepStatus.SUCCESS, log.status)
        val steps = runBlocking { db.executionStepDao().stepsFor(log.id) }
        // a3 appears twice, once per repeat. The ELSE branch and the END markers leave no rows.
        assertEquals(listOf("a0", "a1", "a2", "a3", "a3", "a8"), steps.map { it.actionId })
        // a2 sits one level inside the IF and a3 two levels deep, inside the REPEAT.
        assertEquals(listOf(0, 0, 1, 2, 2, 0), steps.map { it.depth })
        // Only the repeated step counts iterations: 0 then 1.
        assertEquals(listOf(0, 0, 0, 0, 1, 0), steps.map { it.iteration })
        assertEquals("if_true", steps[1].note)
    }

    @Test
    fun allFlowRunsOnceBothTriggersFiredAndNotTwiceAtOnce() {
        save(
            FlowEntry(
                id = "f2", name = "Both",
                triggers = listOf(ImageRequest("t1", TriggerType.MANUAL), ImageRequest("t2", TriggerType.SCREEN)),
                triggerLogic = LogicOperator.ALL,
                actions = listOf(step("a0", ActionType.CLIPBOARD_COPY, "text" to "{{trigger.a}}{{trigger.b}}")),
            )
        )
        // Under ALL, t1 firing alone runs nothing and returns null. Its parameter a=1 is still
        // kept, since the next run copies "12".
        assertNull(run("f2", mapOf("a" to "1"), "t1"))
        assertNull(clipboard())
        // t2 completes the pair, so the run sees a from t1 and b from t2.
        assertEquals(StepStatus.SUCCESS, run("f2", mapOf("b" to "2"), "t2"))
        assertEquals("12", clipboard())

        // The flow-name toast holds the first run on the main thread; a second run meanwhile is refused.
        @OptIn(DelicateCoroutinesApi::class)
        val first = GlobalScope.async(Dispatchers.IO) { engine.runTrigger("f2", mapOf("a" to "3", "b" to "4")) }
        // Waits until the engine lists the first run as active.
        while (engine.scope.value.isEmpty()) Thread.sleep(2)
        // runTrigger with no trigger key is refused, returning null, while the same flow is still
        // running.
        assertNull(runBlocking { engine.runTrigger("f2") })
        while (!first.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        assertEquals(StepStatus.SUCCESS, runBlocking { first.await() })
        // The run's own parameters are used directly, so the copy is "34".
        assertEquals("34", clipboard())
    }

    @Test
    fun batteryConditionSkipsTheFlowUntilTheLevelIsReached() {
        save(
            FlowEntry(
                id = "f3", name = "Charged",
                conditions = listOf(WifiRule("c1", WifiState.BATTERY_LEVEL, mapOf("level" to "50", "direction" to "ABOVE"))),
                actions = listOf(step("a0", ActionType.CLIPBOARD_COPY, "text" to "ran")),
            )
        )
        // Sends a sticky ACTION_BATTERY_CHANGED with the given level out of 100, which the battery
        // condition reads.
        fun battery(level: Int) = context.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
        )

        // 30 out of 100 is not above 50, so the flow is skipped.
        battery(30)
        assertEquals(StepStatus.SKIPPED, run("f3"))
        assertNull(clipboard())
        val skipped = lastLog()
        assertEquals(StepStatus.SKIPPED, skipped.status)
        // The log keeps a message key, and LogMessages turns it into readable text.
        assertEquals("The condition Battery level is not met.", LogMessages.formatMessage(context, skipped.errorMessage))
        // A failed condition stops the flow before any step row is written.
        assertEquals(0, runBlocking { db.executionStepDao().stepsFor(skipped.id) }.size)

        // 80 is above 50, so the same flow now runs.
        battery(80)
        assertEquals(StepStatus.SUCCESS, run("f3"))
        assertEquals("ran", clipboard())

        // An expression condition sees the trigger's values; negated, it holds when the expression does not.
        save(FlowEntry(id = "f7", name = "Expr", conditions = listOf(WifiRule("c1", WifiState.EXPRESSION, mapOf("expression" to "{{trigger.x}} >= 10"), negated = true))))
        assertEquals(StepStatus.SUCCESS, run("f7", mapOf("x" to "9")))
        assertEquals(StepStatus.SKIPPED, run("f7", mapOf("x" to "10")))
    }

    @Test
    fun httpRequestSendsWhatTheStepGivesAndStoresTheJsonPathValue() {
        val seen = ArrayList<String>()
        // Port 0 lets the system pick a free port, which the URL then reads back.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/hook") { ex ->
            seen += listOf(ex.requestMethod, ex.requestHeaders.getFirst("X-Token"), ex.requestBody.readBytes().decodeToString())
            // The path data.items.0.name walks into this object, and the "0" indexes the array.
            val reply = """{"data":{"items":[{"name":"pong"}]}}""".toByteArray()
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/hook"
            save(
                FlowEntry(
                    id = "f4", name = "Http",
                    actions = listOf(
                        step("a0", ActionType.HTTP_REQUEST, "url" to url, "method" to "post", "headers" to "X-Token: abc",
                            "body" to "ping {{trigger.type}}", "json_path" to "data.items.0.name", "response_var" to "r"),
                        step("a1", ActionType.CLIPBOARD_COPY, "text" to "got {{r}}"),
                    ),
                )
            )
            assertEquals(StepStatus.SUCCESS, run("f4"))
            // "post" goes out upper-cased, "X-Token: abc" is split into header name and value, and
            // {{trigger.type}} resolves to MANUAL for a run with no trigger key.
            assertEquals(listOf("POST", "abc", "ping MANUAL"), seen)
            assertEquals("got pong", clipboard())

            // The reply has no "x" under data, so the JSON path fails.
            save(FlowEntry(id = "f5", name = "Bad", actions = listOf(step("a0", ActionType.HTTP_REQUEST, "url" to "http://127.0.0.1:${server.address.port}/hook", "json_path" to "data.x", "response_var" to "r"))))
            assertEquals(StepStatus.FAIL, run("f5"))
            assertEquals("There is no key “x” at data.", LogMessages.formatMessage(context, lastLog().errorMessage))

            // A URL with an unsupported scheme fails with the http_failed key.
            save(FlowEntry(id = "f6", name = "Bad url", actions = listOf(step("a0", ActionType.HTTP_REQUEST, "url" to "no-such-scheme://x"))))
            assertEquals(StepStatus.FAIL, run("f6"))
            assertEquals("http_failed", Messages.parse(lastLog().errorMessage)!!.key)
        } finally {
            // Stopping in finally releases the port even when an assert fails.
            server.stop(0)
        }
    }

    @Test
    fun deviceActionsChangeWhatTheyName() {
        // A temporary directory serves as the allowed WRITE_FILE target.
        val dir = Files.createTempDirectory("out").toFile()
        // Policy access and WRITE_SETTINGS are granted so that the DND and brightness steps can
        // act.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        shadowOf(context).grantPermissions("android.permission.WRITE_SETTINGS")
        val wifi = context.getSystemService(WifiManager::class.java)!!
        // Wi-Fi starts enabled so that the OFF toggle has a visible effect.
        wifi.isWifiEnabled = true
        save(
            FlowEntry(
                id = "f8", name = "Device",
                actions = listOf(
                    step("a0", ActionType.TOAST, "message" to "hello"),
                    step("a1", ActionType.OPEN_URL, "url" to "https://example.org/x"),
                    step("a2", ActionType.WRITE_FILE, "path" to "${dir.path}/note.txt", "content" to "kept"),
                    step("a3", ActionType.VOLUME_ADJUST, "stream" to "ALARM", "level" to "3"),
                    step("a4", ActionType.WIFI_TOGGLE, "state" to "OFF"),
                    step("a5", ActionType.BRIGHTNESS_ADJUST, "level" to "50", "brightness_unit" to "PCT"),
                    step("a6", ActionType.DND_TOGGLE, "state" to "ON"),
                ),
            )
        )
        assertEquals(StepStatus.SUCCESS, run("f8"))
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        // OPEN_URL starts an activity with the URL as its data.
        assertEquals("https://example.org/x", shadowOf(context).nextStartedActivity.dataString)
        assertEquals("kept", File(dir, "note.txt").readText())
        assertEquals(3, context.getSystemService(AudioManager::class.java)!!.getStreamVolume(AudioManager.STREAM_ALARM))
        assertEquals(false, wifi.isWifiEnabled)
        // 50 % of the 0–255 system brightness range, rounded down, is 127.
        assertEquals(127, Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
        // DND ON sets the priority interruption filter.
        assertEquals(
            NotificationManager.INTERRUPTION_FILTER_PRIORITY,
            context.getSystemService(NotificationManager::class.java)!!.currentInterruptionFilter,
        )

        // A failing step ends the run: the file outside the allowed path is refused, the next step never runs.
        save(
            FlowEntry(
                id = "f9", name = "Refused",
                actions = listOf(
                    step("a0", ActionType.WRITE_FILE, "path" to "${dir.path}/../escape.txt", "content" to "x"),
                    step("a1", ActionType.TOAST, "message" to "after"),
                ),
            )
        )
        assertEquals(StepStatus.FAIL, run("f9"))
        // Nothing was written to the parent directory.
        assertEquals(false, File(dir.parentFile, "escape.txt").exists())
        val log = lastLog()
        assertEquals("write_dotdot", Messages.raw(log.errorMessage))
        // Only the failing step has a row, because the run stops before a1.
        assertEquals(listOf("FAIL"), runBlocking { db.executionStepDao().stepsFor(log.id) }.map { it.status })
    }

    @Test
    fun globalsAreReadAndWrittenBackAndUndeclaredOnesFail() {
        // The row is written with raw SQL. The run reads 5 and writes back 5 * 2 = 10.
        db.openHelper.writableDatabase.execSQL("INSERT INTO global_variables VALUES ('count', 'NUMBER', '0', '5')")
        // This step names its target with "name" where the first test used "variable_name", and
        // both forms set the variable.
        save(FlowEntry(id = "g1", name = "Count", actions = listOf(step("a0", ActionType.SET_VARIABLE, "name" to "g:count", "value" to "{{g:count}} * 2"))))
        assertEquals(StepStatus.SUCCESS, run("g1"))
        assertEquals(mapOf("count" to "10"), runBlocking { db.globalVariableDao().currentValues() })

        // g:other has no row in global_variables, so the step fails.
        save(FlowEntry(id = "g2", name = "Undeclared", actions = listOf(step("a0", ActionType.SET_VARIABLE, "name" to "g:other", "value" to "1"))))
        assertEquals(StepStatus.FAIL, run("g2"))
        assertEquals("unknown_global: other", Messages.raw(lastLog().errorMessage))
    }

    /**
     * Formats each step row as "actionId status note", and a missing note prints as null.
     */
    private fun notes(logId: String) = runBlocking { db.executionStepDao().stepsFor(logId) }.map { "${it.actionId} ${it.status} ${it.note}" }

    @Test
    fun disabledRateLimitedLiteralOnlyAndCancelledStepsAreReported() {
        save(
            FlowEntry(
                id = "r1", name = "Limited",
                actions = listOf(
                    step("a0", ActionType.CLIPBOARD_COPY, "text" to "{{trigger.n}}", "rate_limit_window_sec" to "60"),
                    step("a1", ActionType.TOAST, "message" to "off").copy(enabled = false),
                ),
            )
        )
        assertEquals(StepStatus.SUCCESS, run("r1", mapOf("n" to "1")))
        // A disabled step is logged as SKIPPED with the note "disabled", and the run still
        // succeeds.
        assertEquals(listOf("a0 SUCCESS null", "a1 SKIPPED disabled"), notes(lastLog().id))
        assertEquals(StepStatus.SUCCESS, run("r1", mapOf("n" to "2")))
        assertEquals(listOf("a0 SKIPPED rate_limited:1", "a1 SKIPPED disabled"), notes(lastLog().id))
        // The clipboard still holds the first run's value, because the limited step did not copy
        // again.
        assertEquals("1", clipboard())

        // The number must be literal text, so a {{…}} template is refused before any call is
        // started.
        save(FlowEntry(id = "r2", name = "Literal", actions = listOf(step("a0", ActionType.CALL_PHONE, "number" to "{{trigger.n}}"))))
        assertEquals(StepStatus.FAIL, run("r2", mapOf("n" to "5")))
        assertEquals("literal_only: number", Messages.raw(lastLog().errorMessage))
        assertNull(shadowOf(context).nextStartedActivity)

        // A SHOW_MENU with no MENU_CASE options fails.
        save(FlowEntry(id = "r4", name = "Menu", actions = listOf(step("a0", ActionType.SHOW_MENU, "title" to "Pick"))))
        assertEquals(StepStatus.FAIL, run("r4"))
        assertEquals("The menu has no options.", LogMessages.formatMessage(context, lastLog().errorMessage))

        // A tap has its action in the graph's set, but the app has no accessibility service to make it.
        save(FlowEntry(id = "r5", name = "Tap", actions = listOf(step("a0", ActionType.SIMULATE_TAP, "x" to "1", "y" to "2"))))
        assertEquals(StepStatus.FAIL, run("r5"))
        assertEquals("needs_accessibility: SIMULATE_TAP", Messages.raw(lastLog().errorMessage))

        // A run cancelled inside a step is stored as FAIL "cancelled".
        context.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE).edit().putBoolean("execution_toast_enabled", false).commit()
        save(FlowEntry(id = "r3", name = "Cancelled", actions = listOf(step("a0", ActionType.TOAST, "message" to "held"))))
        val started = java.util.concurrent.CountDownLatch(1)
        @OptIn(DelicateCoroutinesApi::class)
        val job = GlobalScope.async(Dispatchers.IO) { engine.runTrigger("r3", onStep = { started.countDown() }) }
        // Waits for the step to start, gives it 50 ms, then cancels while it is waiting on the
        // main thread.
        started.await()
        Thread.sleep(50)
        job.cancel()
        // Pumps the looper so that the cancelled job can unwind and write its log.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        val log = lastLog()
        assertEquals(StepStatus.FAIL, log.status)
        assertEquals("cancelled", log.errorMessage)
        // A cancelled run no longer appears in engine.scope.
        assertEquals(emptyList<String>(), engine.scope.value.map { it.flowId })
    }

    @Test
    fun callShareBluetoothAndAirplaneActionsReachTheSystem() {
        // Needed for the airplane-mode step to write the global setting.
        shadowOf(context).grantPermissions("android.permission.WRITE_SECURE_SETTINGS")
        save(
            FlowEntry(
                id = "s1", name = "System",
                actions = listOf(
                    step("a0", ActionType.CALL_PHONE, "number" to " 555 "),
                    step("a2", ActionType.SHARE, "text" to "look"),
                    step("a3", ActionType.BLUETOOTH_TOGGLE, "state" to "ON"),
                    step("a4", ActionType.AIRPLANE_TOGGLE, "state" to "ON"),
                ),
            )
        )
        assertEquals(StepStatus.SUCCESS, run("s1"))
        // Started activities come back newest first.
        val app = shadowOf(context)
        // BLUETOOTH_TOGGLE opens the Bluetooth settings screen.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, app.nextStartedActivity.action)
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("look", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("tel:555", app.nextStartedActivity.dataString)
        // Airplane mode is written to Settings.Global, and a broadcast with state true follows.
        assertEquals(1, Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON))
        assertEquals(true, app.broadcastIntents.last { it.action == Intent.ACTION_AIRPLANE_MODE_CHANGED }.getBooleanExtra("state", false))
    }

    @Test
    fun appShortcutAndSpeakerActionsReachTheSystem() {
        // A launcher activity is registered so that OPEN_APP can resolve the package and the
        // shortcut can resolve its component.
        val main = android.content.ComponentName("com.example.target", "com.example.target.Main")
        val pm = shadowOf(context.packageManager)
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val audio = context.getSystemService(AudioManager::class.java)!!
        // A built-in speaker is offered as a communication device for the SPEAKERPHONE step to
        // pick.
        val speaker = org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder().setType(android.media.AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()
        shadowOf(audio).setAvailableCommunicationDevices(listOf(speaker))
        // The shortcut is an intent URI that targets the same launcher activity.
        val shortcut = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(main).toUri(Intent.URI_INTENT_SCHEME)
        save(
            FlowEntry(
                id = "s2", name = "Apps",
                actions = listOf(
                    step("a0", ActionType.OPEN_APP, "package_name" to "com.example.target"),
                    step("a1", ActionType.LAUNCH_SHORTCUT, "intent_uri" to shortcut),
                    step("a3", ActionType.SPEAKERPHONE, "state" to "ON"),
                ),
            )
        )
        assertEquals(StepStatus.SUCCESS, run("s2"))
        val app = shadowOf(context)
        // OPEN_APP and LAUNCH_SHORTCUT both start the registered activity.
        assertEquals(main, app.nextStartedActivity.component)
        assertEquals(main, app.nextStartedActivity.component)
        // SPEAKERPHONE ON makes the speaker the communication device.
        assertEquals(speaker, audio.communicationDevice)

        // A shortcut no installed app answers is refused.
        save(FlowEntry(id = "s3", name = "Gone", actions = listOf(step("a0", ActionType.LAUNCH_SHORTCUT, "intent_uri" to "intent:#Intent;component=com.gone/.X;end", "label" to "Gone"))))
        assertEquals(StepStatus.FAIL, run("s3"))
        assertEquals("shortcut_blocked: Gone", Messages.raw(lastLog().errorMessage))
    }

    @Test
    fun speakTextWaitsUntilTheUtteranceIsDone() {
        save(FlowEntry(id = "t1", name = "Speak", actions = listOf(step("a0", ActionType.TTS, "text" to "hello"))))
        @OptIn(DelicateCoroutinesApi::class)
        val job = GlobalScope.async(Dispatchers.IO) { engine.runTrigger("t1") }
        var inited = false
        // The 10-second deadline keeps a stalled speech step from hanging the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The speech engine starts, then reports the end of the utterance; the action waits for both.
            val tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()
            // Init success is delivered only once per engine instance.
            if (tts != null && !inited) {
                inited = true
                Thread.sleep(50) // the engine object is handed back before it reports its start
                shadowOf(tts).onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
            }
            // The done callback uses the utterance id "galsabex-tts", which the action waits on.
            if (tts != null && shadowOf(tts).lastSpokenText == "hello") shadowOf(tts).utteranceProgressListener.onDone("galsabex-tts")
            Thread.sleep(2)
        }
        // Cancelling after completion has no effect, so await still returns the run's status. If
        // the deadline passed first, the cancel ends the job instead.
        job.cancel()
        assertEquals(StepStatus.SUCCESS, runBlocking { job.await() })
        // The engine's TextToSpeech is shut down once the step finishes.
        assertEquals(true, shadowOf(org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)
    }
}
