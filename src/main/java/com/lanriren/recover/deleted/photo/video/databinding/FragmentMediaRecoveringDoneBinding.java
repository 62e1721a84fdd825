/*
 * Binds the fragment_media_recovering_done layout, rooted at a ConstraintLayout, to typed fields
 * that include a ProgressBar and a LottieAnimationView. Both inflate methods end in bind, which
 * may also be given a root inflated elsewhere. bind looks up each required id in a fixed order and
 * reuses the root itself as frameLayout4. It calls the private constructor only when every lookup
 * succeeds, so all fields of an instance are non-null. The first absent id ends binding with a
 * NullPointerException naming it.
 */
package com.lanriren.recover.deleted.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanriren.recover.deleted.photo.video.R;

/**
 * Immutable holder; the only way to get one is bind.
 */
public final class FragmentMediaRecoveringDoneBinding implements ViewBinding {
    /**
     * The root handed to bind. getRoot returns it, and frameLayout4 holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final View doneButton;

    @NonNull
    public final LottieAnimationView doneImage;

    @NonNull
    public final TextView doneText;

    /**
     * Holds the root itself, cast in bind, not a view found by id; it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout frameLayout4;

    @NonNull
    public final FrameLayout nativeHolder;

    @NonNull
    public final ImageView noAd;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView recoveryText;

    @NonNull
    public final View scanerMainBack;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final View view4;

    /**
     * Private, so only bind calls it. Two ImageViews, three Views and three TextViews share types,
     * so the argument order in bind must match this list or fields get the wrong views while still
     * compiling.
     */
    private FragmentMediaRecoveringDoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull View doneButton, @NonNull LottieAnimationView doneImage, @NonNull TextView doneText,
            @NonNull ConstraintLayout frameLayout4, @NonNull FrameLayout nativeHolder, @NonNull ImageView noAd,
            @NonNull ProgressBar progressBar, @NonNull TextView recoveryText, @NonNull View scanerMainBack,
            @NonNull TextView textView7, @NonNull View view4) {
        this.rootView = rootView;
        this.back = back;
        this.doneButton = doneButton;
        this.doneImage = doneImage;
        this.doneText = doneText;
        this.frameLayout4 = frameLayout4;
        this.nativeHolder = nativeHolder;
        this.noAd = noAd;
        this.progressBar = progressBar;
        this.recoveryText = recoveryText;
        this.scanerMainBack = scanerMainBack;
        this.textView7 = textView7;
        this.view4 = view4;
    }

    /**
     * Narrows the return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMediaRecoveringDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params are taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMediaRecoveringDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params because attachToRoot is false;
        // attaching happens below. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_media_recovering_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches all of rootView's descendants, so the ids may be nested at any depth.
     * rootView must be a ConstraintLayout for the casts below.
     */
    @NonNull
    public static FragmentMediaRecoveringDoneBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        missingId: {
            // The lookup order fixes which id is reported: with back and view4 both missing, id is
            // still back at the break, so back is named.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.doneButton;
            View doneButton = rootView.findViewById(id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.doneImage;
            LottieAnimationView doneImage = rootView.findViewById(id);
            if (doneImage == null) {
                break missingId;
            }

            id = R.id.doneText;
            TextView doneText = rootView.findViewById(id);
            if (doneText == null) {
                break missingId;
            }

            // The cast runs after back, doneButton, doneImage and doneText are found. A root of
            // another type throws ClassCastException here rather than the missing-view error.
            ConstraintLayout frameLayout4 = (ConstraintLayout) rootView;

            id = R.id.nativeHolder;
            FrameLayout nativeHolder = rootView.findViewById(id);
            if (nativeHolder == null) {
                break missingId;
            }

            id = R.id.noAd;
            ImageView noAd = rootView.findViewById(id);
            if (noAd == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recoveryText;
            TextView recoveryText = rootView.findViewById(id);
            if (recoveryText == null) {
                break missingId;
            }

            id = R.id.scanerMainBack;
            View scanerMainBack = rootView.findViewById(id);
            if (scanerMainBack == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded, so no field can be null.
            return new FragmentMediaRecoveringDoneBinding((ConstraintLayout) rootView, back,
                    doneButton, doneImage, doneText, frameLayout4, nativeHolder, noAd,
                    progressBar, recoveryText, scanerMainBack, textView7, view4);
        }
        // getResourceName gives the package:id/entry form, so a missing progressBar yields a
        // message ending in id/progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
