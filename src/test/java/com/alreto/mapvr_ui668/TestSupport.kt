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
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out; on screen: ${visibleTexts()}", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** A user's tap, a second after the last one (clicks are debounced). */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    assertTrue(performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

/** The visible texts of every window of the app, dialogs and tips included. */
fun visibleTexts(): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    android.view.WindowManagerGlobal.getInstance().windowViews.forEach(::walk)
    return texts
}

fun Activity.waitForText(text: String) = waitFor { visibleTexts().any { text in it } }

/** Shows [fragment] in a plain activity, as a tab would. */
fun <F : androidx.fragment.app.Fragment> host(fragment: F): F {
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
