/*
 * Gives typed access to the battle screen's fourteen public views: action buttons, health bars, HP
 * and damage texts, two circle views and a nested button layout. inflate builds the tree from
 * R.layout.activity_battle and hands the root to bind. bind looks up thirteen children by ID in
 * alphabetical field order and takes the root itself as main, and it stops at the first missing
 * child. The instance is built only when every lookup succeeds, so callers never see a partly
 * filled binding.
 */
package card.andrew.dungeoncrawler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import card.andrew.dungeoncrawler.R;

public final class ActivityBattleBinding implements ViewBinding {
    /**
     * Same object as main; kept private and exposed through getRoot as the ViewBinding contract
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button attackButton;

    /**
     * A nested ConstraintLayout found by ID, distinct from the root held in main and rootView.
     */
    @NonNull
    public final ConstraintLayout buttonLayout;

    /**
     * Typed as plain View, so only View methods are available without a cast; playerCircle is the
     * same.
     */
    @NonNull
    public final View enemyCircle;

    @NonNull
    public final TextView enemyDamageText;

    @NonNull
    public final ProgressBar enemyHealthBar;

    @NonNull
    public final TextView enemyHpText;

    @NonNull
    public final Button fleeButton;

    @NonNull
    public final TextView healedAmount;

    /**
     * Not found by ID: bind stores the cast root here, so it is the same object getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final View playerCircle;

    @NonNull
    public final TextView playerDamageText;

    @NonNull
    public final ProgressBar playerHealthBar;

    @NonNull
    public final TextView playerHpText;

    @NonNull
    public final Button potionsButton;

    /**
     * Private, so instances come only from bind, which has checked each looked-up argument for
     * null before calling this.
     */
    private ActivityBattleBinding(@NonNull ConstraintLayout rootView, @NonNull Button attackButton,
            @NonNull ConstraintLayout buttonLayout, @NonNull View enemyCircle, @NonNull TextView enemyDamageText,
            @NonNull ProgressBar enemyHealthBar, @NonNull TextView enemyHpText, @NonNull Button fleeButton,
            @NonNull TextView healedAmount, @NonNull ConstraintLayout main, @NonNull View playerCircle,
            @NonNull TextView playerDamageText, @NonNull ProgressBar playerHealthBar, @NonNull TextView playerHpText,
            @NonNull Button potionsButton) {
        this.rootView = rootView;
        this.attackButton = attackButton;
        this.buttonLayout = buttonLayout;
        this.enemyCircle = enemyCircle;
        this.enemyDamageText = enemyDamageText;
        this.enemyHealthBar = enemyHealthBar;
        this.enemyHpText = enemyHpText;
        this.fleeButton = fleeButton;
        this.healedAmount = healedAmount;
        this.main = main;
        this.playerCircle = playerCircle;
        this.playerDamageText = playerDamageText;
        this.playerHealthBar = playerHealthBar;
        this.playerHpText = playerHpText;
        this.potionsButton = potionsButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBattleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's XML layout params are not applied until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always called with attach false and the root is added manually if
        // requested; attachToParent true needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_battle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBattleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID below.
        int id;
        // id is reassigned before every lookup, so when several views are missing the error names
        // the earliest in this order, e.g. attack_button before flee_button.
        missingId: {
            id = R.id.attack_button;
            // The generic lookup casts to the declared type, so a view with this ID of another
            // type throws ClassCastException here instead of breaking out.
            Button attackButton = ViewBindings.findChildViewById(rootView, id);
            if (attackButton == null) {
                break missingId;
            }

            id = R.id.button_layout;
            ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.enemy_circle;
            View enemyCircle = ViewBindings.findChildViewById(rootView, id);
            if (enemyCircle == null) {
                break missingId;
            }

            id = R.id.enemy_damage_text;
            TextView enemyDamageText = ViewBindings.findChildViewById(rootView, id);
            if (enemyDamageText == null) {
                break missingId;
            }

            id = R.id.enemy_health_bar;
            ProgressBar enemyHealthBar = ViewBindings.findChildViewById(rootView, id);
            if (enemyHealthBar == null) {
                break missingId;
            }

            id = R.id.enemy_hp_text;
            TextView enemyHpText = ViewBindings.findChildViewById(rootView, id);
            if (enemyHpText == null) {
                break missingId;
            }

            id = R.id.flee_button;
            Button fleeButton = ViewBindings.findChildViewById(rootView, id);
            if (fleeButton == null) {
                break missingId;
            }

            id = R.id.healed_amount;
            TextView healedAmount = ViewBindings.findChildViewById(rootView, id);
            if (healedAmount == null) {
                break missingId;
            }

            // Placed among the lookups but checks nothing by ID; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.player_circle;
            View playerCircle = ViewBindings.findChildViewById(rootView, id);
            if (playerCircle == null) {
                break missingId;
            }

            id = R.id.player_damage_text;
            TextView playerDamageText = ViewBindings.findChildViewById(rootView, id);
            if (playerDamageText == null) {
                break missingId;
            }

            id = R.id.player_health_bar;
            ProgressBar playerHealthBar = ViewBindings.findChildViewById(rootView, id);
            if (playerHealthBar == null) {
                break missingId;
            }

            id = R.id.player_hp_text;
            TextView playerHpText = ViewBindings.findChildViewById(rootView, id);
            if (playerHpText == null) {
                break missingId;
            }

            id = R.id.potions_button;
            Button potionsButton = ViewBindings.findChildViewById(rootView, id);
            if (potionsButton == null) {
                break missingId;
            }

            // rootView is cast again; the cast for main already passed, so both fields hold the
            // same ConstraintLayout.
            return new ActivityBattleBinding((ConstraintLayout) rootView, attackButton, buttonLayout, enemyCircle,
                    enemyDamageText, enemyHealthBar, enemyHpText, fleeButton, healedAmount, main, playerCircle, playerDamageText, playerHealthBar, playerHpText, potionsButton);
        }
        // The message carries the full resource name, package:id/entry, of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
