/*
 * Inflates the Help layout and adds no behaviour; the goal, rules and tips are all static text in
 * the layout.
 */
package card.andrew.dungeoncrawler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import card.andrew.dungeoncrawler.databinding.FragmentHelpBinding;

/** The Help tab: the goal, how to play and tips, as the layout's text gives them. */
public class HelpFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentHelpBinding.inflate(inflater, container, false).getRoot();
    }
}
