/*
 * Gives typed access to the game screen: four direction buttons, the GameView, HP and XP bars with
 * their texts, a top bar and an optional guideline, all under a FrameLayout root. inflate builds
 * the tree from R.layout.activity_main and bind looks up each child by ID. Ten children are
 * required and abort binding with an exception if missing, while the guideline is stored as null
 * when absent. Unlike the root, every child is exposed as a public final field.
 */
package card.andrew.dungeoncrawler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import card.andrew.dungeoncrawler.GameView;
import card.andrew.dungeoncrawler.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * No public field exposes the root here; getRoot is the only way to reach this FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button buttonDown;

    @NonNull
    public final Button buttonLeft;

    @NonNull
    public final Button buttonRight;

    @NonNull
    public final Button buttonUp;

    /**
     * Looked up with the same generic call as the others, so the view with this ID must be a
     * GameView or bind throws ClassCastException when assigning it.
     */
    @NonNull
    public final GameView gameView;

    /**
     * The only nullable field; callers must null-check it, since bind stores whatever the lookup
     * returns.
     */
    @Nullable
    public final Guideline guideline;

    @NonNull
    public final ProgressBar hpProgressBar;

    @NonNull
    public final TextView hpText;

    /**
     * A ConstraintLayout found by ID among the root's descendants, not the root itself.
     */
    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final ProgressBar xpProgressBar;

    @NonNull
    public final TextView xpText;

    /**
     * Private and reached only from bind, which passes null only for guideline.
     */
    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull Button buttonDown, @NonNull Button buttonLeft,
            @NonNull Button buttonRight, @NonNull Button buttonUp, @NonNull GameView gameView,
            @Nullable Guideline guideline, @NonNull ProgressBar hpProgressBar, @NonNull TextView hpText,
            @NonNull ConstraintLayout topBar, @NonNull ProgressBar xpProgressBar, @NonNull TextView xpText) {
        this.rootView = rootView;
        this.buttonDown = buttonDown;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.buttonUp = buttonUp;
        this.gameView = gameView;
        this.guideline = guideline;
        this.hpProgressBar = hpProgressBar;
        this.hpText = hpText;
        this.topBar = topBar;
        this.xpProgressBar = xpProgressBar;
        this.xpText = xpText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; with a null parent the XML layout params of the root are not
        // applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added manually, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID below.
        int id;
        // id always holds the ID of the latest lookup, so a break reports the first required view
        // missing in this order.
        missingId: {
            id = R.id.buttonDown;
            Button buttonDown = ViewBindings.findChildViewById(rootView, id);
            if (buttonDown == null) {
                break missingId;
            }

            id = R.id.buttonLeft;
            Button buttonLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonLeft == null) {
                break missingId;
            }

            id = R.id.buttonRight;
            Button buttonRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonRight == null) {
                break missingId;
            }

            id = R.id.buttonUp;
            Button buttonUp = ViewBindings.findChildViewById(rootView, id);
            if (buttonUp == null) {
                break missingId;
            }

            id = R.id.gameView;
            GameView gameView = ViewBindings.findChildViewById(rootView, id);
            if (gameView == null) {
                break missingId;
            }

            // The guideline is optional and may be absent.
            id = R.id.guideline;
            // No null check follows, and id is overwritten by the next lookup, so an absent
            // guideline never reaches the error message.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);

            id = R.id.hpProgressBar;
            ProgressBar hpProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (hpProgressBar == null) {
                break missingId;
            }

            id = R.id.hpText;
            TextView hpText = ViewBindings.findChildViewById(rootView, id);
            if (hpText == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.xpProgressBar;
            ProgressBar xpProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (xpProgressBar == null) {
                break missingId;
            }

            id = R.id.xpText;
            TextView xpText = ViewBindings.findChildViewById(rootView, id);
            if (xpText == null) {
                break missingId;
            }

            // Cast only at the end; a root that is not a FrameLayout throws ClassCastException
            // after all lookups succeed.
            return new ActivityMainBinding((FrameLayout) rootView, buttonDown, buttonLeft, buttonRight, buttonUp,
                    gameView, guideline, hpProgressBar, hpText, topBar, xpProgressBar, xpText);
        }
        // The exception text holds the full package:id/entry name of the first missing required
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
