/*
 * Holds the run's player state and drives the dungeon screen. The arrow buttons step the player on
 * GameView, and stepping into an enemy launches BattleActivity with both sides' stats.
 * onBattleResult() copies back HP and potions; on a win it removes the enemy, grants XP, may level
 * the player up and may open the next floor, and at 0 HP it asks for a name, saves the score and
 * closes. The field fighting links each launch to its result.
 */
package card.andrew.dungeoncrawler;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import card.andrew.dungeoncrawler.databinding.ActivityMainBinding;

/** The dungeon: the player walks the floors and fights their enemies until HP runs out, then saves the score. */
public class MainActivity extends AppCompatActivity {
    static final int XP_PER_ENEMY = 50;

    /**
     * Registered as a field initializer, because the result API needs registration before the
     * activity is started.
     */
    private final ActivityResultLauncher<Intent> battle = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onBattleResult);
    private ActivityMainBinding binding;
    @Nullable
    private GameView.Enemy fighting;
    int hp = 100;
    int maxHp = 100;
    int damage = 10;
    int potions = 3;
    int xp;
    int level = 1;
    int floor = 1;
    int enemiesKilled;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buttonUp.setOnClickListener(v -> move(0, -1));
        binding.buttonDown.setOnClickListener(v -> move(0, 1));
        binding.buttonLeft.setOnClickListener(v -> move(-1, 0));
        binding.buttonRight.setOnClickListener(v -> move(1, 0));
        binding.gameView.newFloor(floor);
        updateBars();
    }

    /** The XP that takes the player from this level to the next. */
    private int xpToLevelUp() {
        return 100 * level;
    }

    private void updateBars() {
        BattleActivity.showBar(binding.hpProgressBar, binding.hpText, R.string.hp, hp, maxHp);
        BattleActivity.showBar(binding.xpProgressBar, binding.xpText, R.string.xp, xp, xpToLevelUp());
    }

    private void move(int dx, int dy) {
        fighting = binding.gameView.move(dx, dy);
        if (fighting != null) {
            // The enemy's stats are final, so a battle left by fleeing starts again against a
            // full-HP enemy the next time.
            battle.launch(new Intent(this, BattleActivity.class).putExtra(BattleActivity.PLAYER_HP, hp)
                    .putExtra(BattleActivity.PLAYER_MAX_HP, maxHp).putExtra(BattleActivity.PLAYER_DAMAGE, damage)
                    .putExtra(BattleActivity.POTIONS, potions).putExtra(BattleActivity.ENEMY_HP, fighting.hp)
                    .putExtra(BattleActivity.ENEMY_DAMAGE, fighting.damage));
        }
    }

    private void onBattleResult(@NonNull ActivityResult result) {
        Intent data = result.getData();
        // The result's values win; the current values serve only as defaults if an extra is
        // missing.
        hp = data.getIntExtra(BattleActivity.PLAYER_HP, hp);
        potions = data.getIntExtra(BattleActivity.POTIONS, potions);
        if (data.getBooleanExtra(BattleActivity.WON, false)) {
            binding.gameView.enemies.remove(fighting);
            binding.gameView.invalidate();
            enemiesKilled++;
            xp += XP_PER_ENEMY;
            // Level 1 needs 100 XP, so the second kill lifts the player to level 2 with XP back at
            // 0, 120 max HP and 15 damage. HP gains the same 20, so it cannot pass the new
            // maximum, and one kill's 50 XP never covers two levels.
            if (xp >= xpToLevelUp()) {
                xp -= xpToLevelUp();
                level++;
                maxHp += 20;
                hp += 20;
                damage += 5;
                new AlertDialog.Builder(this).setTitle(R.string.level_up)
                        .setMessage(getString(R.string.you_reached_level, level)).show();
            }
            if (binding.gameView.enemies.isEmpty()) {
                // ++floor raises the count before the new floor is built, so winning floor 1
                // builds floor 2; the dialog cannot be cancelled, so only its button moves on.
                new AlertDialog.Builder(this).setTitle(R.string.level_completed).setCancelable(false)
                        .setMessage(getString(R.string.you_won_level, floor))
                        .setPositiveButton(R.string.next_level, (dialog, which) -> binding.gameView.newFloor(++floor))
                        .show();
            }
        } else if (hp == 0) {
            // HP 0 without a win is a lost battle. A flee with HP left matches neither branch and
            // changes only HP and potions.
            NameDialog.ask(this, R.string.game_over, R.string.submit_score, name -> {
                try (ScoreDatabase database = new ScoreDatabase(this)) {
                    database.addScore(name, level, enemiesKilled);
                }
                finish();
            }).setCancelable(false);
        }
        updateBars();
    }
}
