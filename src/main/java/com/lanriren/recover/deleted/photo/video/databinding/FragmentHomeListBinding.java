/*
 * Binds the fragment_home_list layout, rooted at a NestedScrollView, to ten typed fields. It is
 * used on its own through inflate or bind. FragmentHomeBinding.bind also calls bind on its
 * main_list view, so these same checks run whenever the home layout is bound. bind finds each id
 * in a fixed order and throws a NullPointerException naming the first one that is absent;
 * otherwise it constructs the binding, whose fields are then all non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.video.R;

/**
 * Holds final references only; instances come solely from bind.
 */
public final class FragmentHomeListBinding implements ViewBinding {
    /**
     * The scroll view handed to bind, returned unchanged by getRoot; no public field holds it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final View menuItem1;

    @NonNull
    public final View menuItem2;

    @NonNull
    public final View menuItem3;

    @NonNull
    public final FrameLayout nativeHolder;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Private, so bind is the only caller. There are three ImageViews, three Views and three
     * TextViews, so the argument order in bind must match this list exactly or views land in the
     * wrong fields without a compile error.
     */
    private FragmentHomeListBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull View menuItem1,
            @NonNull View menuItem2, @NonNull View menuItem3, @NonNull FrameLayout nativeHolder,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.nativeHolder = nativeHolder;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Narrows the return type to NestedScrollView so callers need no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the root is attached by hand below when
        // asked. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * When FragmentHomeBinding calls this, rootView is its main_list view, so every lookup is
     * limited to that subtree. rootView must be a NestedScrollView, and the cast happens only at
     * construction, after all ten ids are found.
     */
    @NonNull
    public static FragmentHomeListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        missingId: {
            // The order decides the reported id: with imageView and textView3 both missing,
            // imageView is named.
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.menuItem1;
            View menuItem1 = rootView.findViewById(id);
            if (menuItem1 == null) {
                break missingId;
            }

            id = R.id.menuItem2;
            View menuItem2 = rootView.findViewById(id);
            if (menuItem2 == null) {
                break missingId;
            }

            id = R.id.menuItem3;
            View menuItem3 = rootView.findViewById(id);
            if (menuItem3 == null) {
                break missingId;
            }

            id = R.id.nativeHolder;
            FrameLayout nativeHolder = rootView.findViewById(id);
            if (nativeHolder == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            return new FragmentHomeListBinding((NestedScrollView) rootView, imageView, imageView2,
                    imageView3, menuItem1, menuItem2, menuItem3, nativeHolder, textView, textView2,
                    textView3);
        }
        // The message carries the full resource name, for example one ending in id/nativeHolder,
        // which helps find the layout lacking that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
