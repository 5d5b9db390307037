/*
 * Shows the welcome layout and waits for a tap on its root view, then hands over to HomeActivity.
 */
package card.andrew.dungeoncrawler;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import card.andrew.dungeoncrawler.databinding.ActivityAppStartupBinding;

/** The launcher: a welcome screen that opens Home on a tap anywhere. */
public class AppStartupActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppStartupBinding binding = ActivityAppStartupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.main.setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing removes the welcome screen from the back stack, so pressing back in Home
            // leaves the app instead of coming back here.
            finish();
        });
    }
}
