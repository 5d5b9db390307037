/*
 * Lists saved scores in a RecyclerView and lets the player narrow them by time or by name. The
 * spinner's position picks the filter: positions 0 to 4 map to TITLES and to a start time from
 * since(), and any later position asks for a name through NameDialog. Each show() queries
 * ScoreDatabase afresh and replaces the adapter, starting with all scores when the view is
 * created.
 */
package card.andrew.dungeoncrawler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

/** The Leaderboard tab: saved scores, ranked, for the filter picked in filter_options. */
public class LeaderboardFragment extends Fragment {
    /** Titles of the time filters, in the order of filter_options; "by name" follows them. */
    private static final int[] TITLES = {R.string.leaderboard_title_all, R.string.leaderboard_title_today,
            R.string.leaderboard_title_week, R.string.leaderboard_title_month, R.string.leaderboard_title_year};

    private TextView title;
    private RecyclerView recycler;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        title = view.findViewById(R.id.leaderboard_title);
        recycler = view.findViewById(R.id.leaderboard_recycler);
        Spinner filter = view.findViewById(R.id.filter_spinner);
        // Changing the spinner alone does nothing; its position is read only when the apply button
        // is pressed.
        view.findViewById(R.id.apply_filter_button).setOnClickListener(v -> apply(filter.getSelectedItemPosition()));
        show(0, null);
        return view;
    }

    private void apply(int filter) {
        // A time filter never narrows by name, and the name filter covers all time, so the two
        // never combine.
        if (filter < TITLES.length) {
            title.setText(TITLES[filter]);
            show(since(filter, Calendar.getInstance()), null);
        } else {
            NameDialog.ask(requireContext(), R.string.filter_by_name, R.string.apply_filter, name -> {
                title.setText(getString(R.string.leaderboard_title_name, name));
                show(0, name);
            });
        }
    }

    /** The start of the day, week, month or year that now falls in, for filters 1 to 4; 0 for all time. */
    static long since(int filter, @NonNull Calendar now) {
        if (filter == 0) {
            return 0;
        }
        // now is changed in place, so callers pass a Calendar they can spare. From 15:30:05 these
        // four sets give 00:00:00.000 of the same day, which is already the answer for filter 1.
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        if (filter == 2) {
            // Moves back to the locale's first day of the same week, Monday in the UK, and keeps
            // the midnight set above.
            now.set(Calendar.DAY_OF_WEEK, now.getFirstDayOfWeek());
        } else if (filter == 3) {
            now.set(Calendar.DAY_OF_MONTH, 1);
        } else if (filter == 4) {
            now.set(Calendar.DAY_OF_YEAR, 1);
        }
        return now.getTimeInMillis();
    }

    private void show(long since, @Nullable String name) {
        try (ScoreDatabase database = new ScoreDatabase(requireContext())) {
            // The database closes when the try ends; the adapter keeps only the list of Score
            // objects already built from it.
            recycler.setAdapter(new ScoreAdapter(database.getScores(since, name)));
        }
    }

    /** Rows of item_leaderboard_row, ranked in the order the list comes in. */
    private static class ScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ScoreDatabase.Score> scores;

        ScoreAdapter(@NonNull List<ScoreDatabase.Score> scores) {
            this.scores = scores;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row,
            // and binding looks up the views by id each time.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_leaderboard_row, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The rank is the position plus one, so rows tied on level and kills still get
            // different ranks, in the order the query returned them.
            ScoreDatabase.Score score = scores.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.item_rank)).setText(String.valueOf(position + 1));
            ((TextView) row.findViewById(R.id.item_player_name)).setText(score.name);
            ((TextView) row.findViewById(R.id.item_level)).setText(String.valueOf(score.level));
            ((TextView) row.findViewById(R.id.item_enemies_killed)).setText(String.valueOf(score.enemiesKilled));
        }

        @Override
        public int getItemCount() {
            return scores.size();
        }
    }
}
