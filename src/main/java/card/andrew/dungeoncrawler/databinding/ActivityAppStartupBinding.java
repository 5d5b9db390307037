/*
 * Gives typed access to the startup screen's views: inflate builds the tree from
 * R.layout.activity_app_startup and passes its root to bind. bind looks up both text views by ID
 * and either returns a filled instance or throws naming the first one it could not find. The root
 * must be a ConstraintLayout, so after construction every field is non-null and needs no further
 * lookup.
 */
package card.andrew.dungeoncrawler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import card.andrew.dungeoncrawler.R;

public final class ActivityAppStartupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView clickToStart;

    /**
     * bind does not look this up by ID; it casts the root itself, so main and getRoot() return the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView welcomeText;

    private ActivityAppStartupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clickToStart,
            @NonNull ConstraintLayout main, @NonNull TextView welcomeText) {
        this.rootView = rootView;
        this.clickToStart = clickToStart;
        this.main = main;
        this.welcomeText = welcomeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppStartupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppStartupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is given parent so the root gets layout params from it, but attach is
        // always false here; the root is added by hand afterwards, so attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_app_startup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppStartupBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID below.
        int id;
        // id is set before each lookup, so after a break it holds the first missing ID in lookup
        // order, e.g. click_to_start if both views are absent.
        missingId: {
            id = R.id.click_to_start;
            TextView clickToStart = ViewBindings.findChildViewById(rootView, id);
            if (clickToStart == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, not with
            // the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.welcome_text;
            TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            return new ActivityAppStartupBinding((ConstraintLayout) rootView, clickToStart, main, welcomeText);
        }
        // getResourceName returns the full name in the form package:type/entry, so a missing
        // welcome_text yields a message ending in id/welcome_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
