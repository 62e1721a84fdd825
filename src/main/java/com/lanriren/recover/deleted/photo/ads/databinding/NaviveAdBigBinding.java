/*
 * Gives typed access to the views of the navive_ad_big native-ad layout. inflate builds the tree,
 * and bind resolves ten child ids under the CardView root, stopping at the first that is absent.
 * The root itself is also exposed as adHolder2. The resolved views include the NativeAdView
 * container, its MediaView, icon, headline, body, button and call-to-action text. Every field is
 * final and set in the private constructor, which only bind calls, so any instance holds a full
 * set of non-null views.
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

public final class NaviveAdBigBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root view rather than a separate child, because bind fills it by casting
   * rootView.
   */
  @NonNull
  public final CardView adHolder2;

  @NonNull
  public final ConstraintLayout adRootView;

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
  public final TextView textView11;

  @NonNull
  public final NativeAdView unifiedNativeAdView;

  private NaviveAdBigBinding(@NonNull CardView rootView, @NonNull CardView adHolder2,
      @NonNull ConstraintLayout adRootView, @NonNull TextView callToActionText,
      @NonNull CardView cardView, @NonNull TextView nativeBody, @NonNull View nativeButton,
      @NonNull TextView nativeHeadline, @NonNull ImageView nativeIcon,
      @NonNull MediaView nativeMedia, @NonNull TextView textView11,
      @NonNull NativeAdView unifiedNativeAdView) {
    this.rootView = rootView;
    this.adHolder2 = adHolder2;
    this.adRootView = adRootView;
    this.callToActionText = callToActionText;
    this.cardView = cardView;
    this.nativeBody = nativeBody;
    this.nativeButton = nativeButton;
    this.nativeHeadline = nativeHeadline;
    this.nativeIcon = nativeIcon;
    this.nativeMedia = nativeMedia;
    this.textView11 = textView11;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NaviveAdBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaviveAdBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root, while parent still provides layout
    // params. Attaching through addView requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.navive_ad_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaviveAdBigBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // adHolder2 needs no lookup because it is the root. A root that is not a CardView throws
      // ClassCastException here, before any id is checked.
      CardView adHolder2 = (CardView) rootView;

      // Ids are tried in a fixed order, and each is stored before its search. On a null result the
      // break leaves id naming that view: a layout lacking nativeIcon passes nativeHeadline and
      // reports nativeIcon.
      id = R.id.ad_root_view;
      ConstraintLayout adRootView = rootView.findViewById(id);
      if (adRootView == null) {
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

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.unifiedNativeAdView;
      NativeAdView unifiedNativeAdView = rootView.findViewById(id);
      if (unifiedNativeAdView == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as adHolder2, so getRoot and
      // adHolder2 return the same CardView.
      return new NaviveAdBigBinding((CardView) rootView, adHolder2, adRootView, callToActionText,
          cardView, nativeBody, nativeButton, nativeHeadline, nativeIcon, nativeMedia, textView11,
          unifiedNativeAdView);
    }
    // Reached only by a break, so id is the failed lookup. getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
