package com.lanriren.recover.deleted.photo.video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanriren.recover.deleted.photo.video.ui.MainActivity
import java.time.Duration
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as the launcher does and lets the main looper and the app's worker threads run. */
abstract class AppTestBase {
    lateinit var activity: MainActivity
    lateinit var controller: ActivityController<MainActivity>

    @After
    fun stopApp() {
        // Lets the next test's application start its own Koin context.
        stopKoin()
    }

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        settle()
        return activity
    }

    /**
     * Only valid while Koin runs, between launch() and stopApp().
     */
    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Runs the main looper for [millis] of its clock, drawing the screen after each step as the
     * device does (MotionLayout moves on when drawn) and giving background threads time.
     */
    fun settle(millis: Long = 3000) {
        // Below 50 ms no step runs; the default 3000 gives 60 steps.
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Before launch() or layout nothing is drawn; only the clock and threads move.
            if (::activity.isInitialized) activity.window.decorView.let {
                if (it.width > 0) it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)))
            }
            Thread.sleep(15)
        }
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        // At most 300 checks 100 ms apart, about 30 s of looper clock.
        repeat(300) {
            if (condition()) return
            settle(100)
        }
        throw AssertionError("timed out waiting until $what")
    }

    val destination get() = activity.navController.currentDestination?.id

    fun texts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays the list out and returns its rows as they are bound. */
    fun rows(list: RecyclerView): List<View> {
        // A fixed 1080 by 20000 frame so rows bind beyond the first screen; rows further down are
        // not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        settle(200)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun <T : View> find(id: Int): T = activity.findViewById(id)
}
