/*
 * Wraps the df layout, whose root is a ConstraintLayout and whose children are not exposed.
 * inflate builds the tree from R.layout.df, and bind only checks the root, casts it and keeps it
 * for getRoot.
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

public final class DfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DfBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the inflater returns the layout root itself, and any attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.df, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException naming rootView. A non-null root that is not a
    // ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DfBinding((ConstraintLayout) rootView);
  }
}
