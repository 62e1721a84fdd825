/*
 * Binds the rv_ad_contacts layout in the same way RvAdBinding binds rv_ad: a ConstraintLayout root
 * with a single FrameLayout found by the ID nativeHolder. The two inflate overloads share one path
 * into bind. bind returns the binding, or throws a NullPointerException carrying the holder's
 * resource name when the layout lacks that ID.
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

public final class RvAdContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeHolder;

  private RvAdContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeHolder) {
    this.rootView = rootView;
    this.nativeHolder = nativeHolder;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAdContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAdContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation. Attaching is a separate addView
    // call, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.rv_ad_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAdContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // nativeHolder is the only required child, so a missing ID always names it. The return's cast
    // throws ClassCastException for a root that is not a ConstraintLayout.
    missingId: {
      FrameLayout nativeHolder = rootView.findViewById(R.id.nativeHolder);
      if (nativeHolder == null) {
        id = R.id.nativeHolder;
        break missingId;
      }

      return new RvAdContactsBinding((ConstraintLayout) rootView, nativeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
