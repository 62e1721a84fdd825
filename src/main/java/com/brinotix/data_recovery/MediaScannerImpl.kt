/*
 * Walks the top-level entries of every external mount with a stack-based depth-first search on the
 * IO dispatcher, keeping photo or video files whose folder path contains "/.", grouped per folder.
 * Progress text and the final folder list go out through one LiveData of ScannerState, and
 * stopping posts Cancelled. Delete and restore read the latest Result back from that LiveData, act
 * on items whose select value is true, and complete a CompletableDeferred when done. So a scan
 * must have posted a Result before either of them does anything. Restore copies each chosen file
 * flat into a folder named after the app and asks the media scanner to index it.
 */
package com.brinotix.data_recovery

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanriren.recover.deleted.photo.data_recovery.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Stack
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MediaScannerImpl(private val utils: Utils, val context: Context) : MediaScanner {
    /**
     * The scan currently running. A new start and stopMediaScanner both cancel whatever job it
     * holds.
     */
    private var scanJob: Job? = null
    /**
     * Flat target for restores: the external storage root, then the app_name string, with a
     * trailing slash so a file name can be appended directly.
     */
    private val restoreDir =
        "${Environment.getExternalStorageDirectory()}/${context.resources.getString(R.string.app_name)}/"
    private val localScope = CoroutineScope(Dispatchers.Main)

    /**
     * Posts from background coroutines use postValue. Delete and restore read .value back as their
     * input.
     */
    private val _resImageLiveData = MutableLiveData<ScannerState>()
    override val resImageLiveData: LiveData<ScannerState>
        get() = _resImageLiveData

    /**
     * Cancelling is cooperative, so the replaced job keeps walking until it next checks isActive,
     * and then it stops posting.
     */
    override fun startMediaScanner(mediaType: MediaType) {
        scanJob?.cancel()
        scanJob = localScope.launch(Dispatchers.IO) {
            // Seeded with files as well as folders. Files are dropped later by the isFile check.
            val dirPaths = Stack<String>()
            utils.externalMounts?.forEach { path ->
                File(path).listFiles()?.forEach { file ->
                    file?.let { dirPaths.add(it.absolutePath) }
                }
            }
            // This coroutine's own state: scanJob may still hold the scan this one replaced.
            if (!isActive) {
                _resImageLiveData.postValue(ScannerState.Cancelled)
                return@launch
            }

            var countFiles = 0
            var imageSize = 0L
            val imageMap = mutableListOf<FolderData>()
            while (dirPaths.isNotEmpty()) {
                val currentPath = dirPaths.pop()
                currentPath?.let { path ->
                    val currentFile = File(path)
                    // A null or empty listing, from an empty or unreadable directory, adds
                    // nothing.
                    if (!File(path).isFile) {
                        val listFile = currentFile.listFiles()
                        if (!listFile.isNullOrEmpty()) {
                            val imageList = mutableListOf<ImageData>()
                            for (file in listFile) {
                                if (file.isDirectory) {
                                    dirPaths.add(file.absolutePath)
                                } else if (path.contains("/.")) {
                                    // only media inside hidden folders is collected
                                    val isMediaFile = if (mediaType == MediaType.PHOTO)
                                        utils.isImageFile(file)
                                    else utils.isVideoFile(file)
                                    // Comparing with true treats a null answer as not media.
                                    if (isMediaFile == true) {
                                        val item = ImageData(
                                            file.absolutePath
                                        )
                                        // Each item's first selection value, false, is sent from a
                                        // main-scope coroutine, so it may arrive after the item is
                                        // already listed.
                                        localScope.launch { item.select.send(false) }
                                        imageList.add(item)
                                        countFiles++
                                        imageSize += file.length()
                                    }
                                }
                            }
                            // A folder is recorded only if it directly holds media, so folders
                            // holding only subfolders get no entry. Counts are cumulative: after
                            // folders with 3 and 2 files totalling 1536 bytes, the text reads
                            // "files count 5, total size (1.5 KB)".
                            if (imageList.size > 0) {
                                val folder = FolderData(path, imageList)
                                localScope.launch { folder.select.send(false) }
                                imageMap.add(folder)
                                val progress =
                                    "files count " + countFiles + ", total size (" + convertStorage(
                                        imageSize
                                    ) + ")"
                                if (!isActive) return@launch
                                _resImageLiveData.postValue(ScannerState.Progress(progress))
                            }
                        }
                    }
                }
            }

            // Largest folders come first. The sort is stable, so after reversing, folders with
            // equal counts end up in reverse discovery order.
            val sortedImageMap = imageMap.sortedBy { it.files.size }.reversed()

            // A scan stopped after its last progress post leaves Cancelled in place, too.
            if (!isActive) return@launch
            _resImageLiveData.postValue(ScannerState.Result(sortedImageMap))
        }
    }

    /**
     * Posts Cancelled even when no scan was running, replacing any Result already shown.
     */
    override fun stopMediaScanner() {
        localScope.launch {
            scanJob?.cancel()
            _resImageLiveData.postValue(ScannerState.Cancelled)

        }
    }

    /**
     * The deferred completes with true whether or not a Result existed or any delete succeeded.
     */
    override fun deleteSelectedFiles(): CompletableDeferred<Boolean> {
        val def = CompletableDeferred<Boolean>()
        localScope.launch(Dispatchers.IO) {
            val value = _resImageLiveData.value

            if (value is ScannerState.Result) {
                // Only items whose latest select value is true are chosen. Items with no value yet
                // are skipped.
                val filesList = value.imageMap.flatMap { item -> item.files }
                    .filter { it.select.valueOrNull == true }

                // This filter has a side effect: each selected path is deleted once and kept only
                // if delete returned true.
                val deletedList = filesList.map { it.path }.filter {
                    val localFile = File(it)
                    val deleted = localFile.delete()
                    Log.d("delete file log", "delete: $deleted")
                    deleted
                }

                // Only the paths whose file was deleted are dropped from the result. A folder left
                // with no files is dropped, as the scan never lists an empty one.
                val updatedValue = value.imageMap.map { folder ->
                    folder.copy(files = folder.files.filterNot {
                        deletedList.contains(it.path)
                    })
                }.filter { it.files.isNotEmpty() }
                // Observers, and any later restore, see the list with the deleted files gone.
                _resImageLiveData.postValue(ScannerState.Result(updatedValue))
            }
            def.complete(true)

        }
        return def
    }

    override fun restoreSelectedFiles(): CompletableDeferred<Boolean> {
        val def = CompletableDeferred<Boolean>()
        localScope.launch(Dispatchers.IO) {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            // With no finished scan there is nothing to restore, and the deferred says so.
            if (_resImageLiveData.value !is ScannerState.Result) {
                def.complete(false)
                return@launch
            }
            (_resImageLiveData.value as ScannerState.Result).imageMap.map { folder ->
                folder.files.filter { it.select.valueOrNull == true }.forEach {


                    // A failure on one file is logged and the loop goes on to the next selected
                    // file.
                    try {
                        val fromFile = it.path
                        val fileNameList = fromFile.split("/")
                        var fileFormat = ""
                        val sourceLocation = File(fromFile)

                        // Only a name with no dot gets an extension, guessed from the content:
                        // ".jpg" for JPEG, ".png" for PNG, otherwise none.
                        if (fileNameList[fileNameList.size - 1].contains(".") == false) {
                            if (Utils.isJPEG(sourceLocation)) fileFormat = ".jpg"
                            else if (Utils.isPNG(sourceLocation)) fileFormat = ".png"
                        }
                        // Every file lands flat in restoreDir under its own name; a name already
                        // taken there gets a number in front, so no restored file is overwritten.
                        var targetLocation =
                            File(
                                restoreDir
                                        + fileNameList[fileNameList.size - 1]
                                        + fileFormat
                            )
                        // Example: with IMG.jpg and 1_IMG.jpg already present, the copy goes to
                        // 2_IMG.jpg.
                        var copy = 1
                        while (targetLocation.exists()) targetLocation =
                            File(restoreDir + "${copy++}_" + fileNameList[fileNameList.size - 1] + fileFormat)

                        try {
                            copyDirectory(sourceLocation, targetLocation)
                            // The one intent object is reused, with its data set to each new
                            // target before the broadcast.
                            mediaScanIntent.data = Uri.fromFile(targetLocation)
                            context.sendBroadcast(mediaScanIntent)
                        } catch (ioe: Exception) {
                            // A failed copy or broadcast is printed, and the file is skipped.
                            ioe.printStackTrace()
                        }


                    } catch (err: Throwable) {
                        Log.d("ErrorOfImageRestoring", "catch some errors: ${err.message}")
                    }

                }
            }

            // Completes with true even when some copies failed.
            def.complete(true)
        }


        return def

    }

    /**
     * For a directory, the target directory is created first and each child is copied under the
     * same name. A plain file is copied byte for byte.
     */
    fun copyDirectory(sourceLocation: File, targetLocation: File) {
        if (sourceLocation.isDirectory) {
            if (!targetLocation.exists() && !targetLocation.mkdirs()) {
                throw IOException("Cannot create dir " + targetLocation.getAbsolutePath())
            }
            val children = sourceLocation.list()
            for (i in children.indices) {
                copyDirectory(File(sourceLocation, children[i]), File(targetLocation, children[i]))
            }
        } else {

            // make sure the target's parent directory exists
            val directory = targetLocation.parentFile
            // Creating the parent here lets a single-file restore succeed even when restoreDir
            // does not yet exist.
            if (directory != null && !directory.exists() && !directory.mkdirs()) {
                throw IOException("Cannot create dir " + directory.absolutePath)
            }
            // Both streams are closed whether the copy succeeds or fails.
            FileInputStream(sourceLocation).use { `in` ->
                FileOutputStream(targetLocation).use { out ->
                    // Copy the bits from input stream to output stream
                    val buf = ByteArray(1024)
                    var len: Int
                    // Reads up to 1024 bytes per pass and writes exactly the count read. The loop
                    // ends when read returns -1 at the end of the stream.
                    while (`in`.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                }
            }
        }
    }

    /**
     * Uses 1024-based units. GB always shows one decimal. MB and KB drop the decimal once the
     * value is above 100. Example: 157286400 bytes is 150 MB and shows "150 MB", while 512 bytes
     * shows "512 B". String.format uses the default locale, so the decimal separator can vary.
     */
    private fun convertStorage(size: Long): String {
        val i = 1024L
        val GB = i * i * i
        val MB = i * i
        val KB = i

        return if (size >= GB) {
            String.format("%.1f GB", size.toFloat() / GB)
        } else if (size >= MB) {
            var f = size.toFloat() / MB
            if (f > 100) String.format("%.0f MB", f)
            else String.format("%.1f MB", f)
        } else if (size >= KB) {
            var f = size.toFloat() / KB
            if (f > 100) String.format("%.0f KB", f)
            else String.format("%.1f KB", f)
        } else String.format("%d B", size)
    }
}
