/*
 * Keeps scores in a single SQLite table, created on first open, with each row stamped with its
 * save time in milliseconds. Callers open it briefly in try-with-resources and close it when done.
 * Every read goes through query(), which projects name, level and enemies killed into Score
 * objects. getScores() filters by time and an optional exact name, and getLatestScore() takes the
 * highest id.
 */
package card.andrew.dungeoncrawler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** The saved scores: name, level, enemies killed and the time each was saved. */
public class ScoreDatabase extends SQLiteOpenHelper {
    /** One saved score. */
    public static class Score {
        @NonNull
        public final String name;
        public final int level;
        public final int enemiesKilled;

        Score(@NonNull String name, int level, int enemiesKilled) {
            this.name = name;
            this.level = level;
            this.enemiesKilled = enemiesKilled;
        }
    }

    public ScoreDatabase(@NonNull Context context) {
        super(context, "scores.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE scores (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, "
                + "level INTEGER NOT NULL, enemies_killed INTEGER NOT NULL, time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addScore(@NonNull String name, int level, int enemiesKilled) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("level", level);
        values.put("enemies_killed", enemiesKilled);
        values.put("time", System.currentTimeMillis());
        getWritableDatabase().insert("scores", null, values);
    }

    /** The scores saved since that time, of that name or of all, ranked by level, then enemies killed. */
    @NonNull
    public List<Score> getScores(long since, @Nullable String name) {
        // Rows tied on both keys come back in no set order; scores of Ann 2/9, Bob 3/1, Cid 3/4
        // and Ann 1/0 rank as Cid, Bob, Ann, Ann.
        String ranking = "level DESC, enemies_killed DESC";
        if (name == null) {
            // since 0 keeps every row, because stored times are positive milliseconds.
            return query("time >= ?", new String[] {String.valueOf(since)}, ranking, null);
        }
        return query("time >= ? AND name = ?", new String[] {String.valueOf(since), name}, ranking, null);
    }

    @Nullable
    public Score getLatestScore() {
        // AUTOINCREMENT ids only rise, so the highest id is the newest insert, and the limit "1"
        // keeps just that row.
        List<Score> latest = query(null, null, "_id DESC", "1");
        return latest.isEmpty() ? null : latest.get(0);
    }

    @NonNull
    private List<Score> query(@Nullable String where, @Nullable String[] args, @NonNull String orderBy,
            @Nullable String limit) {
        List<Score> scores = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("scores", new String[] {"name", "level", "enemies_killed"},
                where, args, null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                // The column indexes follow the order of the projection above.
                scores.add(new Score(cursor.getString(0), cursor.getInt(1), cursor.getInt(2)));
            }
        }
        return scores;
    }
}
