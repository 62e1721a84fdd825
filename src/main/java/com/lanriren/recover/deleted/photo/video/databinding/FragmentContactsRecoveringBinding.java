/*
 * Wraps the recovering screen's inflated layout so its fragment reaches nine views as typed
 * fields: texts, images, plain views and a ViewPager2. inflate inflates
 * fragment_contacts_recovering without attaching it and adds it to the parent only when asked.
 * bind then looks up each id in a fixed order and returns a binding only if all nine exist.
 * getRoot hands back the same root passed to bind, cast to ConstraintLayout.
 */
package com.lanriren.recover.deleted.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.video.R;

/**
 * Binding for fragment_contacts_recovering: the All and Deleted tabs over the contacts pager.
 */
public final class FragmentContactsRecoveringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allBack, deletedBack and topBack are bound as plain View, so the layout may use any view class
   * for them and callers get only View methods.
   */
  @NonNull
  public final View allBack;

  @NonNull
  public final TextView allText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View deletedBack;

  @NonNull
  public final TextView deletedText;

  @NonNull
  public final ImageView noAd;

  @NonNull
  public final TextView recoveryText;

  @NonNull
  public final View topBack;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentContactsRecoveringBinding(@NonNull ConstraintLayout rootView, @NonNull View allBack, @NonNull TextView allText, @NonNull ImageView back, @NonNull View deletedBack, @NonNull TextView deletedText, @NonNull ImageView noAd, @NonNull TextView recoveryText, @NonNull View topBack, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.allBack = allBack;
    this.allText = allText;
    this.back = back;
    this.deletedBack = deletedBack;
    this.deletedText = deletedText;
    this.noAd = noAd;
    this.recoveryText = recoveryText;
    this.topBack = topBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsRecoveringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsRecoveringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts_recovering, parent, false);
    // parent may be null only when attachToParent is false; the one-argument inflate passes them
    // that way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsRecoveringBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order allBack, allText, back, deletedBack, deletedText, noAd,
    // recoveryText, topBack, viewPager, and the first null breaks out with id still set to that
    // view's id. For a layout that lacks both noAd and viewPager, the break happens at noAd, the
    // exception names noAd, and viewPager is never looked up.
    missingId: {
      id = R.id.allBack;
      View allBack = rootView.findViewById(id);
      if (allBack == null) {
        break missingId;
      }

      id = R.id.allText;
      TextView allText = rootView.findViewById(id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.deletedBack;
      View deletedBack = rootView.findViewById(id);
      if (deletedBack == null) {
        break missingId;
      }

      id = R.id.deletedText;
      TextView deletedText = rootView.findViewById(id);
      if (deletedText == null) {
        break missingId;
      }

      id = R.id.noAd;
      ImageView noAd = rootView.findViewById(id);
      if (noAd == null) {
        break missingId;
      }

      id = R.id.recoveryText;
      TextView recoveryText = rootView.findViewById(id);
      if (recoveryText == null) {
        break missingId;
      }

      id = R.id.topBack;
      View topBack = rootView.findViewById(id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout; any other root
      // type throws ClassCastException here rather than the missing-id error.
      return new FragmentContactsRecoveringBinding((ConstraintLayout) rootView, allBack, allText, back, deletedBack, deletedText, noAd, recoveryText, topBack, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
