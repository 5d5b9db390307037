/*
 * Drives the dungeon game through Robolectric. startGame launches Home, clicks start, builds
 * MainActivity from the intent Home started, and empties the floor of enemies so each test places
 * its own. fight puts one enemy next to the player, walks into it and builds BattleActivity from
 * the captured intent. win presses attack until that battle finishes. endBattle hands the battle's
 * result back to MainActivity and idles the main looper, so the result handling is done before the
 * assertions. fight must run before endBattle, because endBattle reads the intent that fight
 * stores.
 */
package card.andrew.dungeoncrawler;

import static card.andrew.dungeoncrawler.AppTest.click;
import static card.andrew.dungeoncrawler.AppTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The dungeon, its battles and their outcome, and game over. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private MainActivity main;
    private GameView game;
    /**
     * Set by fight and passed back by endBattle as the request intent; it is null until fight
     * runs.
     */
    private Intent battleIntent;

    /** Starts the game from Home's start button, as the app does, on a floor cleared of enemies. */
    @Before
    public void startGame() {
        HomeActivity home = AppTest.startHome();
        click(home, R.id.start_button);
        // Reusing the intent that Home started gives MainActivity whatever extras the start button
        // put on it; setup takes the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        game = main.findViewById(R.id.gameView);
        // With the generated enemies gone, the moves the tests make never trigger a battle by
        // chance, so every battle comes from fight.
        game.enemies.clear();
    }

    /** Puts an enemy beside the player's start, walks into it and opens the battle that MainActivity asks for. */
    private BattleActivity fight(int enemyHp) {
        // walls is indexed [y][x], so walls[1][2] is the cell right of the start (1,1). If that
        // cell is a wall, the enemy goes below the start instead, at (1,2).
        boolean right = !game.walls[1][2];
        game.enemies.add(new GameView.Enemy(right ? 2 : 1, right ? 1 : 2, enemyHp, 5));
        click(main, right ? R.id.buttonRight : R.id.buttonDown);
        // Stepping onto the enemy's cell makes MainActivity start the battle; the intent is kept
        // for its extras and for endBattle.
        battleIntent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(BattleActivity.class, battleIntent).setup().get();
    }

    private void endBattle(BattleActivity battle) {
        // The battle must have finished itself (won, lost or fled) before its result is delivered.
        assertTrue(battle.isFinishing());
        // receiveResult calls MainActivity's onActivityResult with the battle's result code and
        // intent, as if the system had returned them.
        shadowOf(main).receiveResult(battleIntent, shadowOf(battle).getResultCode(),
                shadowOf(battle).getResultIntent());
        // Runs any work that the result handling queued on the main thread, such as the dialogs
        // the later tests read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BattleActivity win(BattleActivity battle) {
        // There is no cap on presses, so the loop ends only when one side falls; callers give the
        // enemy little HP, such as 30.
        while (!battle.isFinishing()) {
            click(battle, R.id.attack_button);
        }
        return battle;
    }

    @Test
    public void wallsBlockAndTheArrowsMoveOneCell() {
        assertEquals("HP 100/100", text(main, R.id.hpText));
        assertEquals("XP 0/100", text(main, R.id.xpText));
        // Left and up from (1,1) both run into the outer wall, so the player stays at (1,1).
        click(main, R.id.buttonLeft);
        click(main, R.id.buttonUp);
        assertEquals(1, game.playerX);
        assertEquals(1, game.playerY);
        boolean right = !game.walls[1][2];
        click(main, right ? R.id.buttonRight : R.id.buttonDown);
        assertEquals(right ? 2 : 1, game.playerX);
        assertEquals(right ? 1 : 2, game.playerY);
    }

    @Test
    public void everyFloorCellAndEnemyIsReachable() {
        // The test expects five enemies on floor 3; the level-up test expects four on floor 2.
        game.newFloor(3);
        assertEquals(5, game.enemies.size());
        boolean[][] reached = new boolean[GameView.SIZE][GameView.SIZE];
        // A flood fill from the start must reach exactly the non-wall cells, so no floor cell is
        // cut off from the player.
        fill(reached, 1, 1);
        for (int y = 0; y < GameView.SIZE; y++) {
            for (int x = 0; x < GameView.SIZE; x++) {
                assertEquals(!game.walls[y][x], reached[y][x]);
            }
        }
        for (GameView.Enemy enemy : game.enemies) {
            assertTrue(reached[enemy.y][enemy.x]);
        }
    }

    /** Marks the floor cells reached from (x, y); the maze's outer wall keeps it on the grid. */
    private void fill(boolean[][] reached, int x, int y) {
        // The reached check stops revisits, so each floor cell is entered once and the recursion
        // ends.
        if (!game.walls[y][x] && !reached[y][x]) {
            reached[y][x] = true;
            fill(reached, x + 1, y);
            fill(reached, x - 1, y);
            fill(reached, x, y + 1);
            fill(reached, x, y - 1);
        }
    }

    @Test
    public void walkingIntoAnEnemyStartsABattleWithBothSidesStats() {
        fight(30);
        assertEquals(BattleActivity.class.getName(), battleIntent.getComponent().getClassName());
        // The player starts at 100 HP; the 30 HP and 5 damage are the values fight gave the Enemy.
        assertEquals(100, battleIntent.getIntExtra(BattleActivity.PLAYER_HP, 0));
        assertEquals(30, battleIntent.getIntExtra(BattleActivity.ENEMY_HP, 0));
        assertEquals(5, battleIntent.getIntExtra(BattleActivity.ENEMY_DAMAGE, 0));
    }

    @Test
    public void attackHitsInItsRangeAndTheEnemyHitsBack() {
        BattleActivity battle = fight(30);
        click(battle, R.id.attack_button);
        // Damage labels hold negative numbers, so a shown "-12" gives dealt = 12.
        int dealt = -Integer.parseInt(text(battle, R.id.enemy_damage_text));
        int taken = -Integer.parseInt(text(battle, R.id.player_damage_text));
        // One round is a player hit in 10..15 and an enemy hit in 5..7, against the enemy's base
        // damage of 5.
        assertTrue(dealt >= 10 && dealt <= 15);
        assertTrue(taken >= 5 && taken <= 7);
        // For example, a hit of 12 leaves "HP 18/30".
        assertEquals("HP " + (30 - dealt) + "/30", text(battle, R.id.enemy_hp_text));
        assertEquals("HP " + (100 - taken) + "/100", text(battle, R.id.player_hp_text));
        // A 30 HP enemy can't fall to a single hit of at most 15, so the battle must still be
        // open.
        assertFalse(battle.isFinishing());
        win(battle);
        assertTrue(shadowOf(battle).getResultIntent().getBooleanExtra(BattleActivity.WON, false));
        assertEquals("You won!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void potionsHealUntilNoneAreLeft() {
        // A potion heals 30, so from 50 HP it reaches 80, under the cap of 100, and the whole heal
        // shows; the 1000 HP enemy keeps the battle open.
        main.hp = 50;
        BattleActivity battle = fight(1000);
        click(battle, R.id.potions_button);
        assertEquals("You healed 30 HP", text(battle, R.id.healed_amount));
        int taken = -Integer.parseInt(text(battle, R.id.player_damage_text));
        // The enemy still strikes after the potion, so the HP is 80 minus that hit.
        assertEquals("HP " + (80 - taken) + "/100", text(battle, R.id.player_hp_text));
        assertEquals("Potions: 2", text(battle, R.id.potions_button));
        // These two presses use the last potions (2, then 1, then 0 left); the next press only
        // shows a toast, and the enemy doesn't strike, so the HP stays the same.
        click(battle, R.id.potions_button);
        click(battle, R.id.potions_button);
        String hp = text(battle, R.id.player_hp_text);
        click(battle, R.id.potions_button);
        assertEquals("Potions: 0", ShadowToast.getTextOfLatestToast());
        assertEquals(hp, text(battle, R.id.player_hp_text));
    }

    @Test
    public void fleeingKeepsTheHpAndTheEnemy() {
        BattleActivity battle = fight(1000);
        click(battle, R.id.attack_button);
        String hp = text(battle, R.id.player_hp_text);
        click(battle, R.id.flee_button);
        endBattle(battle);
        // Fleeing returns the HP the player had at that moment, and the enemy stays on the floor.
        assertEquals(hp, text(main, R.id.hpText));
        assertEquals(1, game.enemies.size());
    }

    @Test
    public void aWonBattleGivesXpAndALevelAndTheLastOneANewFloor() {
        // From 50 of 100 XP, one win takes the player to level 2; the test expects XP 0/200,
        // damage 15 and max HP 120.
        main.xp = 50;
        endBattle(win(fight(30)));
        assertTrue(game.enemies.isEmpty());
        assertEquals(2, main.level);
        assertEquals(15, main.damage);
        assertEquals("XP 0/200", text(main, R.id.xpText));
        assertTrue(text(main, R.id.hpText).endsWith("/120"));
        // Beating the floor's only enemy opens the floor-cleared dialog; its positive button moves
        // to floor 2 with four enemies, the first of them at 40 HP.
        AlertDialog floorCleared = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You cleared level 1!", ((TextView) floorCleared.findViewById(android.R.id.message)).getText());
        floorCleared.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.floor);
        assertEquals(4, game.enemies.size());
        assertEquals(40, game.enemies.get(0).hp);
    }

    @Test
    public void gameOverSavesTheScoreAndHomeShowsIt() {
        // Any enemy hit is at least 5, so a player at 1 HP loses on the first attack.
        main.hp = 1;
        BattleActivity battle = fight(1000);
        click(battle, R.id.attack_button);
        endBattle(battle);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty name is refused with a toast, and MainActivity stays open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Enter your name", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        ((TextView) dialog.findViewById(android.R.id.edit)).setText("Dee");
        // Once a name is entered, MainActivity finishes, and a fresh Home shows the saved score as
        // the highest.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(main.isFinishing());
        assertEquals("Highest score: Dee, Level 1, Enemies killed 0",
                text(AppTest.startHome(), R.id.highest_score_text));
    }
}
