/*
 * Gives typed access to the help screen: seven text views, three title and body pairs plus a
 * welcome text, under a ScrollView root. inflate builds the tree from R.layout.fragment_help and
 * passes its root to bind. bind requires every text view and throws naming the first one not
 * found; otherwise it returns an instance with all fields non-null.
 */
package card.andrew.dungeoncrawler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import card.andrew.dungeoncrawler.R;

public final class FragmentHelpBinding implements ViewBinding {
    /**
     * The ScrollView root; no public field exposes it, so getRoot is the only access.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView goalText;

    @NonNull
    public final TextView goalTitle;

    @NonNull
    public final TextView howToPlayText;

    @NonNull
    public final TextView howToPlayTitle;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView tipsTitle;

    @NonNull
    public final TextView welcomeText;

    /**
     * Private, so instances come only from bind after each text view has been found.
     */
    private FragmentHelpBinding(@NonNull ScrollView rootView, @NonNull TextView goalText, @NonNull TextView goalTitle,
            @NonNull TextView howToPlayText, @NonNull TextView howToPlayTitle, @NonNull TextView tipsText,
            @NonNull TextView tipsTitle, @NonNull TextView welcomeText) {
        this.rootView = rootView;
        this.goalText = goalText;
        this.goalTitle = goalTitle;
        this.howToPlayText = howToPlayText;
        this.howToPlayTitle = howToPlayTitle;
        this.tipsText = tipsText;
        this.tipsTitle = tipsTitle;
        this.welcomeText = welcomeText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's XML layout params are not
        // applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false in this call; passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID below.
        int id;
        // id is updated before each lookup, so a break reports the first missing view in order
        // goal_text, goal_title, how_to_play_text, how_to_play_title, tips_text, tips_title,
        // welcome_text.
        missingId: {
            id = R.id.goal_text;
            TextView goalText = ViewBindings.findChildViewById(rootView, id);
            if (goalText == null) {
                break missingId;
            }

            id = R.id.goal_title;
            TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
            if (goalTitle == null) {
                break missingId;
            }

            id = R.id.how_to_play_text;
            TextView howToPlayText = ViewBindings.findChildViewById(rootView, id);
            if (howToPlayText == null) {
                break missingId;
            }

            id = R.id.how_to_play_title;
            TextView howToPlayTitle = ViewBindings.findChildViewById(rootView, id);
            if (howToPlayTitle == null) {
                break missingId;
            }

            id = R.id.tips_text;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.tips_title;
            TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipsTitle == null) {
                break missingId;
            }

            // ActivityAppStartupBinding also uses R.id.welcome_text; the lookup searches only
            // within this root's tree, so the two layouts do not interfere.
            id = R.id.welcome_text;
            TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            // The root is cast only here; a root that is not a ScrollView throws
            // ClassCastException after all seven lookups succeed.
            return new FragmentHelpBinding((ScrollView) rootView, goalText, goalTitle, howToPlayText, howToPlayTitle, tipsText, tipsTitle, welcomeText);
        }
        // Turns the numeric ID into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
