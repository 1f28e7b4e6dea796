/*
 * Starts the main activity in a fixed 360x640 dp xhdpi window with native graphics. The tests
 * check the first screen, drawer navigation, the contacts-permission rationale, and the path from
 * a picked contact to the number on the dial pad. The nested Contacts provider is registered under
 * the contacts authority. pick() can then answer the activity's ACTION_PICK with a contact URI,
 * and the app's phone query reads its rows. snackbar() and shown() idle the main looper before
 * reading, so work posted by the taps has run.
 */
package jp.uchicrew.dialer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.history2.DialpadFragment;
import app.history2.PagerPageListener;
import dialog.PhonePickerDialog;
import jp.uchicrew.dailer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host and saves its screen to target/screen.png:
 * mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /** Contacts 1 (no number), 2 (one) and 3 (two), as the phone query sees them. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            int id = Integer.parseInt(args[0]);
            for (int i = 1; i < id; i++) {
                cursor.addRow(new Object[]{"+81 3-000" + i});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String shown() {
        DialpadFragment pad = (DialpadFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        return pad.binding.previewText.getText().toString();
    }

    String snackbar() {
        idle();
        return ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
    }

    void pick(int contact) {
        idle();
        // Fails unless the last activity started for a result is a pick, whose result then carries
        // the contacts URI of the given id.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/contacts/" + contact)));
        idle();
    }

    @Test
    public void startsOnTheDialPad() throws Exception {
        assertEquals(MainActivity.defaultPage, activity.binding.viewPager.getCurrentItem());
        assertSame(activity.binding.toolbar, activity.findViewById(R.id.toolbar));
        assertNotNull(activity.getSupportActionBar());
        DialpadFragment pad = (DialpadFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // The fab, hidden on this page, lies below the dial button, so it takes none of its taps,
        // also when the pager reports the page before the fab is laid out, as a first layout may.
        int[] fab = new int[2];
        // Zero-size bounds mimic a fab not yet laid out when the listener reports page 0. The
        // later layout and idle place it, and its top must then be at or below the dial button's
        // bottom.
        activity.binding.fab.layout(0, 0, 0, 0);
        new PagerPageListener(activity).onPageScrolled(0, 0f, 0);
        activity.binding.fab.requestLayout();
        idle();
        int[] dial = new int[2];
        activity.binding.fab.getLocationOnScreen(fab);
        pad.binding.dialButton.getLocationOnScreen(dial);
        assertTrue(fab[1] >= dial[1] + pad.binding.dialButton.getHeight());

        View screen = activity.getWindow().getDecorView();
        // The qualifiers make the display twice the dp size at xhdpi, 720x1280 pixels. Drawing
        // real pixels into the bitmap relies on the class's native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void pagesFollowTheDrawer() {
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.menu_history, 0);
        idle();
        // On the history page the fab must be fully shown: alpha 1, with zero tolerance.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.binding.navigationView.getMenu().findItem(R.id.menu_history).isChecked());
        assertEquals(1f, activity.binding.fab.getAlpha(), 0f);

        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.menu_dial, 0);
        idle();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.binding.navigationView.getMenu().findItem(R.id.menu_dial).isChecked());
    }

    @Test
    public void deniedPermissionShowsTheRationale() {
        activity.binding.fab.performClick();
        // The denial is fed back with the request code the fab's request used, so the activity
        // takes it as the answer to its own request.
        int request = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(request, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.msg_contacts_permission), snackbar());
    }

    @Test
    public void pickedContactsNumberReachesTheDialPad() {
        // With the permission granted, the fab goes straight to the picker, which pick() asserts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");

        activity.binding.fab.performClick();
        pick(1);
        // Contact 1 has no number, so a snackbar says so. Its action opens the picker again, and
        // pick(2) then answers it.
        assertEquals(activity.getString(R.string.msg_no_phone_number), snackbar());
        activity.findViewById(R.id.snackbar_action).performClick();
        pick(2);
        // The single number +81 3-0001 goes straight to the pad, shown as its digits 8130001.
        assertEquals("8130001", shown());

        activity.binding.fab.performClick();
        // Two numbers open a chooser with 2 entries. Clicking position 1 picks the second, +81
        // 3-0002, shown as 8130002.
        pick(3);
        PhonePickerDialog chooser = (PhonePickerDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhonePickerDialog).findFirst().get();
        ListView list = ((AlertDialog) chooser.getDialog()).getListView();
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        idle();
        assertEquals("8130002", shown());
    }
}
