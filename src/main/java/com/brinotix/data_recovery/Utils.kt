package com.brinotix.data_recovery

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileInputStream

/**
 * Storage roots to scan, and what counts as a photo or a video.
 */
class Utils(private val context: Context) {

    /**
     * The root of each mounted storage volume: the primary one, and each other volume found through
     * the app's external files dirs.
     */
    val externalMounts: Set<String>?
        get() = (listOf(Environment.getExternalStorageDirectory().absolutePath) +
            context.getExternalFilesDirs(null).drop(1).filterNotNull()
                .map { it.absolutePath.substringBefore("/Android/data/") }).toSet()

    /** An image by its extension; a file with no extension is one when its content is JPEG or PNG. */
    fun isImageFile(file: File): Boolean {
        // Lowercased, so PHOTO.JPG matches as well.
        val extension = file.extension.lowercase()
        // Only files without an extension are opened; one named .txt is not read even if it holds
        // a JPEG.
        if (extension.isEmpty()) return isJPEG(file) || isPNG(file)
        return extension in IMAGE_EXTENSIONS
    }

    /**
     * Videos go by extension alone, with no content check.
     */
    fun isVideoFile(file: File): Boolean = file.extension.lowercase() in VIDEO_EXTENSIONS

    companion object {
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif")
        private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mkv", "webm", "avi", "mov", "m4v", "ts")
        private val JPEG_MAGIC = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())
        private val PNG_MAGIC = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)

        fun isJPEG(file: File): Boolean = startsWith(file, JPEG_MAGIC)

        fun isPNG(file: File): Boolean = startsWith(file, PNG_MAGIC)

        private fun startsWith(file: File, magic: ByteArray): Boolean {
            if (!file.isFile) return false
            val head = ByteArray(magic.size)
            // use closes the stream; a read shorter than the magic, as from an empty file, gives
            // false.
            val read = FileInputStream(file).use { it.read(head) }
            return read == magic.size && head.contentEquals(magic)
        }
    }
}
