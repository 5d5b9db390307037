/*
 * Shows the top-ranked and the newest saved score, and offers two ways on: the start button opens
 * MainActivity for a new game, and the "new here" text moves to the Help tab. Scores are read in
 * onResume() through a short-lived ScoreDatabase that is closed again straight away.
 */
package card.andrew.dungeoncrawler;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import card.andrew.dungeoncrawler.databinding.FragmentHomeBinding;

/** The Home tab: the best and the latest saved score, and the way into the game. */
public class HomeFragment extends Fragment {
    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.startButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), MainActivity.class)));
        binding.newHereTextView.setOnClickListener(
                v -> NavHostFragment.findNavController(this).navigate(R.id.navigation_help));
        return binding.getRoot();
    }

    /** Reads the scores on every return, so that a game just ended shows. */
    @Override
    public void onResume() {
        super.onResume();
        try (ScoreDatabase database = new ScoreDatabase(requireContext())) {
            List<ScoreDatabase.Score> ranked = database.getScores(0, null);
            // getScores(0, null) returns every score ranked by level, then by kills, so the first
            // entry is the best; an empty list means nothing has been saved yet.
            binding.highestScoreText.setText(getString(R.string.highest_score,
                    describe(ranked.isEmpty() ? null : ranked.get(0))));
            binding.recentScoreText.setText(getString(R.string.recent_score, describe(database.getLatestScore())));
        }
    }

    @NonNull
    private String describe(@Nullable ScoreDatabase.Score score) {
        if (score == null) {
            return "none yet";
        }
        // With the layout's strings this reads like "Cid, Level 3, Enemies killed 4".
        return score.name + ", " + getString(R.string.level) + " " + score.level + ", "
                + getString(R.string.enemies_killed) + " " + score.enemiesKilled;
    }
}
