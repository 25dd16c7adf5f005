/*
 * Shared helpers for the Robolectric tests. They advance the main looper in the steps that
 * debounced clicks and asynchronous loads need, deliver taps and touches, and read every visible
 * text across windows and the latest toast. They also host fragments, log a user in through the
 * app's repository and set a last known location. RecordingWebView is a Robolectric shadow that
 * keeps each evaluated script and the debugging flag in static companion state, which this file
 * never clears.
 */
package com.alreto.mapvr_ui668

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds, while the stand-in servers answer. */
fun waitFor(condition: () -> Boolean) {
    // A 10-second wall-clock deadline; on timeout the assertion message lists what is on screen,
    // to show where the flow stopped.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out; on screen: ${visibleTexts()}", System.currentTimeMillis() < end)
        // idle() runs only the main-looper tasks that are due now; the 5 ms sleep gives work on
        // other threads time to post its results before the next check.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** A user's tap, a second after the last one (clicks are debounced). */
fun View.tap() {
    // Moving the clock a second ahead first keeps a tap right after another from being dropped by
    // the debounce; performClick returns false when no click listener ran, and that fails the
    // test.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    assertTrue(performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

/** A finger's tap on [view] through its window, where a dialog on top would take it. */
fun touch(view: View) {
    // The centre of the view in window coordinates; the down and up events are dispatched from the
    // root of the view's own window, so they go through normal hit testing instead of calling the
    // view's listener directly.
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, x, y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** A user's pull at the end of a list, once the last load has finished: the footer asks for the next page. */
fun com.scwang.smart.refresh.layout.SmartRefreshLayout.pullUp() {
    // The first two seconds let the previous load settle; autoLoadMore returning false means no
    // load started, which fails the test; the second two seconds let the next page arrive.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    assertTrue(autoLoadMore())
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}

/** The visible texts of every window of the app, dialogs, tips and the last toast included. */
fun visibleTexts(): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped entirely; empty texts are not collected.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    // The roots from WindowManagerGlobal cover activity windows, dialogs and popups alike.
    android.view.WindowManagerGlobal.getInstance().windowViews.forEach(::walk)
    // For the latest toast this adds its text and, if it has a custom view, every TextView in it,
    // with no isShown filter.
    org.robolectric.shadows.ShadowToast.getLatestToast()?.let { toast ->
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { texts += it }
        toast.view?.let { view -> texts += windowViewsIn(view, TextView::class.java).map { it.text.toString() } }
    }
    return texts
}

/**
 * Matches substrings, so a shown text may carry more around the wanted words.
 */
fun Activity.waitForText(text: String) = waitFor { visibleTexts().any { text in it } }

/** Shows [fragment] in a plain activity, as a tab would. */
fun <F : androidx.fragment.app.Fragment> host(fragment: F): F {
    // Robolectric's setup() takes the activity through create, start and resume, so commitNow
    // attaches the fragment to a resumed host at once.
    val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}

/** Logs [name] in through the app's own repository, registering it first. */
fun loggedIn(name: String, password: String = "pw") = kotlinx.coroutines.runBlocking {
    val repository = unnamed.AppComponent.of(org.robolectric.RuntimeEnvironment.getApplication()).userRepository
    repository.register(name, password)
    check(repository.login(name, password).success())
}

/** The map page's side: every script that the app runs in a web view, and remote debugging. */
@org.robolectric.annotation.Implements(android.webkit.WebView::class)
class RecordingWebView : org.robolectric.shadows.ShadowWebView() {
    @org.robolectric.annotation.Implementation
    override fun evaluateJavascript(script: String, callback: android.webkit.ValueCallback<String>?) {
        // Records the script before the shadow's own handling, so tests can inspect every script
        // that ran.
        scripts += script
        super.evaluateJavascript(script, callback)
    }

    companion object {
        /**
         * Shared by all web views in the process, so the list also holds scripts from earlier
         * views.
         */
        val scripts = mutableListOf<String>()
        var debugging = false

        /**
         * Replaces the static WebView.setWebContentsDebuggingEnabled and keeps only the flag it
         * was given.
         */
        @JvmStatic @org.robolectric.annotation.Implementation(methodName = "setWebContentsDebuggingEnabled")
        fun recordDebugging(enabled: Boolean) { debugging = enabled }
    }
}

/** The views of every window that are instances of [type]. */
fun <T : View> windowViews(type: Class<T>): List<T> =
    android.view.WindowManagerGlobal.getInstance().windowViews.flatMap { windowViewsIn(it, type) }

/**
 * Unlike visibleTexts, this walks every descendant, hidden ones included; cast cannot fail after
 * isInstance has passed.
 */
fun <T : View> windowViewsIn(root: View, type: Class<T>): List<T> {
    val found = mutableListOf<T>()
    fun walk(view: View) {
        if (type.isInstance(view)) found += type.cast(view)!!
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return found
}

/**
 * first throws NoSuchElementException when no shown view has the id; hidden views with the same id
 * are passed over.
 */
fun windowView(id: Int): View = windowViews(View::class.java).first { it.id == id && it.isShown }

/** A device that allows location and whose [provider] last knew the point [lat], [lng]. */
fun lastFix(provider: String, lat: Double, lng: Double) {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    // Grants fine and coarse permission, turns the provider on and sets a last known fix stamped
    // with the current time.
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    val manager = shadowOf(app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager)
    manager.setProviderEnabled(provider, true)
    manager.setLastKnownLocation(provider, android.location.Location(provider).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    })
}
