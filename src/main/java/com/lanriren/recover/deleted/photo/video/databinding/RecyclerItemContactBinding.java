/*
 * Gives typed access to the views of one recycler_item_contact row under a ConstraintLayout root.
 * The inflate overloads create the row and pass it to bind, which resolves five children by id in
 * a fixed order. bind returns the holder only when all are present, and otherwise throws with the
 * name of the first missing id. The three-argument inflate lets a caller obtain layout params from
 * the list's container without attaching the row.
 */
package com.lanriren.recover.deleted.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.video.R;

public final class RecyclerItemContactBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind takes it by casting the row view, which must therefore be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNum;

  /**
   * Its resource id is item_back, not the camelCase name the field carries.
   */
  @NonNull
  public final View itemBack;

  @NonNull
  public final ImageView itemCheck;

  /**
   * Private: bind null-checks every child before constructing, which upholds the NonNull fields.
   */
  private RecyclerItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactImage, @NonNull TextView contactName, @NonNull TextView contactNum,
      @NonNull View itemBack, @NonNull ImageView itemCheck) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.contactNum = contactNum;
    this.itemBack = itemBack;
    this.itemCheck = itemCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment happens only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of these checks decides the reported id. With contactNum and itemCheck both
    // absent, the error names contactNum.
    missingId: {
      id = R.id.contactImage;
      ImageView contactImage = rootView.findViewById(id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactNum;
      TextView contactNum = rootView.findViewById(id);
      if (contactNum == null) {
        break missingId;
      }

      // This is the only lookup here whose id name (item_back) differs from its field name
      // (itemBack), so a rename must update both sides.
      id = R.id.item_back;
      View itemBack = rootView.findViewById(id);
      if (itemBack == null) {
        break missingId;
      }

      id = R.id.itemCheck;
      ImageView itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      // Runs only when all five lookups found views. The cast throws ClassCastException if the row
      // root is not a ConstraintLayout.
      return new RecyclerItemContactBinding((ConstraintLayout) rootView, contactImage, contactName,
          contactNum, itemBack, itemCheck);
    }
    // Converts the id that stopped the checks into its package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
