/*
 * Gives typed access to the restore_contact_dialog layout: a MotionLayout root with a dialogBack
 * view, one ImageView, a tappable restoreButton view and its restoreText label. Compared with
 * RestoreBottomDialogBinding, it has no delete pair and no imageView6. Both inflate overloads end
 * in bind, which finds each child once and throws a NullPointerException naming the first missing
 * ID. getRoot and dialogMotion return the same MotionLayout.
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

public final class RestoreContactDialogBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View dialogBack;

  /**
   * Refers to the root itself, not a child, so it is never looked up by ID and never reported
   * missing.
   */
  @NonNull
  public final MotionLayout dialogMotion;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final View restoreButton;

  @NonNull
  public final TextView restoreText;

  private RestoreContactDialogBinding(@NonNull MotionLayout rootView, @NonNull View dialogBack,
      @NonNull MotionLayout dialogMotion, @NonNull ImageView imageView7,
      @NonNull View restoreButton, @NonNull TextView restoreText) {
    this.rootView = rootView;
    this.dialogBack = dialogBack;
    this.dialogMotion = dialogMotion;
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
  public static RestoreContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestoreContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only if asked, so attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.restore_contact_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoreContactDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run as dialogBack, imageView7, restoreButton, restoreText and stop at the first null.
    // If imageView7 and restoreText are both absent, only imageView7 appears in the message.
    missingId: {
      View dialogBack = rootView.findViewById(R.id.dialogBack);
      if (dialogBack == null) {
        id = R.id.dialogBack;
        break missingId;
      }

      // A root of any type other than MotionLayout throws ClassCastException here, before the
      // remaining lookups.
      MotionLayout dialogMotion = (MotionLayout) rootView;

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

      return new RestoreContactDialogBinding((MotionLayout) rootView, dialogBack, dialogMotion,
          imageView7, restoreButton, restoreText);
    }
    // The resource name built from the recorded ID becomes the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
