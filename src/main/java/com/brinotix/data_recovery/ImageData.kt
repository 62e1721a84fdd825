/*
 * One image path plus a conflated channel that keeps only its latest selection flag.
 */
package com.brinotix.data_recovery

import kotlinx.coroutines.channels.ConflatedBroadcastChannel

data class ImageData(
    val path: String,
    val select: ConflatedBroadcastChannel<Boolean> = ConflatedBroadcastChannel(),
    var ad:Boolean=false
)
