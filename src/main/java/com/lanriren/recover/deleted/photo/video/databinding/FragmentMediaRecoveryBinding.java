/*
 * Binds the fragment_media_recovery layout, rooted at a ConstraintLayout, to typed fields that
 * include a LottieAnimationView named searchAnimation. inflate creates the view tree and passes it
 * to bind; bind can also be called on a root inflated elsewhere. bind checks each required id in a
 * fixed order and reuses the root as frameLayout2. It builds the binding only if nothing is
 * missing, so every field is non-null. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
 */
package com.lanriren.recover.deleted.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanriren.recover.deleted.photo.video.R;

/**
 * Final references only, all assigned once by the private constructor that bind calls.
 */
public final class FragmentMediaRecoveryBinding implements ViewBinding {
    /**
     * The root given to bind; getRoot returns it and frameLayout2 refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * The root itself, obtained by casting in bind rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout frameLayout2;

    @NonNull
    public final FrameLayout nativeHolder;

    @NonNull
    public final ImageView noAd;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView recoverySecondText;

    @NonNull
    public final TextView recoveryText;

    @NonNull
    public final View scanButton;

    @NonNull
    public final ImageView scanerButtonIcon;

    @NonNull
    public final TextView scanerButtonText;

    @NonNull
    public final View scanerMainBack;

    @NonNull
    public final View scanerMainBack1;

    @NonNull
    public final View scanerMainBack2;

    @NonNull
    public final LottieAnimationView searchAnimation;

    @NonNull
    public final View view6;

    /**
     * Private, so bind is the only caller. Three ImageViews, four TextViews and five Views share
     * types, so keep the argument order in bind aligned with this list; a swap still compiles but
     * binds the wrong view.
     */
    private FragmentMediaRecoveryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ConstraintLayout frameLayout2, @NonNull FrameLayout nativeHolder,
            @NonNull ImageView noAd, @NonNull TextView progressText, @NonNull TextView recoverySecondText,
            @NonNull TextView recoveryText, @NonNull View scanButton, @NonNull ImageView scanerButtonIcon,
            @NonNull TextView scanerButtonText, @NonNull View scanerMainBack, @NonNull View scanerMainBack1,
            @NonNull View scanerMainBack2, @NonNull LottieAnimationView searchAnimation, @NonNull View view6) {
        this.rootView = rootView;
        this.back = back;
        this.frameLayout2 = frameLayout2;
        this.nativeHolder = nativeHolder;
        this.noAd = noAd;
        this.progressText = progressText;
        this.recoverySecondText = recoverySecondText;
        this.recoveryText = recoveryText;
        this.scanButton = scanButton;
        this.scanerButtonIcon = scanerButtonIcon;
        this.scanerButtonText = scanerButtonText;
        this.scanerMainBack = scanerMainBack;
        this.scanerMainBack1 = scanerMainBack1;
        this.scanerMainBack2 = scanerMainBack2;
        this.searchAnimation = searchAnimation;
        this.view6 = view6;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMediaRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMediaRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; the root is attached
        // by hand below when asked, and a null parent with a true flag throws at addView.
        View root = inflater.inflate(R.layout.fragment_media_recovery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Running bind right after inflation means a layout without any required id fails
        // immediately.
        return bind(root);
    }

    /**
     * Lookups cover the whole subtree under rootView, and rootView must be a ConstraintLayout for
     * the casts to succeed.
     */
    @NonNull
    public static FragmentMediaRecoveryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        missingId: {
            // The order sets which id is reported: with scanButton and view6 both absent,
            // scanButton comes first and is the one named.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            // The cast happens after only back has been found. A root of another type throws
            // ClassCastException here, before any of the remaining ids are checked.
            ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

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

            id = R.id.progressText;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.recoverySecondText;
            TextView recoverySecondText = rootView.findViewById(id);
            if (recoverySecondText == null) {
                break missingId;
            }

            id = R.id.recoveryText;
            TextView recoveryText = rootView.findViewById(id);
            if (recoveryText == null) {
                break missingId;
            }

            id = R.id.scanButton;
            View scanButton = rootView.findViewById(id);
            if (scanButton == null) {
                break missingId;
            }

            id = R.id.scanerButtonIcon;
            ImageView scanerButtonIcon = rootView.findViewById(id);
            if (scanerButtonIcon == null) {
                break missingId;
            }

            id = R.id.scanerButtonText;
            TextView scanerButtonText = rootView.findViewById(id);
            if (scanerButtonText == null) {
                break missingId;
            }

            id = R.id.scanerMainBack;
            View scanerMainBack = rootView.findViewById(id);
            if (scanerMainBack == null) {
                break missingId;
            }

            id = R.id.scanerMainBack1;
            View scanerMainBack1 = rootView.findViewById(id);
            if (scanerMainBack1 == null) {
                break missingId;
            }

            id = R.id.scanerMainBack2;
            View scanerMainBack2 = rootView.findViewById(id);
            if (scanerMainBack2 == null) {
                break missingId;
            }

            id = R.id.searchAnimation;
            LottieAnimationView searchAnimation = rootView.findViewById(id);
            if (searchAnimation == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = rootView.findViewById(id);
            if (view6 == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. rootView is passed both as the root
            // and, through frameLayout2, as a field.
            return new FragmentMediaRecoveryBinding((ConstraintLayout) rootView, back, frameLayout2,
                    nativeHolder, noAd, progressText, recoverySecondText, recoveryText,
                    scanButton, scanerButtonIcon, scanerButtonText, scanerMainBack, scanerMainBack1,
                    scanerMainBack2, searchAnimation, view6);
        }
        // getResourceName returns the package:id/entry form, so a missing searchAnimation gives a
        // message ending in id/searchAnimation.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull contract of bind, so no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
