/*
 * Starts StubServers and builds the app's launcher activity in Robolectric with native graphics,
 * then reports the screen as text and as a picture. The launch intent comes from the package
 * manager, so the activity built is always the manifest's launcher. After two seconds of looper
 * time, the test lists the shown windows, prints the visible texts and draws every window onto one
 * white bitmap.
 */
package com.alreto.mapvr_ui668

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServers

/**
 * The start command (README), not a test: it starts the stand-in servers, starts the manifest's
 * launcher activity in Robolectric as the phone's launcher would, prints what is on screen and
 * draws it into target/start-screen.png. Run it with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        StubServers.startAll()
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launcher).setup().get()
        // Two seconds of main-looper time let delayed start-up work run before the windows and
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val windows = android.view.WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
        println("Resumed activity: " + activity.javaClass.name)
        println("Windows: " + windows.map { it.javaClass.simpleName + " " + it.width + "x" + it.height })
        println("On screen: " + visibleTexts())
        val screen = activity.window.decorView
        // A failure while drawing or saving only prints a message, so the run still completes and
        // keeps its text output.
        runCatching {
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            (listOf(screen) + (windows - screen)).forEach { window ->
                canvas.save()
                // The activity window is drawn first and the other shown windows are centred over
                // it. For a 300x200 window on a 1080x1920 screen, the offset is 390, 860.
                canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
                window.draw(canvas)
                canvas.restore()
            }
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: target/start-screen.png")
        }.onFailure { println("No picture: " + it) }
    }
}
