/*
 * Gives typed access to the views of the fragment_menu layout, whose root is a MotionLayout. The
 * inflate methods create that tree and pass its root to bind; bind also accepts a view inflated by
 * other means. bind fetches each of nineteen required children by id in a fixed order and creates
 * the holder only when all exist, throwing with the first missing id's name otherwise. menuFrame
 * is not a child but the root itself, so getRoot and menuFrame return the same MotionLayout, and a
 * root of any other type makes bind fail with a ClassCastException.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.video.R;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as menuFrame, because bind casts the one root
   * view for both.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView adView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView menu;

  /**
   * Set from the root by a cast in bind, not found by id, so it always equals rootView.
   */
  @NonNull
  public final MotionLayout menuFrame;

  @NonNull
  public final View menuItem1;

  @NonNull
  public final View menuItem2;

  @NonNull
  public final View menuItem3;

  @NonNull
  public final FrameLayout nativeHolder;

  @NonNull
  public final View scanerMainBack;

  @NonNull
  public final View scanerMainBack1;

  @NonNull
  public final View scanerMainBack2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view8;

  /**
   * Private, so every instance comes from bind, where each child reference was checked for null
   * before reaching this constructor.
   */
  private FragmentMenuBinding(@NonNull MotionLayout rootView, @NonNull ImageView adView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView menu, @NonNull MotionLayout menuFrame, @NonNull View menuItem1,
      @NonNull View menuItem2, @NonNull View menuItem3, @NonNull FrameLayout nativeHolder,
      @NonNull View scanerMainBack, @NonNull View scanerMainBack1, @NonNull View scanerMainBack2,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull View view6,
      @NonNull View view8) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.menu = menu;
    this.menuFrame = menuFrame;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.nativeHolder = nativeHolder;
    this.scanerMainBack = scanerMainBack;
    this.scanerMainBack1 = scanerMainBack1;
    this.scanerMainBack2 = scanerMainBack2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view6 = view6;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * No container is given, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when a parent exists, so the inflater only derives layout params from
    // it. The explicit addView decides attachment, and bind runs on the root in either case.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of these lookups decides which id the error reports. If both menu and textView3
    // are absent, the break after menu fires first and textView3 is never checked.
    missingId: {
      id = R.id.adView;
      ImageView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // Placed between the lookups of menu and menuItem1. A root that is not a MotionLayout throws
      // ClassCastException here, after adView through menu have already been resolved.
      MotionLayout menuFrame = (MotionLayout) rootView;

      // The three menu item views are held only as plain View, so the binding gives no
      // widget-specific methods for them.
      id = R.id.menuItem1;
      View menuItem1 = rootView.findViewById(id);
      if (menuItem1 == null) {
        break missingId;
      }

      id = R.id.menuItem2;
      View menuItem2 = rootView.findViewById(id);
      if (menuItem2 == null) {
        break missingId;
      }

      id = R.id.menuItem3;
      View menuItem3 = rootView.findViewById(id);
      if (menuItem3 == null) {
        break missingId;
      }

      id = R.id.nativeHolder;
      FrameLayout nativeHolder = rootView.findViewById(id);
      if (nativeHolder == null) {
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

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The root is cast to MotionLayout again for the
      // getRoot field.
      return new FragmentMenuBinding((MotionLayout) rootView, adView, imageView, imageView2, imageView3,
          menu, menuFrame, menuItem1, menuItem2, menuItem3, nativeHolder, scanerMainBack,
          scanerMainBack1, scanerMainBack2, textView, textView2, textView3, textView4, textView5,
          view6, view8);
    }
    // The id left by the failing check becomes a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
