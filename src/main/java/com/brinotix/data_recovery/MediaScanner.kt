package com.brinotix.data_recovery

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CompletableDeferred

/**
 * A scan is started per media type, and its state is observed through resImageLiveData.
 */
interface MediaScanner {
    
    fun startMediaScanner(mediaType: MediaType)
    val resImageLiveData: LiveData<ScannerState>
    fun stopMediaScanner()

    /**
     * The deferred completes when the operation finishes, carrying a Boolean outcome.
     */
    fun restoreSelectedFiles(): CompletableDeferred<Boolean>

    fun deleteSelectedFiles(): CompletableDeferred<Boolean>
}
