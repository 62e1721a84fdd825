package com.brinotix.ads

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// Runs the action after a timeout and stops a later-loaded ad from being shown.
internal suspend fun showAfterDelay(action: (() -> Unit)?, show: Ref.BooleanRef) {
    // Waits six seconds before giving up on the ad.
    delay(6_000)
    action?.invoke()
    // Cleared after the action runs, so a later-loaded ad is not shown.
    show.element = false
}
