/*
 * Exposes the baner layout as typed fields. inflate builds the view tree from R.layout.baner and
 * hands the root to bind. bind finds the adHolderB frame and the nativeHolder view and stores them
 * beside the root LinearLayout. A fresh inflate and a bind on an existing tree end in the same
 * lookups and the same exception when an id is absent.
 */
package com.lanriren.recover.deleted.photo.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.ads.R;

public final class BanerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  @NonNull
  public final View nativeHolder;

  private BanerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adHolderB,
      @NonNull View nativeHolder) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.nativeHolder = nativeHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // parent still supplies layout params. Attaching happens in the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.baner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the view that was
    // missing; a tree without nativeHolder gets past adHolderB and reports nativeHolder.
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(id);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.nativeHolder;
      View nativeHolder = rootView.findViewById(id);
      if (nativeHolder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new BanerBinding((LinearLayout) rootView, adHolderB, nativeHolder);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
