/*
 * Wraps the holder_f layout, whose only exposed view is its ConstraintLayout root. inflate builds
 * the tree from R.layout.holder_f and passes the root to bind, which checks, casts and stores it.
 */
package com.lanriren.recover.deleted.photo.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.ads.R;

public final class HolderFBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HolderFBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeping attachment out of the inflate call means the returned view is the layout root. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFBinding bind(@NonNull View rootView) {
    // Null is rejected here with a message naming rootView. A root of the wrong class is caught
    // only by the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderFBinding((ConstraintLayout) rootView);
  }
}
