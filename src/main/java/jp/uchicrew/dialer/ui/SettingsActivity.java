/*
 * Shows the settings screen: the app bar layout is bound, its toolbar becomes the action bar, and
 * SettingsFragment goes into its content container.
 */
package jp.uchicrew.dialer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.AppBarBinding;
import app.history2.SettingsFragment;

import jp.uchicrew.dailer.R;

/**
 * Hosts SettingsFragment below the app bar.
 */
public class SettingsActivity extends AppCompatActivity {
    public AppBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.app_bar, null);
        setContentView(root);
        binding = DataBindingUtil.bind(root);
        setSupportActionBar(binding.toolbar);
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new SettingsFragment()).commit();
        }
    }
}
