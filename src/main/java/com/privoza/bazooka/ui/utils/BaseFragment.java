/*
 * A base fragment that, once attached, keeps a reference to the hosting MainActivity and a
 * ready-made progress dialog. Each time its view is created, it checks connectivity, hides the
 * soft keyboard and asks the activity to update notification visibility. When the device is
 * offline, it shows a dialog leading to Wi-Fi settings and a toast. Subclasses also get helpers
 * for toasts, version comparison and string storage in default shared preferences. onAttach must
 * run before onViewCreated, because the latter uses mainActivity.
 */
package com.privoza.bazooka.ui.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privoza.bazooka.R;
import com.privoza.bazooka.ui.mainActivity.MainActivity;

public class BaseFragment extends Fragment {

    /**
     * Built in onAttach from the attaching context, so it exists for the whole time the fragment
     * is attached.
     */
    public Dialog progressDialog;
    /**
     * Returned by getCachedData for a missing key, so callers compare against it instead of null;
     * a stored "none" reads the same as no value.
     */
    public static final String NOTHING = "none";

    /**
     * Empty here; subclasses override it when they need the intent.
     */
    public void onNewIntent(Intent intent) {

    }

    /**
     * Set in onAttach by casting the host activity, so a host that is not a MainActivity makes
     * that cast throw.
     */
    public MainActivity mainActivity;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Being offline does not stop view setup; the dialog and toast are only shown on top of
        // it.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            openSettingsDialog();
            Toast.makeText(mainActivity, R.string.no_internet_connetion, Toast.LENGTH_SHORT).show();
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mainActivity.changeNotificationVisible();
    }

    /**
     * Cancel only closes the dialog (null listener); the positive button closes it and then opens
     * the system Wi-Fi settings screen.
     */
    private void openSettingsDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
        builder1.setTitle(R.string.check_connection);
        builder1.setMessage(R.string.check_your_connection);
        builder1
                .setNegativeButton(
                        android.R.string.cancel,
                        null);
        builder1.setPositiveButton(
                R.string.go_to_settings,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent w = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(w);
                    }
                });
        android.app.AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Same check as in onViewCreated, but it reports the result: false after showing the dialog
     * and toast, true when connected.
     */
    private boolean checkNetwork() {
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            openSettingsDialog();
            Toast.makeText(mainActivity, R.string.no_internet_connetion, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        progressDialog = DialogHelper.createProgressDialog(context);
        this.mainActivity = (MainActivity) getActivity();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void createToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Compares two version names part by part as whole numbers ("1.11" is later than "1.2");
     * a part that is not a number throws NumberFormatException.
     */
    protected static int compareVersions(String a, String b) {
        // Missing trailing parts count as 0: "2.0" vs "2" returns 0, and "1.2.1" vs "1.3" stops at
        // the second part (2 < 3) and returns a negative value.
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    public void cachData(String key, String data) {
        // apply() writes to disk asynchronously, but getCachedData sees the new value at once.
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString(key, data).apply();
    }

    public String getCachedData(String key) {
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getString(key, NOTHING);
    }
}
