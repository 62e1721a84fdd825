/*
 * Checks how Utils sorts files into images and videos. A known extension decides, whatever its
 * case. A file with no extension is judged by its leading bytes. An unknown extension such as .txt
 * is rejected even when the content is JPEG. Each case maps a temp file to the expected pair of
 * (isImageFile, isVideoFile).
 */
package com.brinotix.data_recovery

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the scanner takes for a photo or a video. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    /**
     * JUnit makes a new instance for each test method, so each test writes into its own directory.
     */
    private val dir: File = Files.createTempDirectory("media").toFile()

    /**
     * Each Int is narrowed with toByte, so values above 0x7F land as their two's-complement bytes.
     */
    private fun file(name: String, vararg bytes: Int) = File(dir, name).apply { writeBytes(ByteArray(bytes.size) { bytes[it].toByte() }) }

    @Test
    fun photosAndVideosByNameOrByContent() {
        val utils = Utils(RuntimeEnvironment.getApplication())
        // Stops the global Koin context once Utils exists, so it does not keep running into the
        // next test in this process.
        stopKoin()
        val jpegBytes = intArrayOf(0xFF, 0xD8, 0xFF, 0xE1)
        val pngBytes = intArrayOf(0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)
        val cases = mapOf(
            file("photo.JPG", 1) to (true to false),
            file("shot.webp", 1) to (true to false),
            file("jpegdata", *jpegBytes) to (true to false),
            file("pngdata", *pngBytes) to (true to false),
            file("short", 0xFF, 0xD8) to (false to false),
            file("textdata", 0x68, 0x69) to (false to false),
            file("notes.txt", *jpegBytes) to (false to false),
            file("clip.MP4", 1) to (false to true),
            file("film.mkv", 1) to (false to true),
        )
        cases.forEach { (f, expected) ->
            assertEquals(f.name, expected, utils.isImageFile(f) to utils.isVideoFile(f))
        }
        // These companion checks look at content alone. The names "a" and "b" have no extension.
        // The JPEG bytes pass isJPEG and fail isPNG.
        assertEquals(true to false, Utils.isJPEG(file("a", *jpegBytes)) to Utils.isPNG(file("b", *jpegBytes)))
    }
}
