/*
 * Gives typed access to the home fragment's views: three text views and a start button under a
 * ConstraintLayout root. inflate builds the tree from R.layout.fragment_home and hands the root to
 * bind. bind requires all four children and throws naming the first one missing; otherwise each
 * field is non-null.
 */
package card.andrew.dungeoncrawler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import card.andrew.dungeoncrawler.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView highestScoreText;

    @NonNull
    public final TextView newHereTextView;

    @NonNull
    public final TextView recentScoreText;

    @NonNull
    public final Button startButton;

    /**
     * Private and called only from bind after all four lookups returned non-null views.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView highestScoreText,
            @NonNull TextView newHereTextView, @NonNull TextView recentScoreText, @NonNull Button startButton) {
        this.rootView = rootView;
        this.highestScoreText = highestScoreText;
        this.newHereTextView = newHereTextView;
        this.recentScoreText = recentScoreText;
        this.startButton = startButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the root detached; with no parent the inflater applies none of the root's XML
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach; when attachToParent is true the root is added
        // here, so parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID below.
        int id;
        // id is set before each lookup, so a break leaves the first missing ID in order
        // highest_score_text, new_here_text_view, recent_score_text, start_button.
        missingId: {
            id = R.id.highest_score_text;
            TextView highestScoreText = ViewBindings.findChildViewById(rootView, id);
            if (highestScoreText == null) {
                break missingId;
            }

            id = R.id.new_here_text_view;
            TextView newHereTextView = ViewBindings.findChildViewById(rootView, id);
            if (newHereTextView == null) {
                break missingId;
            }

            id = R.id.recent_score_text;
            TextView recentScoreText = ViewBindings.findChildViewById(rootView, id);
            if (recentScoreText == null) {
                break missingId;
            }

            id = R.id.start_button;
            Button startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            // The root is cast only here; a root that is not a ConstraintLayout throws
            // ClassCastException after all four lookups succeed.
            return new FragmentHomeBinding((ConstraintLayout) rootView, highestScoreText, newHereTextView,
                    recentScoreText, startButton);
        }
        // The message ends with the missing view's full package:id/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
