/*
 * Gives typed access to the views of the navive_ad_small native-ad layout. inflate builds the
 * tree, and bind resolves ten child ids beneath a CardView root, failing on the first missing one.
 * The root is exposed again as adHolder4. The children include the NativeAdView container,
 * MediaView, icon, headline, body, button, call-to-action text and textView114. Fields are final
 * and set once through the private constructor, reached only from bind, so an instance never holds
 * a missing view.
 */
package com.lanriren.recover.deleted.photo.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanriren.recover.deleted.photo.ads.R;

public final class NaviveAdSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a looked-up child: bind assigns the root itself here, so this and getRoot return one
   * object.
   */
  @NonNull
  public final CardView adHolder4;

  @NonNull
  public final ConstraintLayout adRootView4;

  @NonNull
  public final TextView callToActionText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nativeBody;

  @NonNull
  public final View nativeButton;

  @NonNull
  public final TextView nativeHeadline;

  @NonNull
  public final ImageView nativeIcon;

  @NonNull
  public final MediaView nativeMedia;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final NativeAdView unifiedNativeAdView;

  private NaviveAdSmallBinding(@NonNull CardView rootView, @NonNull CardView adHolder4,
      @NonNull ConstraintLayout adRootView4, @NonNull TextView callToActionText,
      @NonNull CardView cardView, @NonNull TextView nativeBody, @NonNull View nativeButton,
      @NonNull TextView nativeHeadline, @NonNull ImageView nativeIcon,
      @NonNull MediaView nativeMedia, @NonNull TextView textView114,
      @NonNull NativeAdView unifiedNativeAdView) {
    this.rootView = rootView;
    this.adHolder4 = adHolder4;
    this.adRootView4 = adRootView4;
    this.callToActionText = callToActionText;
    this.cardView = cardView;
    this.nativeBody = nativeBody;
    this.nativeButton = nativeButton;
    this.nativeHeadline = nativeHeadline;
    this.nativeIcon = nativeIcon;
    this.nativeMedia = nativeMedia;
    this.textView114 = textView114;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NaviveAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaviveAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the navive_ad_small root instead of the parent, and parent only
    // lends layout params. Attaching via addView fails unless parent is non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.navive_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaviveAdSmallBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes first, so a root of another class throws ClassCastException before any
      // child id is tried.
      CardView adHolder4 = (CardView) rootView;

      // Each step writes id before calling findViewById. A null result breaks out with id still
      // pointing at that view, so a tree missing textView114 reports textView114 and not an
      // earlier id. Several ids, such as callToActionText and nativeMedia, are the same R.id
      // constants that the big layout binding searches for.
      id = R.id.ad_root_view4;
      ConstraintLayout adRootView4 = rootView.findViewById(id);
      if (adRootView4 == null) {
        break missingId;
      }

      id = R.id.callToActionText;
      TextView callToActionText = rootView.findViewById(id);
      if (callToActionText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.nativeBody;
      TextView nativeBody = rootView.findViewById(id);
      if (nativeBody == null) {
        break missingId;
      }

      id = R.id.nativeButton;
      View nativeButton = rootView.findViewById(id);
      if (nativeButton == null) {
        break missingId;
      }

      id = R.id.nativeHeadline;
      TextView nativeHeadline = rootView.findViewById(id);
      if (nativeHeadline == null) {
        break missingId;
      }

      id = R.id.nativeIcon;
      ImageView nativeIcon = rootView.findViewById(id);
      if (nativeIcon == null) {
        break missingId;
      }

      id = R.id.nativeMedia;
      MediaView nativeMedia = rootView.findViewById(id);
      if (nativeMedia == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = rootView.findViewById(id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.unifiedNativeAdView;
      NativeAdView unifiedNativeAdView = rootView.findViewById(id);
      if (unifiedNativeAdView == null) {
        break missingId;
      }

      // rootView appears twice because it fills both the private root and adHolder4.
      return new NaviveAdSmallBinding((CardView) rootView, adHolder4, adRootView4, callToActionText,
          cardView, nativeBody, nativeButton, nativeHeadline, nativeIcon, nativeMedia, textView114,
          unifiedNativeAdView);
    }
    // Only a break reaches this line. id then holds the failed lookup, and getResourceName turns
    // it into package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
