/*
 * Gives typed access to the views of one recycler_item_image_folder item, whose root is a
 * CardView. The inflate overloads create the item and hand it to bind, which finds four required
 * children by id in a fixed order. bind builds the holder only if all four exist, and otherwise
 * throws naming the first missing id. The CardView type of the root is enforced only by the cast
 * on the success path.
 */
package com.lanriren.recover.deleted.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.video.R;

public final class RecyclerItemImageFolderBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as CardView because bind casts the item's root to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView folderImage;

  @NonNull
  public final TextView folderSize;

  @NonNull
  public final ImageView select;

  @NonNull
  public final View view3;

  /**
   * Reached only from bind, after all four children have been found.
   */
  private RecyclerItemImageFolderBinding(@NonNull CardView rootView,
      @NonNull ImageView folderImage, @NonNull TextView folderSize, @NonNull ImageView select,
      @NonNull View view3) {
    this.rootView = rootView;
    this.folderImage = folderImage;
    this.folderSize = folderSize;
    this.select = select;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView call below is the sole place the item
    // gets attached.
    View root = inflater.inflate(R.layout.recycler_item_image_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImageFolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order, so with both folderSize and view3 missing the error names
    // folderSize.
    missingId: {
      id = R.id.folderImage;
      ImageView folderImage = rootView.findViewById(id);
      if (folderImage == null) {
        break missingId;
      }

      id = R.id.folderSize;
      TextView folderSize = rootView.findViewById(id);
      if (folderSize == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a CardView throws
      // ClassCastException only once all four children were found.
      return new RecyclerItemImageFolderBinding((CardView) rootView, folderImage, folderSize, select,
          view3);
    }
    // Produces the package:type/name form of the id that caused the break for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
