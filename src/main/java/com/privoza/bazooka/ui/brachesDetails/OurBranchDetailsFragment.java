/*
 * Shows the branch picked on the branches list. It reads the branch stored in Variable and fills
 * the header, the address and a joined delivery-places line, then lists each delivery place in a
 * RecyclerView through branchDetailsAdapter. OurBranchesFragment stores that branch with
 * Variable.setBranchData before it navigates here, and onCreateView reads it straight away. The
 * view model is only fetched in onActivityCreated, after the view exists.
 */
package com.privoza.bazooka.ui.brachesDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.FragmentOurBranchDetailsBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.BranchData;

public class OurBranchDetailsFragment extends Fragment {

    private OurBranchDetailsViewModel mViewModel;
    FragmentOurBranchDetailsBinding binding;
    branchDetailsAdapter addressAdapter;
    LinearLayoutManager mLayoutManager;
    public static OurBranchDetailsFragment newInstance() {
        return new OurBranchDetailsFragment();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to container, because the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_our_branch_details, container, false);
        View view = binding.getRoot();
        BranchData branchData =new BranchData();
         // The shared branch replaces the fresh instance from the line above, so every later field
         // comes from the stored branch.
         branchData= Variable.getBranchData();
        // Header is city, a spaced dash, then region; for example, city X and region Y give "X -
        // Y".
        binding.TVBranchName.setText(branchData.getCity()+ " - "+branchData.getRegion());
        binding.TVAddressFull.setText(branchData.getAddress());
        String text = "";
        if (branchData.getDeliveryPlaces().size() > 0)
            text = "" + branchData.getDeliveryPlaces().get(0).toString();
// Builds on from the second place onward. The comma string goes before an entry only when that
// entry's text is non-empty, so the places A, empty and B give A<comma>B.
for (int i = 1; i <branchData.getDeliveryPlaces().size(); i++) {
    if (!branchData.getDeliveryPlaces().get(i).toString().isEmpty()) {
        text = text + getContext().getString(R.string.comma);
    }
    text = text + branchData.getDeliveryPlaces().get(i).toString();
}
        // With no places the text view keeps whatever text its layout gave it.
        if ( branchData.getDeliveryPlaces().size()>0) {
            binding.TVBranchesText.setText(text);
        }

        // Must run before setList, because it is what creates addressAdapter.
        initRecyclerView();
        addressAdapter.setList(Variable.getBranchData().getDeliveryPlaces());
        addressAdapter.notifyDataSetChanged();

        binding.RVOurBranches.setAdapter(addressAdapter);
        binding.RVOurBranches.setVisibility(View.VISIBLE);


        return view;
    }
    private void initRecyclerView() {
        mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.RVOurBranches.setLayoutManager(mLayoutManager);

        // Uses the list constructor, so this adapter has no click listener and row taps only reach
        // its catch-and-log path.
        addressAdapter = new branchDetailsAdapter(Variable.getBranchData().getDeliveryPlaces(),getContext());

        binding.RVOurBranches.setHasFixedSize(false);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(OurBranchDetailsViewModel.class);


    }

}
