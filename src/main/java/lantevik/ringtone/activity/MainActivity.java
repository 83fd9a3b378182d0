package lantevik.ringtone.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.nemosofts.view.ToggleView;

import java.util.Objects;

import lantevik.ringtone.R;
import lantevik.ringtone.databinding.ContentMainBinding;
import lantevik.ringtone.fragment.FragmentHome;

/**
 * Holds FragmentHome in content_frame; AdapterHome's view-all adds the full lists on top of it
 * through the back stack.
 */
public class MainActivity extends AppCompatActivity {

    private ContentMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.app_name));

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, new FragmentHome()).commit();
        }
        bottomNavigationView(0);

        // Back pops the lists; once home is showing again, so are its title and tab.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.app_name));
                bottomNavigationView(0);
            }
        });
    }

    /**
     * Checks the tab at pos (0 home, 1 latest, 2 most, 3 category, 4 recent) and unchecks the rest.
     */
    public void bottomNavigationView(int pos) {
        ToggleView[] tabs = {binding.tvNavHome, binding.tvNavLatest, binding.tvNavMost, binding.tvNavCategory, binding.tvNavRestore};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setChecked(i == pos);
        }
    }
}
