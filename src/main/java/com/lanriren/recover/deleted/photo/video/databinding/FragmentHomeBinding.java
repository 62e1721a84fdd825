/*
 * Binds the fragment_home layout, whose root is a MotionLayout, to typed fields so callers reach
 * its views without their own lookups. Both inflate methods end in bind, and bind can also be
 * handed a root that was inflated elsewhere. bind looks up every required id in a fixed order and
 * wraps the main_list subtree in a nested FragmentHomeListBinding. Only after all of that succeeds
 * does it call the private constructor, so every public field of an instance is non-null. The
 * first id that cannot be found aborts binding with a NullPointerException naming that id.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.lanriren.recover.deleted.photo.video.R;

/**
 * Instances only hold final references set once by the constructor, and that constructor is
 * reachable only through bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The view handed to bind; getRoot returns it unchanged, and mainFrame refers to this same
     * object.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final ImageView adView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View firstMainBack;

    /**
     * Not looked up by id: bind assigns the root itself here, so this is the same MotionLayout
     * that getRoot returns, and a different object from menuFrame.
     */
    @NonNull
    public final MotionLayout mainFrame;

    /**
     * A nested binding over the main_list subtree rather than a raw view, so its own fields are
     * reached as mainList.textView and so on.
     */
    @NonNull
    public final FragmentHomeListBinding mainList;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final TextView menuClick1;

    @NonNull
    public final TextView menuClick2;

    @NonNull
    public final TextView menuClick3;

    @NonNull
    public final TextView menuClick4;

    @NonNull
    public final TextView menuClick5;

    /**
     * A second MotionLayout, found by id inside the root rather than being the root.
     */
    @NonNull
    public final MotionLayout menuFrame;

    @NonNull
    public final ImageView menuItemIcon1;

    @NonNull
    public final ImageView menuItemIcon2;

    @NonNull
    public final ImageView menuItemIcon3;

    @NonNull
    public final ImageView menuItemIcon4;

    @NonNull
    public final ImageView menuItemIcon5;

    @NonNull
    public final View scanerMainBack;

    @NonNull
    public final View scanerMainBack1;

    @NonNull
    public final View scanerMainBack2;

    @NonNull
    public final View secondMainBack;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final View view;

    @NonNull
    public final View view6;

    @NonNull
    public final View view8;

    /**
     * Private, so bind is the only caller. Many parameters share a type (seven ImageViews, seven
     * TextViews, eight Views), so a swapped argument in the call from bind would still compile but
     * wire the wrong view to a field.
     */
    private FragmentHomeBinding(@NonNull MotionLayout rootView, @NonNull ImageView adView,
            @NonNull CardView cardView, @NonNull View firstMainBack, @NonNull MotionLayout mainFrame,
            @NonNull FragmentHomeListBinding mainList, @NonNull ImageView menu, @NonNull TextView menuClick1,
            @NonNull TextView menuClick2, @NonNull TextView menuClick3, @NonNull TextView menuClick4,
            @NonNull TextView menuClick5, @NonNull MotionLayout menuFrame, @NonNull ImageView menuItemIcon1,
            @NonNull ImageView menuItemIcon2, @NonNull ImageView menuItemIcon3, @NonNull ImageView menuItemIcon4,
            @NonNull ImageView menuItemIcon5, @NonNull View scanerMainBack, @NonNull View scanerMainBack1,
            @NonNull View scanerMainBack2, @NonNull View secondMainBack, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull View view, @NonNull View view6, @NonNull View view8) {
        this.rootView = rootView;
        this.adView = adView;
        this.cardView = cardView;
        this.firstMainBack = firstMainBack;
        this.mainFrame = mainFrame;
        this.mainList = mainList;
        this.menu = menu;
        this.menuClick1 = menuClick1;
        this.menuClick2 = menuClick2;
        this.menuClick3 = menuClick3;
        this.menuClick4 = menuClick4;
        this.menuClick5 = menuClick5;
        this.menuFrame = menuFrame;
        this.menuItemIcon1 = menuItemIcon1;
        this.menuItemIcon2 = menuItemIcon2;
        this.menuItemIcon3 = menuItemIcon3;
        this.menuItemIcon4 = menuItemIcon4;
        this.menuItemIcon5 = menuItemIcon5;
        this.scanerMainBack = scanerMainBack;
        this.scanerMainBack1 = scanerMainBack1;
        this.scanerMainBack2 = scanerMainBack2;
        this.secondMainBack = secondMainBack;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.view = view;
        this.view6 = view6;
        this.view8 = view8;
    }

    /**
     * Narrows the ViewBinding return type to MotionLayout, so callers can use MotionLayout methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; use the
     * three-argument form when the parent is known.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attachToRoot false so it only supplies layout params, and the root
     * is added by hand when attachToParent is true. A true flag with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Running bind on the freshly inflated root means a layout lacking any required id fails
        // here, at inflation, rather than at first use.
        return bind(root);
    }

    /**
     * findViewById searches the whole subtree, so the ids may sit at any depth under rootView.
     * rootView must itself be a MotionLayout, or the cast below throws ClassCastException.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing. With both
            // menuClick3 and view8 absent, id still holds menuClick3 when the break happens, so
            // only that one is named.
            id = R.id.adView;
            ImageView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.firstMainBack;
            View firstMainBack = rootView.findViewById(id);
            if (firstMainBack == null) {
                break missingId;
            }

            // The cast runs only after adView, cardView and firstMainBack have been found. A root
            // of another type then throws ClassCastException instead of the missing-view error.
            MotionLayout mainFrame = (MotionLayout) rootView;

            id = R.id.main_list;
            View mainList = rootView.findViewById(id);
            if (mainList == null) {
                break missingId;
            }
            // Binding the subtree checks its ten ids as well. If one is absent, the nested bind
            // throws its own NullPointerException naming that inner id, not main_list, and the
            // lookups from menu onward are never reached.
            FragmentHomeListBinding binding_mainList = FragmentHomeListBinding.bind(mainList);

            id = R.id.menu;
            ImageView menu = rootView.findViewById(id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.menuClick1;
            TextView menuClick1 = rootView.findViewById(id);
            if (menuClick1 == null) {
                break missingId;
            }

            id = R.id.menuClick2;
            TextView menuClick2 = rootView.findViewById(id);
            if (menuClick2 == null) {
                break missingId;
            }

            id = R.id.menuClick3;
            TextView menuClick3 = rootView.findViewById(id);
            if (menuClick3 == null) {
                break missingId;
            }

            id = R.id.menuClick4;
            TextView menuClick4 = rootView.findViewById(id);
            if (menuClick4 == null) {
                break missingId;
            }

            id = R.id.menuClick5;
            TextView menuClick5 = rootView.findViewById(id);
            if (menuClick5 == null) {
                break missingId;
            }

            id = R.id.menuFrame;
            MotionLayout menuFrame = rootView.findViewById(id);
            if (menuFrame == null) {
                break missingId;
            }

            id = R.id.menuItemIcon1;
            ImageView menuItemIcon1 = rootView.findViewById(id);
            if (menuItemIcon1 == null) {
                break missingId;
            }

            id = R.id.menuItemIcon2;
            ImageView menuItemIcon2 = rootView.findViewById(id);
            if (menuItemIcon2 == null) {
                break missingId;
            }

            id = R.id.menuItemIcon3;
            ImageView menuItemIcon3 = rootView.findViewById(id);
            if (menuItemIcon3 == null) {
                break missingId;
            }

            id = R.id.menuItemIcon4;
            ImageView menuItemIcon4 = rootView.findViewById(id);
            if (menuItemIcon4 == null) {
                break missingId;
            }

            id = R.id.menuItemIcon5;
            ImageView menuItemIcon5 = rootView.findViewById(id);
            if (menuItemIcon5 == null) {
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

            id = R.id.secondMainBack;
            View secondMainBack = rootView.findViewById(id);
            if (secondMainBack == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = rootView.findViewById(id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = rootView.findViewById(id);
            if (view8 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView goes in twice, once as the root
            // and once through mainFrame.
            return new FragmentHomeBinding((MotionLayout) rootView, adView, cardView, firstMainBack,
                    mainFrame, binding_mainList, menu, menuClick1, menuClick2,
                    menuClick3, menuClick4, menuClick5, menuFrame, menuItemIcon1,
                    menuItemIcon2, menuItemIcon3, menuItemIcon4, menuItemIcon5, scanerMainBack,
                    scanerMainBack1, scanerMainBack2, secondMainBack, textView4, textView5,
                    view, view6, view8);
        }
        // getResourceName turns the int id into its full name of the form package:id/entry. A
        // missing menuClick3, for example, yields a message ending in id/menuClick3.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
