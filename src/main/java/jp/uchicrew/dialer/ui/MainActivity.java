/*
 * Builds the main screen from its binding: a toolbar with a navigation drawer, a ViewPager2 whose
 * pages come from HistoryPagerAdapter, a FAB and an ad banner. Drawer items switch pages or open
 * settings. Picking a contact runs through two activity result launchers, a READ_CONTACTS
 * permission request and then a contact pick, each answered by a MainResultHandler given 0 or 1. A
 * chosen number comes back through onPhoneNumberSelected, which shows the dial page and posts the
 * cleaned text as an event.
 */
package jp.uchicrew.dialer.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import app.databinding.MainActivityBinding;
import app.history2.EventPostRunnable;
import app.history2.FabMarginListener;
import app.history2.HistoryPagerAdapter;
import app.history2.MainClickListener;
import app.history2.MainResultHandler;
import app.history2.PagerPageListener;
import app.text.StringHolder;
import dtmf.TonePlayer;
import m3.LayoutHelper;

import jp.uchicrew.dailer.R;

/**
 * The two pages, dial pad and history, in a pager with a drawer; the FAB picks a contact's number.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Index of the dial page in the pager, and the starting value of lastPage.
     */
    public static final int defaultPage = 0;

    public MainActivityBinding binding;
    public int currentMenuId = R.id.menu_dial;
    public int lastPage = defaultPage;
    public ActivityResultLauncher<String> permissionLauncher;
    public ActivityResultLauncher<Void> contactLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null);
        setContentView(root);
        binding = DataBindingUtil.bind(root);

        setSupportActionBar(binding.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.app_name, R.string.app_name);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState sets the toggle's icon to match whether the drawer is open or closed right
        // now.
        toggle.syncState();
        binding.navigationView.setNavigationItemSelectedListener(this);

        binding.viewPager.setAdapter(new HistoryPagerAdapter(this, this));
        binding.viewPager.registerOnPageChangeCallback(new PagerPageListener(this));
        binding.fab.getViewTreeObserver().addOnGlobalLayoutListener(new FabMarginListener(this));
        binding.fab.setOnClickListener(new MainClickListener(this, 0));
        LayoutHelper.setUp(this, binding.adView);

        // Activity result launchers must be registered while the activity is being created;
        // registering once it is started throws.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new MainResultHandler(this, 0));
        contactLauncher = registerForActivityResult(new ActivityResultContracts.PickContact(),
                new MainResultHandler(this, 1));
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Any other item only closes the drawer, and returning true marks the item as selected.
        if (id == R.id.menu_dial) {
            binding.viewPager.setCurrentItem(0);
        } else if (id == R.id.menu_history) {
            binding.viewPager.setCurrentItem(1);
        } else if (id == R.id.menu_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
        binding.drawerLayout.closeDrawers();
        return true;
    }

    /**
     * Picks a contact once READ_CONTACTS is granted; the answer comes to MainResultHandler(this, 0).
     */
    public void checkContactsPermission() {
        permissionLauncher.launch(Manifest.permission.READ_CONTACTS);
    }

    public void launchContactsPicker() {
        // PickContact takes no input, so null is the launch argument.
        contactLauncher.launch(null);
    }

    public void showPermissionRationale() {
        Snackbar.make(binding.coordinatorLayout, R.string.msg_contacts_permission, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows the dial page with the number on it.
     */
    public void onPhoneNumberSelected(String number) {
        // Switches to the dial page first. runOnUiThread runs the post at once when already on the
        // main thread and queues it otherwise. TonePlayer.format keeps only keys and [n] waits, so
        // "+1 (23)-4" becomes "1234".
        binding.viewPager.setCurrentItem(defaultPage);
        runOnUiThread(new EventPostRunnable(new StringHolder(TonePlayer.format(number))));
    }
}
