/*
 * Shows a contact form and a hotline number. It validates the subject and message before
 * ContactUsViewModel sends them, and it places a phone call to the hotline once the CALL_PHONE
 * permission is granted. The permission field is a flag shared by the hotline listener and the
 * Dexter callback: "1" after a grant, "0" after a permanent denial, and a single space before any
 * check. A tap while the flag is not "1" runs the permission request instead of calling, so the
 * call itself happens on a later tap. onActivityCreated creates the ViewModel and configures the
 * host toolbar after the listeners are in place.
 */
package com.privoza.bazooka.ui.contactUs;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.ContactUsFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class ContactUsFragment extends BaseFragment {

    private ContactUsViewModel mViewModel;
    ContactUsFragmentBinding binding;

    /**
     * Source of the hotline number, read both for the displayed text and for the tel: URI.
     */
    Variable variable = new Variable();
    /**
     * Any value other than "1" sends hotline taps into permissionCheck. It starts as " ", so the
     * first tap always requests the permission.
     */
    String permission = " ";

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_us_fragment, container, false);
        View root = binding.getRoot();

        binding.btnSend.setOnClickListener(view -> {
            // Both checks use trimmed text, so whitespace-only input counts as empty. Only the
            // first empty field, subject before message, gets its error and alert.
            if(binding.ETSubject.getText().toString().trim().isEmpty()||binding.ETMessage.getText().toString().trim().isEmpty()){
                if(binding.ETSubject.getText().toString().trim().isEmpty()){
                    binding.ETSubject.setError(getString(R.string.contact_us_fragment_subject_validation_error));
                    try {
                        SweetAlertDialog pp = new SweetAlertDialog(getContext());
                        pp.setTitleText(getContext().getString(R.string.contact_us_fragment_subject_validation_error)).show();
                    } catch (Exception e) {
                        // Fallback used when the SweetAlertDialog cannot be built or shown, so the
                        // validation message still reaches the user.
                        Toast.makeText(getContext(), R.string.contact_us_fragment_subject_validation_error, Toast.LENGTH_SHORT).show();
                    }
                }
                else if(binding.ETMessage.getText().toString().trim().isEmpty()){
                    binding.ETMessage.setError(getString(R.string.contact_us_fragment_message_validation_error));
                    try {
                        SweetAlertDialog pp = new SweetAlertDialog(getContext());
                        pp.setTitleText(getContext().getString(R.string.contact_us_fragment_message_validation_error)).show();
                    } catch (Exception e) {
                        Toast.makeText(getContext(), R.string.contact_us_fragment_message_validation_error, Toast.LENGTH_LONG).show();

                    }
                }
            }else{
                mViewModel.sendNetworkConnection_send_contact_us(root, getContext(), binding.ETSubject.getText().toString().trim(), binding.ETMessage.getText().toString().trim());
            }
        });

        // The hotline is read once each time the view is created.
        binding.TXTHotLine.setText(variable.getSettings_hotLine());

        binding.TXTHotLine.setOnClickListener(view -> {
            // A blank hotline also routes to permissionCheck instead of dialling an empty number.
            if(!binding.TXTHotLine.getText().toString().trim().isEmpty() && permission.equals("1")) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL starts the call directly without the dialer confirmation, which is
                // why CALL_PHONE must be granted first.
                intent.setData(Uri.parse("tel:" + variable.getSettings_hotLine()));
                startActivity(intent);
            } else {
                permissionCheck();
            }
        });

        return root;
    }

    private void permissionCheck() {
        // Dexter requests CALL_PHONE and reports the outcome to the listener. onSameThread makes
        // the listener run on the calling thread, which the Toasts and dialog below rely on.
        Dexter.withContext(getContext())
                .withPermissions(
                        Manifest.permission.CALL_PHONE
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            permission="1";
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            permission="0";
                            Toast.makeText(getContext(), R.string.permission_check_you_have_to_accept, Toast.LENGTH_SHORT).show();
                            openSettingsDialog();
                        } else
                            Toast.makeText(getContext(), R.string.permission_check_permission_denied, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing straight away shows the system prompt without a custom
                        // rationale.
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * The negative button has a null listener, so it only closes the dialog. The positive button
     * opens this app's details page in system settings, where the permission can be turned on.
     */
    private void openSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.about_us_fragment_settings_dialog_accept_call_permission);

        builder.setNegativeButton(R.string.settings_dialog_okay_btn, null);
        builder.setPositiveButton(R.string.settings_dialog_application_settings_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI with this app's package name selects this app's own settings
                // page.
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });

        builder.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ContactUsViewModel.class);
        mainActivity.changeBackIconVisibleStatus();
        mainActivity.changeExtraInfoNotificationInVisible();
        mainActivity.setTvToolbar(getString(R.string.settings_fragment_contact_us_title));
    }
}
