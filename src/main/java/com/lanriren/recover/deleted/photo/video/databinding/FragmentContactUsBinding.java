/*
 * Binds the contact form's layout to four typed fields, back, editEmail, editText and sendEmail,
 * so a fragment can wire them up directly. inflate builds the view tree and hands it to bind. bind
 * looks up each id in turn and either returns a binding holding all four or throws, naming the
 * first id it could not find.
 */
package com.lanriren.recover.deleted.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.video.R;

/**
 * Binding for fragment_contact_us, the contact form.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editText;

  /**
   * Typed as a plain View, so the layout may use any view class for this id, and callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View sendEmail;

  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull EditText editEmail, @NonNull EditText editText, @NonNull View sendEmail) {
    this.rootView = rootView;
    this.back = back;
    this.editEmail = editEmail;
    this.editText = editText;
    this.sendEmail = sendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the id just tried; when all four
    // are found the return is reached and the throw below is skipped. If editEmail and sendEmail
    // were both missing, the message would name editEmail, since it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sendEmail;
      View sendEmail = rootView.findViewById(id);
      if (sendEmail == null) {
        break missingId;
      }

      return new FragmentContactUsBinding((ConstraintLayout) rootView, back, editEmail, editText, sendEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
