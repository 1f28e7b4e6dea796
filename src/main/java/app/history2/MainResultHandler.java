/*
 * Handles activity results for MainActivity in two modes chosen by kind. With kind 0 the result is
 * a permission grant flag: a grant opens the contacts picker, and a denial shows the rationale.
 * Any other kind treats the result as a picked contact Uri and reads all its phone numbers from
 * the contacts provider. It then passes on a single number, offers a PhonePickerDialog when there
 * are several, or shows a snackbar when none are found.
 */
package app.history2;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import jp.uchicrew.dailer.R;
import jp.uchicrew.dialer.ui.MainActivity;
import dialog.PhonePickerDialog;

public final class MainResultHandler implements
        androidx.activity.result.ActivityResultCallback {

    public final MainActivity activity;
    public final int kind;

    public MainResultHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 0 -> {
                var granted = (Boolean) result;
                if (granted) {
                    activity.launchContactsPicker();
                } else {
                    activity.showPermissionRationale();
                }
            }
            default -> {
                // A null Uri ends handling with no message.
                var uri = (Uri) result;
                if (uri != null) {
                    // The last path segment of the picked contact Uri is used as the contact id in
                    // the query below.
                    String contactId = uri.getLastPathSegment();
                    ArrayList<String> numbers = new ArrayList<>();

                    // Collect every phone number of the picked contact.
                    try (Cursor cursor = activity.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                            "contact_id=?", new String[]{contactId}, null)) {
                        int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        if (cursor.moveToFirst()) {
                            while (!cursor.isAfterLast()) {
                                numbers.add(cursor.getString(columnIndex));
                                cursor.moveToNext();
                            }
                        }
                    } catch (Exception e) {
                        // Any failure during the query keeps whatever numbers were read before it,
                        // possibly none, and none leads to the snackbar path.
                        e.printStackTrace();
                    }

                    int size = numbers.size();
                    if (size > 1) {
                        // The activity's class name is passed as the dialog tag, in the same way
                        // HistoryFragment tags its confirm dialog.
                        String tag = activity.getClass().getName();
                        String title = activity.getString(R.string.action_choose_phone_number);
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", tag);
                        bundle.putString("title", title);
                        bundle.putString("message", null);
                        bundle.putStringArrayList("items", numbers);
                        var dialog = new PhonePickerDialog();
                        dialog.setArguments(bundle);
                        dialog.show(activity.getSupportFragmentManager(), null);
                    } else if (size != 1) {
                        String message = activity.getString(R.string.msg_no_phone_number);
                        // The snackbar action reuses MainClickListener kind 1, which checks the
                        // contacts permission again and so can lead back to picking a contact.
                        Snackbar.make(activity.binding.coordinatorLayout, message, Snackbar.LENGTH_LONG)
                                .setAction(R.string.action_pick, new MainClickListener(activity, 1))
                                .show();
                    } else {
                        activity.onPhoneNumberSelected(numbers.get(0));
                    }
                }
            }
        }
    }
}
