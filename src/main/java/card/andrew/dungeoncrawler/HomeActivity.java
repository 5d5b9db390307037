/*
 * Hosts the three tabs in a navigation host and wires both the toolbar and the bottom navigation
 * bar to the same NavController. The navigation library then keeps the selected tab and the
 * toolbar title in step.
 */
package card.andrew.dungeoncrawler;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import card.andrew.dungeoncrawler.databinding.ActivityHomeBinding;

/** The Home, Leaderboard and Help tabs; the toolbar's title follows the tab. */
public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHomeBinding binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The cast requires nav_host_fragment_activity_home in the layout to be a NavHostFragment.
        NavController navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
        // Listing all three tabs as top-level destinations keeps the Up arrow off every one of
        // them.
        AppBarConfiguration tabs = new AppBarConfiguration.Builder(R.id.navigation_home, R.id.navigation_leaderboard,
                R.id.navigation_help).build();
        NavigationUI.setupActionBarWithNavController(this, navController, tabs);
        NavigationUI.setupWithNavController(binding.navView, navController);
    }
}
