/*
 * Shows the user's current or previous orders in a RecyclerView, picking the list kind from
 * Variable.getOrderType() ("1" gives the current-orders title, "2" the previous-orders title).
 * onActivityCreated gets UserOrdersViewModel, calls its init(Context), and only then builds the
 * adapter and observes the view model's LiveData, because the adapter is built with the view model
 * and the LiveData is null before init. Each emission either fills the list or shows an
 * empty-state text and toast. For current orders, a swiped row shows a cancel button that opens a
 * confirmation dialog, which passes a stored order id to the view model's cancel call.
 */
package com.privoza.bazooka.ui.userOrders;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.UserOrdersFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.privoza.bazooka.ui.utils.SwipeHelper;

import java.util.List;

public class UserOrdersFragment extends BaseFragment {

    private UserOrdersViewModel mViewModel;
    Variable variable = new Variable();
    /**
     * Id of the order to cancel; it is filled from shared preferences only when the dialog's
     * confirm button is pressed.
     */
    String userOrderSwipedID = "";
    userOrderAdapter userOrderAdapter;
    /**
     * Assigned in onCreateView; every later method reaches views through it, so none of them may
     * run before the view is inflated.
     */
    UserOrdersFragmentBinding binding;


    public static UserOrdersFragment newInstance() {
        return new UserOrdersFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.user_orders_fragment, container, false);
        return binding.getRoot();
    }


    /**
     * Needs mViewModel to be set already, since the adapter is built with it; the adapter is
     * attached to the RecyclerView later, by the observer, once data arrives.
     */
    private void initRecyclerView() {
        binding.RVMyOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        userOrderAdapter = new userOrderAdapter(getContext(), binding.getRoot(), mViewModel);
        binding.RVMyOrder.setHasFixedSize(false);
        // A current order's row swiped aside shows a cancel button, which asks before cancelling.
        if (Variable.getOrderType().equals("1")) {
            SwipeHelper swipeHelper = new SwipeHelper(getContext(), binding.RVMyOrder) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    // Each swiped row gets one red cancel button, and its callback receives the
                    // row position.
                    underlayButtons.add(new SwipeHelper.UnderlayButton(getContext(),
                            getString(R.string.user_orders_cancel_order),
                            0,
                            Color.parseColor("#FF3C30"),
                            pos -> {
                                // The adapter is given the swiped position first and the dialog
                                // opens after, because the dialog's confirm step reads the order
                                // id from the "UserOrderSwipedID" preference rather than from pos.
                                userOrderAdapter.getUserOrderSwipeID(pos);
                                openDialog();
                            }
                    ));
                }
            };
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model, with its LiveData already set, is
        // returned while the fragment lives, including across configuration changes.
        mViewModel = new ViewModelProvider(this).get(UserOrdersViewModel.class);
        mainActivity.changeBackIconVisibleStatus();
        // Any order type other than "1" or "2" leaves the toolbar title unchanged.
        if (Variable.getOrderType().equals("1"))
            mainActivity.setTvToolbar(getString(R.string.user_current_orders_fragment_title));

        else if (Variable.getOrderType().equals("2"))
            mainActivity.setTvToolbar(getString(R.string.user_previous_orders_fragment_title));


        // Must come before initRecyclerView and the observe call, because init(Context) is what
        // assigns the LiveData, and that LiveData is null before it runs.
        mViewModel.init(getContext());
        initRecyclerView();

        mViewModel.getUserOrdersDataMutableLiveData().observe(getViewLifecycleOwner(), userResponse -> {
            try {
                // A non-empty list hides the status text, replaces the adapter's data and attaches
                // the adapter to the RecyclerView again on every emission.
                if (userResponse.getData().size() > 0) {
                    binding.TXTUserOrderStatus.setVisibility(View.GONE);
                    userOrderAdapter.setList(userResponse.getData());
                    userOrderAdapter.notifyDataSetChanged();
                    binding.RVMyOrder.setAdapter(userOrderAdapter);
                    binding.RVMyOrder.setVisibility(View.VISIBLE);
                } else//user orders list = 0
                {
                    // An empty list shows the message for the order type both in the status text
                    // and in a long toast; type values other than "1" or "2" show nothing.
                    if (Variable.getOrderType().equals("1")) {
                        binding.TXTUserOrderStatus.setVisibility(View.VISIBLE);
                        binding.TXTUserOrderStatus.setText(getString(R.string.user_order_fragment_no_current_orders));
                        Toast.makeText(getContext(), R.string.user_order_fragment_no_current_orders, Toast.LENGTH_LONG).show();
                    } else if (Variable.getOrderType().equals("2")) {
                        binding.TXTUserOrderStatus.setVisibility(View.VISIBLE);
                        binding.TXTUserOrderStatus.setText(getString(R.string.user_order_fragment_no_previous_orders));
                        Toast.makeText(getContext(), R.string.user_order_fragment_no_previous_orders, Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                // Any exception in the branch above, for example a null response or a null data
                // list, falls back to the same empty-state message as an empty list.
                if (Variable.getOrderType().equals("1")) {
                    binding.TXTUserOrderStatus.setVisibility(View.VISIBLE);
                    binding.TXTUserOrderStatus.setText(getString(R.string.user_order_fragment_no_current_orders));
                    Toast.makeText(getContext(), R.string.user_order_fragment_no_current_orders, Toast.LENGTH_LONG).show();
                } else if (Variable.getOrderType().equals("2")) {
                    binding.TXTUserOrderStatus.setVisibility(View.VISIBLE);
                    binding.TXTUserOrderStatus.setText(getString(R.string.user_order_fragment_no_previous_orders));
                    Toast.makeText(getContext(), R.string.user_order_fragment_no_previous_orders, Toast.LENGTH_LONG).show();
                }
            }

        });
    }


    private void openDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setMessage(R.string.delete_user_address);

        // Declining closes the dialog and then navigates this destination to itself through the
        // self action.
        builder.setNegativeButton(R.string.cancel_dialog, (dialog, which) -> {
            dialog.cancel();
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_userOrdersFragment_self);
        });

        builder.setPositiveButton(R.string.delete_dialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // The id comes from the "UserOrderSwipedID" preference at the moment of
                // confirmation, not from the swiped position.
                userOrderSwipedID = SharedPrefManager.getDefaults("UserOrderSwipedID", getContext());
                mViewModel.sendNetworkConnection_cancel_order(binding.getRoot(), getContext(), userOrderSwipedID);
            }
        });

        // Because the dialog is not cancelable, back or an outside tap does not close it, so the
        // user must press one of the two buttons.
        builder.setCancelable(false);
        builder.show();
    }
}
