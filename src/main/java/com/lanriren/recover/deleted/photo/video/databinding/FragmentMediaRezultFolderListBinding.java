/*
 * Gives typed access to the views of the fragment_media_rezult_folder_list layout, which carries
 * the same ids and view types as the fragment_media_rezult binding. The inflate overloads create
 * the tree and hand its root to bind, and bind is also usable on an already inflated view. bind
 * resolves every required child in a fixed order and builds the immutable holder only if none is
 * absent; otherwise it throws naming the first missing id. The root has to be a ConstraintLayout,
 * since both the private root and frameLayout3 are obtained by casting it.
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

public final class FragmentMediaRezultFolderListBinding implements ViewBinding {
  /**
   * Backs getRoot. It is also stored as frameLayout3, because bind casts the same root object for
   * both.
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
   * Filled from the root itself rather than from a child lookup, so it is identical to rootView.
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
   * Only bind calls this, after each looked-up view has passed its null check, which keeps the
   * NonNull fields from ever holding null.
   */
  private FragmentMediaRezultFolderListBinding(@NonNull ConstraintLayout rootView,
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
   * Leaves the root unattached and without parent-specific layout params, because no container is
   * supplied.
   */
  @NonNull
  public static FragmentMediaRezultFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaRezultFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params. Attachment is left to the
    // addView below, so the view is added once and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_media_rezult_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaRezultFolderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Views are resolved in this order, and a break stops at the first absent one. If noAd and
    // view6 were both missing, only noAd would appear in the error.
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

      // A cast, not a lookup. A root of any other type throws ClassCastException here, before the
      // checks that follow.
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

      // Runs only after all fourteen lookups succeeded. The root is cast once more to fill the
      // getRoot field.
      return new FragmentMediaRezultFolderListBinding((ConstraintLayout) rootView, adHolderB, back,
          deselectAll, deselectAllText, frameLayout3, noAd, recoveryText, rv, scanerMainBack,
          scanerMainBack1, scanerMainBack2, selectAll, selectAllText, selectBack, view5, view6);
    }
    // Converts the id that stopped the lookups into its package:type/name resource name, so the
    // error states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
