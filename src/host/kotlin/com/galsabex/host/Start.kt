/*
 * Starts from main, which hands the command-line steps to the Host test through a system property,
 * runs Host under JUnit and turns the result into the exit code. Inside the Robolectric sandbox,
 * run() first shows the launcher activity, then passes each step to step(). Activity and import
 * steps go through show(), which builds the activity and prints its visible texts. Broadcast and
 * service steps run the looper and call report() directly. report() prints the notifications,
 * toast and started activities or services that the step left behind.
 */
package com.galsabex.host

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command: boots the app under Robolectric, its host here, as Android would
 * (the manifest's application, then its launcher activity) and prints what it shows; then runs
 * each step given on the command line, in one sandbox, and prints what the step produced.
 *
 * Steps (separated by ";"):
 *   activity <class> [action] [key=value...]   starts an activity with that intent
 *   broadcast <action> [key=value...]          sends a broadcast to the app's receivers
 *   service <class> [action] [key=value...]    starts a service
 *   import <file>                              opens a file with the app (ACTION_VIEW)
 */
fun main(args: Array<String>) {
    // JUnitCore creates Host itself and gives it no arguments, so the steps travel in a property;
    // joining with spaces keeps the ";" separators for run() to split.
    System.setProperty("galsabex.steps", args.joinToString(" "))
    val result = JUnitCore().run(Host::class.java)
    result.failures.forEach { println("FAILED: ${it.message}\n${it.trace}") }
    // Exits with 1 when any test failure was recorded, such as an exception thrown by a step, and
    // with 0 otherwise.
    kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class Host {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        println("application: ${app.javaClass.name} (${app.packageName})")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) println("launcher activity: none in the manifest yet") else show(launch)
        // Trimming and dropping empty pieces lets input such as "a ; ;b;" yield just the steps "a"
        // and "b"; with no property set there are no steps.
        System.getProperty("galsabex.steps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }
            .forEach { step(it) }
    }

    private fun step(step: String) {
        println("> $step")
        val words = step.split(Regex("\\s+"))
        // Each word containing '=' becomes a string extra split at its first '=', so "k=a=b" puts
        // key k with value "a=b".
        val extras = words.drop(1).filter { '=' in it }.map { it.substringBefore('=') to it.substringAfter('=') }
        // The remaining words are positional: plain[0] is the class, action or file, and plain[1]
        // the optional action; a step without plain[0] throws and fails the run.
        val plain = words.drop(1).filter { '=' !in it }
        fun Intent.withExtras() = apply { extras.forEach { (k, v) -> putExtra(k, v) } }
        when (words[0]) {
            "activity" -> show(Intent().setComponent(ComponentName(app, plain[0])).setAction(plain.getOrNull(1)).withExtras())
            "broadcast" -> {
                // Setting the package keeps the broadcast to this app's receivers; idling the main
                // looper next lets their onReceive run before report().
                app.sendBroadcast(Intent(plain[0]).setPackage(app.packageName).withExtras())
                ShadowLooper.idleMainLooper()
                report()
            }
            "service" -> {
                val intent = Intent().setComponent(ComponentName(app, plain[0])).setAction(plain.getOrNull(1)).withExtras()
                // Drives the service through onCreate and onStartCommand with flags 0 and startId
                // 1.
                Robolectric.buildService(Class.forName(plain[0]) as Class<android.app.Service>, intent).create().startCommand(0, 1)
                ShadowLooper.idleMainLooper()
                // The pause gives work started off the main thread time to post back, and the
                // second idle then runs whatever it posted.
                Thread.sleep(500)
                ShadowLooper.idleMainLooper()
                report()
            }
            "import" -> show(Intent(Intent.ACTION_VIEW).setPackage(app.packageName)
                .setDataAndType(android.net.Uri.fromFile(File(plain[0]).absoluteFile), "application/json"))
            else -> println("unknown step: ${words[0]}")
        }
    }

    private fun show(intent: Intent) {
        // An explicit component is used as given; otherwise the package manager resolves the
        // intent with MATCH_ALL.
        val resolved = intent.component ?: app.packageManager.resolveActivity(intent, PackageManager.MATCH_ALL)
            ?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        if (resolved == null) {
            println("no activity of the app handles $intent")
            return
        }
        val type = try {
            Class.forName(resolved.className)
        } catch (e: ClassNotFoundException) {
            println("activity ${resolved.className}: not in the build yet")
            return
        }
        // setComponent makes the intent explicit, so the activity receives the resolved component
        // in its intent.
        val controller = Robolectric.buildActivity(type as Class<Activity>, intent.setComponent(resolved))
        // setup() takes the activity through create, start, resume and visible before its window
        // is read.
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        println("activity ${resolved.className}${if (activity.isFinishing) " (finished)" else ""}:")
        activity.window?.decorView?.let { texts(it).forEach { t -> println("  $t") } }
        report()
    }

    /**
     * Walks the view tree depth-first and skips any subtree that is not VISIBLE; for example, a
     * visible layout holding a GONE label and a button "Run" yields ["Run"], because Button is a
     * TextView.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun report() {
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        notifications.forEach {
            println("  notification on ${it.channelId}: ${it.extras.getCharSequence("android.title")} ${it.extras.getCharSequence("android.text") ?: ""}")
        }
        org.robolectric.shadows.ShadowToast.shownToastCount().takeIf { it > 0 }
            ?.let { println("  toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}") }
        val shadow = shadowOf(app)
        // Each poll removes one queued start until null, so every start is printed once, by the
        // first report() after it.
        generateSequence { shadow.nextStartedActivity }.forEach { println("  started activity: $it") }
        generateSequence { shadow.nextStartedService }.forEach { println("  started service: $it") }
    }
}
