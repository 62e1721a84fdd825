/*
 * Gives typed access to the views of the fragment_media_rezult layout. Both inflate methods build
 * the view tree and pass its root to bind, which can also be called directly on a view inflated
 * elsewhere. bind looks up each required child by id in a fixed order and creates the holder only
 * when every one is found; otherwise it throws with the name of the first id it could not find.
 * The root must be a ConstraintLayout, because the private root and frameLayout3 are both taken by
 * casting it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.video.R;

public final class FragmentMediaRezultBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as frameLayout3, since bind casts the one root view
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adHolderB;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView deselectAll;

  @NonNull
  public final TextView deselectAllText;

  /**
   * Not looked up by id: bind takes it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final ImageView noAd;

  @NonNull
  public final TextView recoveryText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View scanerMainBack;

  @NonNull
  public final View scanerMainBack1;

  @NonNull
  public final View scanerMainBack2;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final View selectBack;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, which null-checks every looked-up view first and so
   * backs the NonNull annotations on the fields.
   */
  private FragmentMediaRezultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adHolderB, @NonNull ImageView back, @NonNull ImageView deselectAll,
      @NonNull TextView deselectAllText, @NonNull ConstraintLayout frameLayout3,
      @NonNull ImageView noAd, @NonNull TextView recoveryText, @NonNull RecyclerView rv,
      @NonNull View scanerMainBack, @NonNull View scanerMainBack1, @NonNull View scanerMainBack2,
      @NonNull ImageView selectAll, @NonNull TextView selectAllText, @NonNull View selectBack,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.adHolderB = adHolderB;
    this.back = back;
    this.deselectAll = deselectAll;
    this.deselectAllText = deselectAllText;
    this.frameLayout3 = frameLayout3;
    this.noAd = noAd;
    this.recoveryText = recoveryText;
    this.rv = rv;
    this.scanerMainBack = scanerMainBack;
    this.scanerMainBack1 = scanerMainBack1;
    this.scanerMainBack2 = scanerMainBack2;
    this.selectAll = selectAll;
    this.selectAllText = selectAllText;
    this.selectBack = selectBack;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentMediaRezultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaRezultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater create layout params suited to that parent
    // without adding the view. The addView below attaches it only on request, and bind runs on the
    // root in both cases.
    View root = inflater.inflate(R.layout.fragment_media_rezult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaRezultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order, so only the first absent view is reported. For example, with both
    // back and rv missing, the message names back.
    missingId: {
      id = R.id.adHolderB;
      FrameLayout adHolderB = rootView.findViewById(id);
      if (adHolderB == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.deselectAll;
      ImageView deselectAll = rootView.findViewById(id);
      if (deselectAll == null) {
        break missingId;
      }

      id = R.id.deselectAllText;
      TextView deselectAllText = rootView.findViewById(id);
      if (deselectAllText == null) {
        break missingId;
      }

      // Casting instead of searching throws ClassCastException, before the remaining lookups run,
      // if the layout root is another type.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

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

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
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

      id = R.id.selectAll;
      ImageView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectAllText;
      TextView selectAllText = rootView.findViewById(id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.selectBack;
      View selectBack = rootView.findViewById(id);
      if (selectBack == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // getRoot field.
      return new FragmentMediaRezultBinding((ConstraintLayout) rootView, adHolderB, back, deselectAll,
          deselectAllText, frameLayout3, noAd, recoveryText, rv, scanerMainBack, scanerMainBack1,
          scanerMainBack2, selectAll, selectAllText, selectBack, view5, view6);
    }
    // Turns the numeric id left in place by the break into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
