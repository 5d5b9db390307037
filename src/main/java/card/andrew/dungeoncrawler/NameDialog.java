/*
 * Builds a titled AlertDialog with one text field and hands the trimmed, non-empty name to a
 * callback. It returns the dialog so that callers can adjust it further.
 */
package card.andrew.dungeoncrawler;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import java.util.function.Consumer;

/** Asks for a player's name, for the score at game over and for the leaderboard's name filter. */
final class NameDialog {
    private NameDialog() {
    }

    /** Shows the dialog; an empty name is refused with a message and the dialog stays open. */
    @NonNull
    static AlertDialog ask(@NonNull Context context, @StringRes int title, @StringRes int button,
            @NonNull Consumer<String> onName) {
        EditText input = new EditText(context);
        // A fixed id lets tests find the field.
        input.setId(android.R.id.edit);
        input.setHint(R.string.enter_name);
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(input)
                .setPositiveButton(button, null).show();
        // The button exists only after show(), and replacing its click listener stops the dialog
        // from closing on its own, so an empty entry can be refused.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // " Ann " becomes "Ann", which is how names are both stored and filtered.
            String name = input.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(context, R.string.enter_name, Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                onName.accept(name);
            }
        });
        return dialog;
    }
}
