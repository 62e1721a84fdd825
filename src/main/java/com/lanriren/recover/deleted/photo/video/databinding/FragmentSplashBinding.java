/*
 * Gives typed access to the three child views of the fragment_splash layout and its
 * ConstraintLayout root. Both inflate overloads build the tree and call bind, which checks each
 * required child by id and throws naming the first absent one. frameLayout is the root itself,
 * obtained by a cast rather than a lookup.
 */
package com.lanriren.recover.deleted.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.video.R;

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as frameLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final TextView splashText;

  /**
   * Called only from bind, after mainLogo, mainProgress and splashText have each been found.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView mainLogo,
      @NonNull ProgressBar mainProgress, @NonNull TextView splashText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.mainLogo = mainLogo;
    this.mainProgress = mainProgress;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached solely through the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any child is checked. No id has been set yet, but nothing between here and the
      // first assignment can break out.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      // Checked in the order mainLogo, mainProgress, splashText. With the logo and text both
      // missing, the error names mainLogo.
      id = R.id.mainLogo;
      ImageView mainLogo = rootView.findViewById(id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.mainProgress;
      ProgressBar mainProgress = rootView.findViewById(id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.splashText;
      TextView splashText = rootView.findViewById(id);
      if (splashText == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, frameLayout, mainLogo,
          mainProgress, splashText);
    }
    // Resolves the id that caused the break into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
