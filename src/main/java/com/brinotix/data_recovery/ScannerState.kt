/*
 * States a media scan reports: a progress message, folder results, a cleared state, or
 * cancellation.
 */
package com.brinotix.data_recovery

sealed class ScannerState {

    data class Progress(val message: String) : ScannerState()

    data class Result(val imageMap: List<FolderData>) : ScannerState()

    object Clear : ScannerState()

    object Cancelled:ScannerState()
}
