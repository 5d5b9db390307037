/*
 * Gives typed access to the home activity's frame: an app bar with a toolbar, a bottom navigation
 * view and a fragment container inside a ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_home and passes the root to bind. bind finds four children by ID, takes the
 * root itself as container, and throws naming the first child it cannot find. Only the views are
 * bound; wiring the toolbar, navigation or fragments is left to the caller.
 */
package card.andrew.dungeoncrawler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import card.andrew.dungeoncrawler.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Not looked up by ID; bind casts the root into this field, so container and getRoot() are the
     * same object.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Only located here; bind adds no fragment to this container.
     */
    @NonNull
    public final FragmentContainerView navHostFragmentActivityHome;

    @NonNull
    public final BottomNavigationView navView;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout container, @NonNull FragmentContainerView navHostFragmentActivityHome,
            @NonNull BottomNavigationView navView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.navHostFragmentActivityHome = navHostFragmentActivityHome;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false in this call; when attachToParent is true the root is added
        // manually, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID below.
        int id;
        // Each lookup first stores its ID in id, so a break leaves the ID of the first missing
        // view, checked in the order appBarLayout, nav_host_fragment_activity_home, nav_view,
        // toolbar.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, before the
            // remaining lookups run.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.nav_host_fragment_activity_home;
            FragmentContainerView navHostFragmentActivityHome = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragmentActivityHome == null) {
                break missingId;
            }

            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityHomeBinding((ConstraintLayout) rootView, appBarLayout, container,
                    navHostFragmentActivityHome, navView, toolbar);
        }
        // Resolves the numeric ID to its package:id/entry name so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
