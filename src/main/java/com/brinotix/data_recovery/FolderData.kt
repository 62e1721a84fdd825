/*
 * Groups image entries under a folder path, with a conflated channel holding the folder's latest
 * selection.
 */
package com.brinotix.data_recovery

import kotlinx.coroutines.channels.ConflatedBroadcastChannel

data class FolderData(
    val path: String,
    val files: List<ImageData>,
    val select:ConflatedBroadcastChannel<Boolean> = ConflatedBroadcastChannel(),
    var ad:Boolean=false
)
