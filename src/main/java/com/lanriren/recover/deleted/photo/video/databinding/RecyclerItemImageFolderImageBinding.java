/*
 * Wraps the inflated recycler_item_image_folder_image layout, a CardView root holding two
 * ImageViews found by the IDs image and select, so callers get typed references without repeated
 * lookups. Both inflate overloads end in bind, which resolves the children once and either builds
 * the object or throws, naming the first absent ID.
 */
package com.lanriren.recover.deleted.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.video.R;

public final class RecyclerItemImageFolderImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView select;

  private RecyclerItemImageFolderImageBinding(@NonNull CardView rootView,
      @NonNull ImageView image, @NonNull ImageView select) {
    this.rootView = rootView;
    this.image = image;
    this.select = select;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImageFolderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImageFolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, even when a parent is given, and then added by hand
    // if asked; a non-null parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.recycler_item_image_folder_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImageFolderImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup records its ID and jumps past the return, so only the first missing view
    // is reported. The cast below throws ClassCastException if the root is not a CardView.
    missingId: {
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      ImageView select = rootView.findViewById(R.id.select);
      if (select == null) {
        id = R.id.select;
        break missingId;
      }

      return new RecyclerItemImageFolderImageBinding((CardView) rootView, image, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
