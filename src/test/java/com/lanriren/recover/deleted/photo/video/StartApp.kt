package com.lanriren.recover.deleted.photo.video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanriren.recover.deleted.photo.video.ui.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: launches the app in Robolectric as the launcher would, lets the home screen settle,
 * prints the texts it shows and writes target/home.png. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        // setup() has laid the window out, so its size is known; one bitmap is redrawn every frame
        // and saved.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Frames as the device draws them, so that the menu's intro plays to its end.
        repeat(60) {
            // 60 steps of 50 ms give 3 s of looper clock; the sleep gives worker threads real
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            root.draw(Canvas(bitmap))
            Thread.sleep(15)
        }
        println("Shown on the home screen:")
        printTexts(root)
        // Relative to the working directory; the target folder must exist or the stream throws.
        val png = File("target/home.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (!view.isShown || view.alpha == 0f || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
