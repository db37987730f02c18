/*
 * Lists all branches and opens the details screen for the one tapped. onCreateView only inflates
 * the layout; onActivityCreated sets up the toolbar, the view model and the RecyclerView, then
 * observes the branches LiveData and hands each non-empty result to branchesAdapter. A row tap
 * stores that BranchData in the static Variable holder, which OurBranchDetailsFragment reads, and
 * then navigates there.
 */
package com.privoza.bazooka.ui.branches;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.OurBranchesFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.BranchData;
import com.privoza.bazooka.ui.utils.BaseFragment;

public class OurBranchesFragment extends BaseFragment {
    private OurBranchesViewModel mViewModel;
    OurBranchesFragmentBinding binding;
    branchesAdapter addressAdapter;
    LinearLayoutManager mLayoutManager;
    public static OurBranchesFragment newInstance() {
        return new OurBranchesFragment();
    }

    Variable variable=new Variable();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.our_branches_fragment, container, false);
        View view = binding.getRoot();
        return view;
    }
    /**
     * Called from the adapter's click handler, which wraps it in a try block.
     */
    branchesAdapter.BranchDataAdapterInterface adapterInterface = new branchesAdapter.BranchDataAdapterInterface() {
        @Override
        public void OnItemClicked(String id, BranchData model) {
            Log.i("$$$$$BranchData","OnItemClicked: "+model.getId());
            Log.i("$$$$$BranchData","OnItemClicked: "+model.getSlug());
            Log.i("$$$$$BranchData","OnItemClicked: "+model.getCity());
            // Each toString here throws on a null field before setBranchData runs, and the
            // adapter's catch then drops the tap without navigating.
            Log.i("$$$$$BranchData","OnItemClicked: "+model.getAddress().toString());
            Log.i("$$$$$BranchData","OnItemClicked: "+model.getRegion().toString());
            Log.i("$$$$$BranchData","OnItemClicked: "+model.getTitle().toString());
            Log.i("$$$$$BranchData","OnItemClicked: "+model.getDeliveryCost().toString());
            Log.i("$$$$$BranchData","OnItemClicked: "+model.getLat().toString());
            Log.i("$$$$$BranchData","OnItemClicked: "+model.getLng().toString());
            Log.i("$$$$$BranchData","OnItemClicked: "+model.getDeliveryPlaces().size());
            // Only the first place is logged, and only when one exists, so that get(0) cannot go
            // out of range.
            if (model.getDeliveryPlaces().size()>0)
            {
                Log.i("$$$$$BranchData","OnItemClicked: "+model.getDeliveryPlaces().get(0).toString());

            }
            // Must come before navigate, because the details fragment reads this value in its
            // onCreateView.
            Variable.setBranchData(model);
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_ourBranchesFragment_to_ourBranchDetailsFragment);

        }
    };
    private void initRecyclerView() {
        mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.RVOurBranches.setLayoutManager(mLayoutManager);

        // Uses the listener constructor, so the adapter holds no list and counts one empty row
        // until setList.
        addressAdapter = new branchesAdapter(getContext(),adapterInterface);

        binding.RVOurBranches.setHasFixedSize(false);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(OurBranchesViewModel.class);
        mainActivity.changeBackIconVisibleStatus();
        mainActivity.setTvToolbar(getString(R.string.settings_fragment_our_branches_title));

        // Called before observing, presumably so the LiveData field below is assigned by then.
        mViewModel.init(getContext());
        // Must run before observe, because the observer uses addressAdapter and the layout manager
        // set here.
        initRecyclerView();
        // Uses the view lifecycle, so updates stop once the view is destroyed while the fragment
        // lives on.
        mViewModel.getUserAddressResponseMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            try {
                // A null response or null data throws here and is caught, which leaves the list as
                // it was.
                if (response.getData().size()>0) {
                    addressAdapter.setList(response.getData());
                    addressAdapter.notifyDataSetChanged();

                    // The adapter is attached only when the first non-empty result arrives; until
                    // then the RecyclerView has none.
                    binding.RVOurBranches.setAdapter(addressAdapter);
                    binding.RVOurBranches.setVisibility(View.VISIBLE);
                }
                else {
                    // An empty result hides the list entirely instead of showing the adapter's
                    // empty row.
                    binding.RVOurBranches.setVisibility(View.GONE);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        });

    }
}
