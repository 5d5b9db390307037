/*
 * Holds and draws one dungeon floor: an 11 by 11 wall grid, the player's cell and the enemies,
 * which MainActivity reads and changes. newFloor() carves a fresh maze with a randomized
 * depth-first walk from the top-left floor cell, puts the player there and scatters enemies over
 * the other floor cells. move() is the player's only way to walk: it refuses blocked steps and
 * reports an enemy in the way without moving. Both methods call invalidate() so that onDraw()
 * repaints the grid.
 */
package card.andrew.dungeoncrawler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** The dungeon floor: a maze of walls and floor cells, with the player (green) and the enemies (orange) on it. */
public class GameView extends View {
    /** Cells on a side; odd, so that the maze has a wall all around. */
    static final int SIZE = 11;

    /** An enemy on the floor, with its battle stats. */
    static class Enemy {
        final int x;
        final int y;
        final int hp;
        final int damage;

        Enemy(int x, int y, int hp, int damage) {
            this.x = x;
            this.y = y;
            this.hp = hp;
            this.damage = damage;
        }
    }

    /**
     * Indexed [y][x], row first; true means wall.
     */
    final boolean[][] walls = new boolean[SIZE][SIZE];
    /**
     * MainActivity removes beaten enemies from this list; Enemy keeps Object's equals, so removal
     * matches by identity.
     */
    final List<Enemy> enemies = new ArrayList<>();
    int playerX;
    int playerY;
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds a new maze, every floor cell reachable from the start, with more and stronger enemies deeper down. */
    void newFloor(int floor) {
        // Every cell starts as wall, so carve() can treat a wall on an odd cell as not yet
        // visited.
        for (boolean[] row : walls) {
            Arrays.fill(row, true);
        }
        carve(1, 1);
        playerX = 1;
        playerY = 1;
        List<int[]> cells = new ArrayList<>();
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                if (!walls[y][x] && (x != playerX || y != playerY)) {
                    cells.add(new int[] {x, y});
                }
            }
        }
        Collections.shuffle(cells, random);
        enemies.clear();
        // With SIZE 11 the carve opens all 25 odd cells and the 24 walls joining them, 49 floor
        // cells, which leaves 48 for enemies. Floor 1 gets 3 enemies with 30 HP and 5 damage,
        // floor 2 gets 4 with 40 and 7, and the count stops growing at 48.
        for (int[] cell : cells.subList(0, Math.min(floor + 2, cells.size()))) {
            enemies.add(new Enemy(cell[0], cell[1], 20 + 10 * floor, 3 + 2 * floor));
        }
        invalidate();
    }

    /** Opens (x, y), then each walled cell two steps away, in random order, with the wall between. */
    private void carve(int x, int y) {
        walls[y][x] = false;
        List<int[]> steps = Arrays.asList(new int[] {0, 1}, new int[] {0, -1}, new int[] {1, 0}, new int[] {-1, 0});
        Collections.shuffle(steps, random);
        for (int[] step : steps) {
            int nextX = x + 2 * step[0];
            int nextY = y + 2 * step[1];
            // Targets stay within 1 to 9, inside the outer wall, and only still-walled cells are
            // entered, so each odd cell opens once, the paths form a tree, and the recursion goes
            // at most 25 calls deep.
            if (nextX > 0 && nextY > 0 && nextX < SIZE - 1 && nextY < SIZE - 1 && walls[nextY][nextX]) {
                walls[y + step[1]][x + step[0]] = false;
                carve(nextX, nextY);
            }
        }
    }

    /** Moves the player one cell unless a wall, the edge or an enemy is there; returns that enemy, if any. */
    @Nullable
    Enemy move(int dx, int dy) {
        int x = playerX + dx;
        int y = playerY + dy;
        if (x < 0 || y < 0 || x >= SIZE || y >= SIZE || walls[y][x]) {
            return null;
        }
        for (Enemy enemy : enemies) {
            // The player does not step onto the enemy; the caller starts the battle, and the enemy
            // stays in place until beaten.
            if (enemy.x == x && enemy.y == y) {
                return enemy;
            }
        }
        playerX = x;
        playerY = y;
        invalidate();
        return null;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // Cells are square and fitted to the shorter side: a 1100 by 1500 view gives 100-pixel
        // cells, drawn from the top-left corner.
        float cell = Math.min(getWidth(), getHeight()) / (float) SIZE;
        int wall = ContextCompat.getColor(getContext(), R.color.black);
        int floor = ContextCompat.getColor(getContext(), R.color.white);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                paint.setColor(walls[y][x] ? wall : floor);
                canvas.drawRect(x * cell, y * cell, (x + 1) * cell, (y + 1) * cell, paint);
            }
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.orange));
        for (Enemy enemy : enemies) {
            canvas.drawCircle((enemy.x + 0.5f) * cell, (enemy.y + 0.5f) * cell, cell * 0.4f, paint);
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.green));
        canvas.drawCircle((playerX + 0.5f) * cell, (playerY + 0.5f) * cell, cell * 0.4f, paint);
    }
}
