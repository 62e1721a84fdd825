/*
 * Binds the rv_ad layout, a ConstraintLayout root holding one FrameLayout with the ID
 * nativeHolder, so code can add content to that holder without searching the view tree itself.
 * Each inflate call builds the view and passes it to bind. bind either returns the binding or
 * throws with the resource name of the missing ID.
 */
package com.lanriren.recover.deleted.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.video.R;

public final class RvAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeHolder;

  private RvAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout nativeHolder) {
    this.rootView = rootView;
    this.nativeHolder = nativeHolder;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so the failure path can only ever name nativeHolder. A root that
    // is not a ConstraintLayout makes the cast in the return throw ClassCastException.
    missingId: {
      FrameLayout nativeHolder = rootView.findViewById(R.id.nativeHolder);
      if (nativeHolder == null) {
        id = R.id.nativeHolder;
        break missingId;
      }

      return new RvAdBinding((ConstraintLayout) rootView, nativeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
