/*
 * Runs one turn-based fight. The map passes in the player's HP, max HP, damage and potions, and
 * the enemy's HP and damage, as intent extras keyed by the constants below. Each button press is
 * one player action, and an attack on a surviving enemy or a potion is always followed by the
 * enemy's hit. update() redraws both bars and rewrites the activity result after every turn, so
 * however the screen closes, the caller reads the current HP and potions and whether the enemy
 * fell.
 */
package card.andrew.dungeoncrawler;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import card.andrew.dungeoncrawler.databinding.ActivityBattleBinding;

/** A fight with one enemy. Its result, set after every turn, takes the player's HP and potions back to the map. */
public class BattleActivity extends AppCompatActivity {
    /**
     * Keys shared with MainActivity: the first six carry the fight in, and PLAYER_HP, POTIONS and
     * WON carry it back out.
     */
    static final String PLAYER_HP = "player_hp";
    static final String PLAYER_MAX_HP = "player_max_hp";
    static final String PLAYER_DAMAGE = "player_damage";
    static final String POTIONS = "potions";
    static final String ENEMY_HP = "enemy_hp";
    static final String ENEMY_DAMAGE = "enemy_damage";
    static final String WON = "won";
    /** The HP a potion gives back, up to the maximum. */
    static final int POTION_HEAL = 30;

    private final Random random = new Random();
    private ActivityBattleBinding binding;
    private int playerHp;
    private int playerMaxHp;
    private int playerDamage;
    private int potions;
    private int enemyHp;
    private int enemyMaxHp;
    private int enemyDamage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        playerHp = intent.getIntExtra(PLAYER_HP, 0);
        playerMaxHp = intent.getIntExtra(PLAYER_MAX_HP, 0);
        playerDamage = intent.getIntExtra(PLAYER_DAMAGE, 0);
        potions = intent.getIntExtra(POTIONS, 0);
        enemyHp = intent.getIntExtra(ENEMY_HP, 0);
        // The enemy arrives with only its current HP, so that starting value becomes its bar's
        // maximum.
        enemyMaxHp = enemyHp;
        enemyDamage = intent.getIntExtra(ENEMY_DAMAGE, 0);
        binding = ActivityBattleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.attackButton.setOnClickListener(v -> attack());
        binding.potionsButton.setOnClickListener(v -> drinkPotion());
        binding.fleeButton.setOnClickListener(v -> finish());
        update();
    }

    /** A hit of base to one and a half times base. */
    private int roll(int base) {
        // nextInt's bound is exclusive, so base 10 gives 10 plus 0 to 5, that is 10 to 15; base 1
        // always gives 1 and base 0 gives 0.
        return base + random.nextInt(base / 2 + 1);
    }

    private void attack() {
        int hit = roll(playerDamage);
        // The clamp at 0 lets the bar and the WON check, which tests for exactly 0, see a finished
        // enemy.
        enemyHp = Math.max(0, enemyHp - hit);
        binding.enemyDamageText.setText(String.valueOf(-hit));
        if (enemyHp > 0) {
            enemyTurn();
            return;
        }
        // update() runs here only on a kill, because enemyTurn() calls it otherwise; it writes WON
        // true before finish() closes the screen.
        update();
        Toast.makeText(this, R.string.you_won, Toast.LENGTH_SHORT).show();
        finish();
    }

    private void drinkPotion() {
        // With no potions the tap is refused with a message, and the enemy gets no turn.
        if (potions == 0) {
            Toast.makeText(this, getString(R.string.potions, 0), Toast.LENGTH_SHORT).show();
            return;
        }
        potions--;
        // A potion heals at most the missing HP: at 85 of 100 it gives 15, and at full HP it gives
        // 0 but is still used up and still costs the turn.
        int healed = Math.min(POTION_HEAL, playerMaxHp - playerHp);
        playerHp += healed;
        binding.healedAmount.setText(getString(R.string.you_healed, healed));
        enemyTurn();
    }

    /** The enemy hits back; at 0 HP the battle is lost. */
    private void enemyTurn() {
        int hit = roll(enemyDamage);
        playerHp = Math.max(0, playerHp - hit);
        binding.playerDamageText.setText(String.valueOf(-hit));
        update();
        // finish() returns the result update() has just written, HP 0 with WON false, which the
        // map treats as game over.
        if (playerHp == 0) {
            finish();
        }
    }

    /** Shows both sides and sets the result, so that flee and back return the battle as it stands. */
    private void update() {
        showBar(binding.playerHealthBar, binding.playerHpText, R.string.hp, playerHp, playerMaxHp);
        showBar(binding.enemyHealthBar, binding.enemyHpText, R.string.hp, enemyHp, enemyMaxHp);
        binding.potionsButton.setText(getString(R.string.potions, potions));
        setResult(RESULT_OK, new Intent().putExtra(PLAYER_HP, playerHp).putExtra(POTIONS, potions)
                .putExtra(WON, enemyHp == 0));
    }

    /** Fills a bar and its text, such as "HP 40/100"; the map's top bar shows the player the same way. */
    static void showBar(@NonNull ProgressBar bar, @NonNull TextView text, @StringRes int format, int value, int max) {
        bar.setMax(max);
        bar.setProgress(value);
        text.setText(text.getContext().getString(format, value, max));
    }
}
