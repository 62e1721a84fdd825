package com.lanriren.recover.deleted.photo.video.ui.fragments.recovering_list

import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

/**
 * Fades and shrinks the view in 50 ms, swaps in imageRes, then fades and grows it back with an
 * overshoot in 80 ms.
 */
fun ImageView.animateSelect(imageRes: Int) {
    animate()
        .setDuration(50)
        .setInterpolator(AccelerateInterpolator())
        .alpha(0f)
        .scaleX(0.7f)
        .scaleY(0.7f)
        .withEndAction {
            // Runs only after the first animation ends, so the two steps play in sequence.
            setImageResource(imageRes)
            animate()
                .setDuration(80)
                .setInterpolator(OvershootInterpolator())
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .start()
        }
        .start()
}
