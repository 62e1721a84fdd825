/*
 * Holds typed references to the views of restore_bottom_dialog: a MotionLayout root with two
 * tappable View areas and their TextView labels, a dialogBack view and two ImageViews. Callers
 * create it through either inflate overload, and both end in bind. bind resolves every child once,
 * in a fixed order, and throws a NullPointerException naming the first ID it cannot find. getRoot
 * and dialogMotion return the same MotionLayout.
 */
package com.lanriren.recover.deleted.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.video.R;

public final class RestoreBottomDialogBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View deleteButton;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final View dialogBack;

  /**
   * Same object as the root returned by getRoot. It is taken straight from the root rather than
   * looked up by ID, so it can never be the view that makes bind fail.
   */
  @NonNull
  public final MotionLayout dialogMotion;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final View restoreButton;

  @NonNull
  public final TextView restoreText;

  private RestoreBottomDialogBinding(@NonNull MotionLayout rootView, @NonNull View deleteButton,
      @NonNull TextView deleteText, @NonNull View dialogBack, @NonNull MotionLayout dialogMotion,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull View restoreButton,
      @NonNull TextView restoreText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.deleteText = deleteText;
    this.dialogBack = dialogBack;
    this.dialogMotion = dialogMotion;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.restoreButton = restoreButton;
    this.restoreText = restoreText;
  }

  @NonNull
  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestoreBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestoreBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the layout params here; attaching happens afterwards. As a
    // result, attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.restore_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoreBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both deleteText and
    // restoreText are absent, the exception names only deleteText, and the later lookups never
    // run.
    missingId: {
      View deleteButton = rootView.findViewById(R.id.deleteButton);
      if (deleteButton == null) {
        id = R.id.deleteButton;
        break missingId;
      }

      TextView deleteText = rootView.findViewById(R.id.deleteText);
      if (deleteText == null) {
        id = R.id.deleteText;
        break missingId;
      }

      View dialogBack = rootView.findViewById(R.id.dialogBack);
      if (dialogBack == null) {
        id = R.id.dialogBack;
        break missingId;
      }

      // Taken from the root by a cast instead of findViewById, so a root that is not a
      // MotionLayout throws ClassCastException here rather than the missing-ID exception.
      MotionLayout dialogMotion = (MotionLayout) rootView;

      ImageView imageView6 = rootView.findViewById(R.id.imageView6);
      if (imageView6 == null) {
        id = R.id.imageView6;
        break missingId;
      }

      ImageView imageView7 = rootView.findViewById(R.id.imageView7);
      if (imageView7 == null) {
        id = R.id.imageView7;
        break missingId;
      }

      View restoreButton = rootView.findViewById(R.id.restoreButton);
      if (restoreButton == null) {
        id = R.id.restoreButton;
        break missingId;
      }

      TextView restoreText = rootView.findViewById(R.id.restoreText);
      if (restoreText == null) {
        id = R.id.restoreText;
        break missingId;
      }

      return new RestoreBottomDialogBinding((MotionLayout) rootView, deleteButton, deleteText,
          dialogBack, dialogMotion, imageView6, imageView7, restoreButton, restoreText);
    }
    // getResourceName turns the stored int ID into its full package:type/name form, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
