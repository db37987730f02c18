/*
 * Shows a restaurant's working hours, minimum charge, VAT and payment methods. onCreateView
 * inflates the data-bound layout. onActivityCreated then updates the toolbar through the host
 * activity, initialises the ViewModel, prepares the list and observes the ViewModel's LiveData.
 * Each emission fills the views: the hours go to WorkingHoursAdapter, and the currency suffix
 * comes from shared preferences, chosen by Variable's language.
 */
package com.privoza.bazooka.ui.extraInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.ExtraInfoFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.GetRestaurantResponse;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

public class ExtraInfoFragment extends BaseFragment {

    ExtraInfoFragmentBinding binding;
    private ExtraInfoViewModel mViewModel;
    WorkingHoursAdapter workingHoursAdapter;


    public static ExtraInfoFragment newInstance() {
        return new ExtraInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.extra_info_fragment, container, false);
        return binding.getRoot();
    }

    private void initRecyclerView() {
        // Two-column vertical staggered grid; the adapter is created here but attached to the
        // RecyclerView only once a non-empty hours list arrives.
        binding.RVWorkingHours.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        workingHoursAdapter = new WorkingHoursAdapter(getContext());
        // Lets the RecyclerView change size as its contents change, since it starts with no
        // adapter.
        binding.RVWorkingHours.setHasFixedSize(false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so a configuration change reuses the same ViewModel instance.
        mViewModel = new ViewModelProvider(this).get(ExtraInfoViewModel.class);
        mainActivity.changeBackIconVisibleStatus();
        mainActivity.changeExtraInfoNotificationInVisible();
        String title = getString(R.string.extra_info_title);
        mainActivity.setTvToolbar(title);
        mViewModel.init(getContext());

        initRecyclerView();

        // Tied to the view lifecycle, so updates stop once this fragment's view is destroyed even
        // if the fragment object remains.
        mViewModel.getExtraInfoDataMutableLiveData().observe(getViewLifecycleOwner(), new Observer<GetRestaurantResponse>() {
            @Override
            public void onChanged(GetRestaurantResponse extraInfoData) {
                try {
                    // A null payload or a null hours list throws here and lands in the catch,
                    // which hides the hours section just as an empty list does.
                    if (extraInfoData.getData().getWorkingHours().size() > 0) {
                        workingHoursAdapter.setList(extraInfoData.getData().getWorkingHours());
                        workingHoursAdapter.notifyDataSetChanged();
                        binding.RVWorkingHours.setAdapter(workingHoursAdapter);
                    } else {
                        binding.RVWorkingHours.setVisibility(View.GONE);
                        binding.TXTWorkingHoursTitle.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    binding.RVWorkingHours.setVisibility(View.GONE);
                    binding.TXTWorkingHoursTitle.setVisibility(View.GONE);
                }
                getString(R.string.egyptian_pound_wzout);
                String unitCurrencyInStringTrans = "";
                // Only the exact value "en" selects the English currency label; any other language
                // value reads the Arabic key.
                if (Variable.getLang().equals("en")) {
                    unitCurrencyInStringTrans = SharedPrefManager.getDefaults("userCountryCurrencyEn", getContext());
                } else {
                    unitCurrencyInStringTrans = SharedPrefManager.getDefaults("userCountryCurrencyAr", getContext());
                }
                // Skipped when data is missing, like the guarded blocks around it.
                if (extraInfoData != null && extraInfoData.getData() != null) {
                    binding.TXTMinimumCharge.setText(extraInfoData.getData().getMinimumCharge() + " " + unitCurrencyInStringTrans);
                    binding.TXTVat.setText(extraInfoData.getData().getVat() + " " + unitCurrencyInStringTrans);
                }
                String paymentMethod = "";
                try {
                    // Each title is prefixed with a space, so titles "Cash" and "Card" give " Cash
                    // Card". If the data or list is missing, the exception is swallowed and the
                    // text shows whatever was built so far, possibly empty.
                    for (int i = 0; i < extraInfoData.getData().getPaymentMethods().size(); i++) {
                        paymentMethod = paymentMethod + " ";
                        paymentMethod = paymentMethod + extraInfoData.getData().getPaymentMethods().get(i).getTitle();
                    }
                } catch (Exception e) {
                }
                binding.TXTPaymentMethod.setText(paymentMethod);
            }
        });
    }

}
