/*
 * Shows the shopping cart in one of two modes, chosen by Variable.getJWToken(). When the token is
 * a single space, the cart is decoded from disk-cache JSON and edited locally. Otherwise it is
 * drawn from CartViewModel LiveData that carries the server cart with its price list and info.
 * onCreateView wires the checkout button, the coupon field and swipe deletion; onActivityCreated
 * creates the view model, loads the cart for the current mode and registers the observers that
 * redraw it; onResume repeats that load every time the screen returns. Row events from CartAdapter
 * arrive through adapterInterface, which changes quantities, opens the delete dialog or opens meal
 * details. In guest mode the two cached lists, the copy persisted through Variable and the
 * plain-number total text are kept in step with each other.
 */
package com.privoza.bazooka.ui.cartFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.CartFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Items;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.privoza.bazooka.ui.utils.SwipeHelper;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart screen built on BaseFragment. The mainActivity reference it uses for toasts, the toolbar,
 * the cart badge and the delete animation is not declared here, so it comes from that base class.
 */
public class CartFragment extends BaseFragment {
    /**
     * Created in onActivityCreated, not in onCreateView. The redeem, delete and quantity handlers
     * all call it, so they depend on onActivityCreated having run before the user can tap
     * anything.
     */
    private CartViewModel mViewModel;
    CartFragmentBinding binding;
    LinearLayoutManager mLayoutManager;
    /**
     * Replaced by a new instance on every initRecyclerView call. The observers, swipe handlers and
     * dialogs use whichever instance the field holds at the moment they run.
     */
    CartAdapter cartAdapter;
    /**
     * Log tag used only by the showCoupon logging in the two orders observers.
     */
    private static final String TAG = "CartFragment";
    /**
     * Holds the most recent dialog from showDeleteDialog or showVoucherDialog. Opening another one
     * replaces the reference, and the button listeners dismiss through this field, so they dismiss
     * whatever dialog is stored when the click happens.
     */
    Dialog dialog;
    /**
     * Guest-mode cart rows decoded from the disk cache. Stays null until a guest branch runs, and
     * is null again when the cache has nothing under its key, because Gson returns null for null
     * input.
     */
    List<Items> listOfCartProducts;
    /**
     * Parallel list of raw JSON product objects for guest mode. A delete removes the same index
     * from this list and from listOfCartProducts, so the two must keep the same length and order.
     */
    List<JsonObject> listOfCartProductObjects;
    /**
     * Assigned only in the guest branches, then passed to Variable whenever the offline lists are
     * written back.
     */
    Gson gson;
    /**
     * Values for the row that was swiped or whose underlay button was tapped. They are read back
     * from SharedPrefManager just before the delete dialog opens and are empty strings until the
     * first swipe.
     */
    String cartSwipedID = "", cartSwipedIMG = "", cartSwipedPrice = "", cartSwipedQuantity = "";
    /**
     * Instance used for the persisted guest cart, the selected meal id and the quantity update.
     * The static getJWToken and getLang calls are made on the class instead.
     */
    Variable variable = new Variable();

    /**
     * Read in onCreateView after the checkout listener is created. The listener reads this field
     * at click time, so it sees the stored value and not the initial empty string.
     */
    String userPhone = "";
    /**
     * Suffix added after a space to every online money text. Guest totals are written without it
     * so they can be parsed back as numbers.
     */
    String currency = "";
    /**
     * Filled from SharedPrefManager in onCreateView; a failure while reading it is swallowed and
     * leaves the empty string.
     */
    String phoneCount = "";

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static CartFragment newInstance() {
        return new CartFragment();
    }

    /**
     * Inflates the data-bound layout and wires listeners only. Cart data is drawn later, in
     * onActivityCreated and onResume, once the view model exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment,
                container, false);
        final View root = binding.getRoot();

        // Any exception from this read is swallowed, leaving phoneCount as an empty string.
        try {
            phoneCount = SharedPrefManager.getDefaults("phoneCount", getContext());

        } catch (Exception e) {
        }
        // This resource string is only a starting value. Both branches below assign currency
        // again, so whatever getDefaults returns for the chosen key replaces it.
        currency = getString(R.string.egyptian_pound_wzout);


        // Only the code "en" selects the English currency key. Every other language code,
        // including an unexpected one, falls through to the Arabic key.
        if (Variable.getLang().equals("en")) {
            currency = SharedPrefManager.getDefaults("userCountryCurrencyEn", getContext());

        } else {
            currency = SharedPrefManager.getDefaults("userCountryCurrencyAr", getContext());

        }


        // Decides where checkout goes. A guest sees a login prompt and stays on this screen. A
        // logged-in user whose stored phone is the literal text "null" gets a prompt and is sent
        // to phone verification. Any other phone value, including an empty one, goes straight to
        // step two.
        binding.BTNCheckOut.setOnClickListener((v -> {
            try {
                // A token equal to a single space is how this screen recognises a guest. The same
                // test gates redeem, quantity changes, deletes and how the cart is loaded.
                if (Variable.getJWToken().equals(" ")) {
                    new SweetAlertDialog(getContext())
                            .setTitleText(getContext().getString(R.string.you_have_to_login))
                            .show();
                } else {
                    Log.i("***userPhone", ": " + userPhone);
                    // The empty case and the non-empty case that is not "null" both end at step
                    // two, so only the exact text "null" leads to verification.
                    if (!userPhone.isEmpty()) {
                        if (userPhone.toString().equals("null")) {
                            Log.i("***userPhone", " IF : " + userPhone);
                            new SweetAlertDialog(getContext())
                                    .setTitleText(getContext().getString(R.string.cart_fragment_enter_phone_number))
                                    .show();
                            // The alert is shown and the navigation happens in the same click. The
                            // alert is built on getContext, while the nav controller is found from
                            // root.
                            Navigation.findNavController(root).navigate(R.id.action_orderFragment_to_addVerifyPhoneFragment);
                        } else {
                            Navigation.findNavController(root).navigate(R.id.action_orderFragment_to_cartStep2Fragment);
                        }
                    } else {
                        Navigation.findNavController(root).navigate(R.id.action_orderFragment_to_cartStep2Fragment);
                    }
                }
            } catch (Exception e) {
                // Any failure in this handler ends in the toast asking the user to log out and log
                // in again. This includes a null token failing on equals, or a null userPhone
                // failing on isEmpty. The toast uses mainActivity as its context.
                e.printStackTrace();
                Toast.makeText(mainActivity, R.string.try_to_logout_and_login_again_and_try_again, Toast.LENGTH_SHORT).show();
            }

        }));

        if (!Variable.getJWToken().equals(" ")) {
        }

        // Loaded after the checkout listener exists but before any click can happen, so every
        // click sees this value.
        userPhone = SharedPrefManager.getDefaults("userPhone", getContext());

        // Swipe handling is set up here because binding is ready. cartAdapter is only looked up
        // when a swipe happens, and by then both branches of onActivityCreated have called
        // initRecyclerView.
        enableSwipeToDeleteAndUndo();

        // Ties the redeem button to the coupon field. The button is visible while the field holds
        // at least one character and INVISIBLE otherwise, so the layout keeps its space.
        binding.ETCoupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    binding.BTNRedeem.setVisibility(View.VISIBLE);
                } else {
                    binding.BTNRedeem.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as onTextChanged, applied again once the edit is complete. Typing,
                // pasting and clearing all end here with the button state matching the final text.
                if (editable.toString().length() > 0) {
                    binding.BTNRedeem.setVisibility(View.VISIBLE);
                } else {
                    binding.BTNRedeem.setVisibility(View.INVISIBLE);

                }
            }
        });

        // Only a logged-in user with a non-blank code reaches the view model. Whitespace-only
        // input such as "   " trims to empty and gets the error instead.
        binding.BTNRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Variable.getJWToken().equals(" ")) {
                    new SweetAlertDialog(getContext())
                            .setTitleText(getContext().getString(R.string.you_have_to_login))
                            .show();
                } else {
                    if (!binding.ETCoupon.getText().toString().trim().isEmpty()) {
                        // The trimmed code is sent as it stands. This handler redraws nothing
                        // itself; the screen changes only when an observed LiveData emits.
                        mViewModel.sendNetworkConnection_add_coupon(binding.getRoot(), getContext(), binding.ETCoupon.getText().toString().trim());
                    } else {
                        // The error is set on the fragment's own coupon field, and the same
                        // message is also shown as a toast.
                        binding.ETCoupon.setError(getString(R.string.add_your_coupon_first));
                        Toast.makeText(mainActivity, R.string.add_your_coupon_first, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        return root;
    }

    /**
     * Builds a vertical layout manager and a fresh CartAdapter bound to adapterInterface, but does
     * not attach the adapter. The guest branches and the online observers call setAdapter
     * themselves. Each call drops the previous adapter, so it runs once per load in
     * onActivityCreated and in onResume.
     */
    private void initRecyclerView() {
        // Uses the application context, so the layout manager holds no reference to the activity.
        // getActivity must return non-null when this runs.
        mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.RVUserOrder.setLayoutManager(mLayoutManager);
        cartAdapter = new CartAdapter(getContext(), adapterInterface);
        // False because quantity changes and deletes add and remove rows, which can change the
        // recycler's size.
        binding.RVUserOrder.setHasFixedSize(false);
    }




    //--> Recycle View item on click :
    CartAdapter.ItemsAdapterInterface adapterInterface = new CartAdapter.ItemsAdapterInterface() {
        // Single entry point for row events; action picks the branch: "delete", "inc", "dec", and
        // any other value opens meal details. Quantity and price arrive as strings and are parsed
        // here, so a non-numeric value throws NumberFormatException out of this callback, since
        // nothing here catches it.
        @Override
        public void OnItemClicked(int position, String id, String meal_id, String image, String action, String price, String quantity) {
            //--> action :
            if (action.equals("delete")) {
                // Row deletion uses the same dialog as swiping, with action 1 and the row's own
                // id, image, price and quantity.
                showDeleteDialog(position, binding.getRoot(), getContext(), 1, id, image, price, quantity);

            } else if (action.equals("inc")) {
                // Online: records the item id and the new quantity on Variable, then
                // updateCartValues registers an observer. The list and the totals are redrawn only
                // when the update-quantity LiveData emits, not by this handler.
                if (!Variable.getJWToken().equals(" ")) {
                    variable.setMealItemID(id);
                    // Example: quantity "2" is parsed to 2, becomes 3, and is stored as "3".
                    Integer q = Integer.valueOf(quantity);
                    Integer newQ = q + 1;

                    variable.setQuantity(String.valueOf(newQ));
                    updateCartValues();
                } else {
                    // Guest: the row's quantity is changed in place in listOfCartProducts and
                    // written back through Variable. The adapter is then given the list read back
                    // from Variable, so what is shown is the persisted copy.
                    Integer q = Integer.valueOf(quantity);
                    Integer newQ = q + 1;
                    listOfCartProducts.get(position).setQuantity(String.valueOf(newQ));
                    variable.setListOfCartProducts(listOfCartProducts, gson);
                    cartAdapter.setList(variable.getListOfCartProducts());
                    cartAdapter.notifyItemChanged(position);
                    // notifyDataSetChanged redraws every row, which also covers the single-item
                    // notify just before it.
                    cartAdapter.notifyDataSetChanged();
                    // This parse works only because the guest total was written as a bare number,
                    // without the currency suffix. Example: total "50.0" and unit price "12.5"
                    // give "62.5". The total moves by one unit price because the quantity moved by
                    // one.
                    Double oldPrice = Double.valueOf(binding.TVTotalAmountText.getText().toString());
                    Double newPrice = oldPrice + Double.valueOf(price);
                    binding.TVTotalAmountText.setText("" + newPrice);
                    // The second total view is given the same text as the first, here and in every
                    // other path.
                    binding.TVTotalAmountTextAgain.setText("" + newPrice);
                }
            } else if (action.equals("dec")) {
                // Online decrement follows the increment path with quantity minus one. No lower
                // bound is applied here, so quantity "1" is recorded as "0".
                if (!Variable.getJWToken().equals(" ")) {
                    Integer q = Integer.valueOf(quantity);
                    Integer newQ = q - 1;
                    variable.setMealItemID(id);
                    variable.setQuantity(String.valueOf(newQ));
                    updateCartValues();
                } else {
                    // Mirrors the guest increment but subtracts one unit price. Example: total
                    // "62.5", price "12.5" and quantity "3" give quantity "2" and total "50.0".
                    Integer q = Integer.valueOf(quantity);
                    Integer newQ = q - 1;
                    listOfCartProducts.get(position).setQuantity(String.valueOf(newQ));
                    variable.setListOfCartProducts(listOfCartProducts, gson);
                    cartAdapter.setList(variable.getListOfCartProducts());
                     cartAdapter.notifyItemChanged(position);
                    cartAdapter.notifyDataSetChanged();
                    Double oldPrice = Double.valueOf(binding.TVTotalAmountText.getText().toString());
                    Double newPrice = oldPrice - Double.valueOf(price);
                    binding.TVTotalAmountText.setText("" + newPrice);
                    binding.TVTotalAmountTextAgain.setText("" + newPrice);
                }
            } else {
                // Open meal details :
                variable.setMeal_id(meal_id);
                // The chosen meal id travels through Variable rather than as a navigation
                // argument, so it is set before navigate runs.
                Navigation.findNavController(binding.getRoot()).navigate(R.id.action_orderFragment_to_mealDetailsFragment);
            }
        }
    };

    /**
     * Builds two entry points for deleting a row of RVUserOrder: a swipe callback and a
     * SwipeHelper underlay button. Both look up the row's id, image, price and quantity the same
     * way and open showDeleteDialog, so deletion from these paths goes through the dialog's
     * confirm button.
     */
    private void enableSwipeToDeleteAndUndo() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getContext()) {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // The position is taken from the holder at swipe time. The adapter is asked about
                // that position first, then the four values are read back under the CartSwiped*
                // keys, in that order, before the dialog opens.
                final int position = viewHolder.getAdapterPosition();
                cartAdapter.getCartSwipeID(position);
                cartSwipedID = SharedPrefManager.getDefaults("CartSwipedID", getContext());
                cartSwipedIMG = SharedPrefManager.getDefaults("CartSwipedIMG", getContext());
                cartSwipedPrice = SharedPrefManager.getDefaults("CartSwipedPrice", getContext());
                cartSwipedQuantity = SharedPrefManager.getDefaults("CartSwipedQuantity", getContext());
                // Nothing is removed from the data here; the row stays in the list until the
                // dialog's confirm path changes it.
                showDeleteDialog(position, binding.getRoot(), getContext(), 1, cartSwipedID, cartSwipedIMG, cartSwipedPrice, cartSwipedQuantity);
            }
        };
        // SwipeHelper is given the recycler view directly. Each row gets one underlay button,
        // labelled with the delete string and coloured #FF3C30.
        SwipeHelper swipeHelper = new SwipeHelper(getContext(), binding.RVUserOrder) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                underlayButtons.add(new SwipeHelper.UnderlayButton(getContext(),
                        getString(R.string.delete_dialog),
                        0,
                        Color.parseColor("#FF3C30"),
                        new SwipeHelper.UnderlayButtonClickListener() {
                            @Override
                            public void onClick(int pos) {
                                // Same lookup as onSwiped, using the row position that SwipeHelper
                                // passes to the click listener.
                                cartAdapter.getCartSwipeID(pos);
                                cartSwipedID = SharedPrefManager.getDefaults("CartSwipedID", getContext());
                                cartSwipedIMG = SharedPrefManager.getDefaults("CartSwipedIMG", getContext());
                                cartSwipedPrice = SharedPrefManager.getDefaults("CartSwipedPrice", getContext());
                                cartSwipedQuantity = SharedPrefManager.getDefaults("CartSwipedQuantity", getContext());
                                showDeleteDialog(pos, binding.getRoot(), getContext(), 1, cartSwipedID, cartSwipedIMG, cartSwipedPrice, cartSwipedQuantity);
                            }
                        }
                ));
            }
        };
    }

    /**
     * First full load. Creates the view model, sets the toolbar, loads the cart for the current
     * mode and registers the two LiveData observers that redraw the online cart.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment through ViewModelProvider. Every handler in this class uses this
        // one instance.
        mViewModel = new ViewModelProvider(this).get(CartViewModel.class);

        // Hides the host activity's back icon and puts the cart title in its toolbar.
        mainActivity.changeBackIconGoneStatus();
        mainActivity.setTvToolbar(getString(R.string.cart_fragment_title));


        // Guest mode decodes both cached JSON lists. When a key is absent, CacheDiskUtils returns
        // null and Gson turns that into a null list. The first size call inside the try then
        // throws, and the catch shows the empty state.
        if (Variable.getJWToken().equals(" ")) {
            gson = new Gson();
            listOfCartProducts = gson.fromJson(CacheDiskUtils.getInstance().getString("CART_USER_OFFLINE"), new TypeToken<ArrayList<Items>>() {
            }.getType());
            listOfCartProductObjects = gson.fromJson(CacheDiskUtils.getInstance().getString("CART_PRODUCT_USER_OFFLINE"), new TypeToken<ArrayList<JsonObject>>() {
            }.getType());
            try {
                initRecyclerView();
                // Both log lines call size(), so they also act as the null check that routes a
                // missing cache into the catch.
                Log.i("******localCartSize", "" + variable.getListOfCartProducts().size());
                Log.i("******localCartSize", "" + listOfCartProducts.size());
                // The badge counts rows, not the sum of their quantities: two rows with quantity 3
                // each show 2.
                mainActivity.cartBadgetNumber(listOfCartProducts.size());
                binding.RVUserOrder.setAdapter(cartAdapter);
                cartAdapter.setList(listOfCartProducts);
                // The guest total is the sum of quantity times unit price over all rows. It is
                // written without currency so the quantity and delete handlers can parse it back.
                // Example: rows of 2 × 12.5 and 1 × 25 give 50.0, shown as "50.0".
                Double totalPrice = 0.0;
                for (Items i :
                        listOfCartProducts) {
                    totalPrice = totalPrice + (Double.valueOf(i.getQuantity()) * Double.valueOf(i.getPrice()));
                }
                binding.TVTotalAmountText.setText("" + totalPrice);
                binding.TVTotalAmountTextAgain.setText("" + totalPrice);
                // Switches to the filled-cart layout first. The size check below switches to the
                // empty layout when the decoded list has no rows.
                binding.viewHorizontal.setVisibility(View.VISIBLE);
                binding.TVSubTotalTitle.setVisibility(View.VISIBLE);
                binding.TVSubTotalText.setVisibility(View.VISIBLE);
                binding.TVDeliveryFeeTitle.setVisibility(View.VISIBLE);
                binding.TVDeliveryFeeText.setVisibility(View.VISIBLE);
                binding.TVDeliveryTimeTitle.setVisibility(View.VISIBLE);
                binding.TVDeliveryTimeText.setVisibility(View.VISIBLE);
                binding.TVVatTitle.setVisibility(View.VISIBLE);
                binding.TVVatText.setVisibility(View.VISIBLE);
                binding.TVTotalAmountText.setVisibility(View.VISIBLE);
                binding.TVTotalAmountTitle.setVisibility(View.VISIBLE);
                binding.TVNoticeSwipeToDelete.setVisibility(View.VISIBLE);
                binding.BTNCheckOut.setVisibility(View.VISIBLE);
                binding.IMGEmptyCart.setVisibility(View.GONE);
                binding.TXTEmptyCart.setVisibility(View.GONE);
                binding.divider5.setVisibility(View.GONE);
                binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.GONE);
                binding.RVUserOrder.setVisibility(View.VISIBLE);

                // An empty but non-null cached list arrives here. The summary rows, both discount
                // rows and checkout are hidden, and the empty-cart image and texts are shown.
                if (listOfCartProducts.size() == 0) {
                    binding.viewHorizontal.setVisibility(View.GONE);
                    binding.TVSubTotalTitle.setVisibility(View.GONE);
                    binding.TVSubTotalText.setVisibility(View.GONE);
                    binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                    binding.TVDeliveryFeeText.setVisibility(View.GONE);
                    binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                    binding.TVDeliveryTimeText.setVisibility(View.GONE);
                    binding.TVVatTitle.setVisibility(View.GONE);
                    binding.TVVatText.setVisibility(View.GONE);
                    binding.TVTotalAmountText.setVisibility(View.GONE);
                    binding.TVTotalAmountTitle.setVisibility(View.GONE);
                    binding.TVNoticeSwipeToDelete.setVisibility(View.GONE);

                    binding.TVDiscountTitle.setVisibility(View.GONE);
                    binding.TVDiscountText.setVisibility(View.GONE);
                    binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                    binding.TVOfferDiscountText.setVisibility(View.GONE);

                    binding.BTNCheckOut.setVisibility(View.GONE);
                    binding.IMGEmptyCart.setVisibility(View.VISIBLE);
                    binding.TXTEmptyCart.setVisibility(View.VISIBLE);
                    binding.divider5.setVisibility(View.VISIBLE);
                    binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.VISIBLE);
                    binding.RVUserOrder.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Reached when the list is null, a price or quantity is not numeric, or anything
                // else above fails. The screen falls back to the same empty layout used for zero
                // rows.
                Log.i("******localCartSize", "listOfCartProducts is empty");
                binding.RVUserOrder.setVisibility(View.GONE);
                binding.viewHorizontal.setVisibility(View.GONE);
                binding.TVSubTotalTitle.setVisibility(View.GONE);
                binding.TVSubTotalText.setVisibility(View.GONE);
                binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                binding.TVDeliveryFeeText.setVisibility(View.GONE);
                binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                binding.TVDeliveryTimeText.setVisibility(View.GONE);
                binding.TVVatTitle.setVisibility(View.GONE);
                binding.TVVatText.setVisibility(View.GONE);
                binding.TVTotalAmountText.setVisibility(View.GONE);
                binding.TVTotalAmountTitle.setVisibility(View.GONE);
                binding.TVNoticeSwipeToDelete.setVisibility(View.GONE);

                binding.TVDiscountTitle.setVisibility(View.GONE);
                binding.TVDiscountText.setVisibility(View.GONE);
                binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                binding.TVOfferDiscountText.setVisibility(View.GONE);

                binding.BTNCheckOut.setVisibility(View.GONE);
                binding.IMGEmptyCart.setVisibility(View.VISIBLE);
                binding.TXTEmptyCart.setVisibility(View.VISIBLE);
                binding.divider5.setVisibility(View.VISIBLE);
                binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.VISIBLE);
                binding.RVUserOrder.setVisibility(View.GONE);
            }
        } else {
            //--> User do this online :
            mViewModel.init(getContext());
            // Online mode first starts the view model with init, then builds the adapter. Nothing
            // is drawn until getUserOrdersDataMutableLiveData emits, and only then does the
            // observer attach the adapter.
            initRecyclerView();
        }
        // Observe if data from server is giving or error..
        try {
            // Redraws the whole online cart from one response. The filled layout is shown first.
            // Zero delivery cost, delivery time and VAT then hide their rows. The gross total is
            // set, and the offer and coupon blocks may replace it with the net price. The last
            // write wins, so this order decides what the total shows.
            mViewModel.getUserOrdersDataMutableLiveData().observe(getViewLifecycleOwner(), getAll -> {
                try {
                    Log.i("&&&&&&& cart size", "onActivityCreated: " + getAll.getCart().getItems().size());
                    // More than zero items fills the list, and exactly zero shows the empty
                    // layout. A null cart or item list throws into the catch, which returns early,
                    // so the coupon blocks below are skipped.
                    if (getAll.getCart().getItems().size() > 0) {
                        cartAdapter.setList(getAll.getCart().getItems());
                        cartAdapter.notifyDataSetChanged();
                        binding.RVUserOrder.setAdapter(cartAdapter);


                        binding.viewHorizontal.setVisibility(View.VISIBLE);
                        binding.TVSubTotalTitle.setVisibility(View.VISIBLE);
                        binding.TVSubTotalText.setVisibility(View.VISIBLE);
                        binding.TVDeliveryFeeTitle.setVisibility(View.VISIBLE);
                        binding.TVDeliveryFeeText.setVisibility(View.VISIBLE);
                        binding.TVDeliveryTimeTitle.setVisibility(View.VISIBLE);
                        binding.TVDeliveryTimeText.setVisibility(View.VISIBLE);
                        binding.TVVatTitle.setVisibility(View.VISIBLE);
                        binding.TVVatText.setVisibility(View.VISIBLE);
                        binding.TVTotalAmountText.setVisibility(View.VISIBLE);
                        binding.TVTotalAmountTitle.setVisibility(View.VISIBLE);
                        binding.TVNoticeSwipeToDelete.setVisibility(View.VISIBLE);
                        binding.BTNCheckOut.setVisibility(View.VISIBLE);
                        binding.IMGEmptyCart.setVisibility(View.GONE);
                        binding.TXTEmptyCart.setVisibility(View.GONE);
                        binding.divider5.setVisibility(View.GONE);
                        binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.GONE);
                        binding.RVUserOrder.setVisibility(View.VISIBLE);


                        // The subtotal is the server's primary price followed by a space and the
                        // currency: with currency "C", "120.00" is shown as "120.00 C".
                        binding.TVSubTotalText.setText(getAll.getCart().getPriceList().getPrimaryPrice() + " " + currency);
                        //--> set delivery fees when = 0 hide the views
                        if (getAll.getCart().getPriceList().getDeliveryCost().equals("0.00") ||
                                getAll.getCart().getPriceList().getDeliveryCost().equals("0") ||
                                getAll.getCart().getPriceList().getDeliveryCost().equals("0.0") ||
                                getAll.getCart().getPriceList().getDeliveryCost().equals("0.000")
                        ) {
                            // Zero is matched as text, only in the forms "0", "0.0", "0.00" and
                            // "0.000". A value such as "0.0000" would be shown as a fee. Hiding
                            // both the title and the text removes the whole row.
                            binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                            binding.TVDeliveryFeeText.setVisibility(View.GONE);
                        } else {
                            binding.TVDeliveryFeeText.setText(getAll.getCart().getPriceList().getDeliveryCost() + " " + currency);
                        }

                        // Same text test for zero applied to delivery time. A non-zero value such
                        // as "30" is shown as "30" followed by the minutes string.
                        if (getAll.getCart().getInfo().getDeliveryTime().equals("0.00") ||
                                getAll.getCart().getInfo().getDeliveryTime().equals("0") ||
                                getAll.getCart().getInfo().getDeliveryTime().equals("0.0") ||
                                getAll.getCart().getInfo().getDeliveryTime().equals("0.000")
                        ) {
                            binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                            binding.TVDeliveryTimeText.setVisibility(View.GONE);
                        } else {
                            binding.TVDeliveryTimeText.setText(getAll.getCart().getInfo().getDeliveryTime() + " " + getString(R.string.mintues));
                        }

                        // VAT uses the same four spellings of zero, checked in a different order,
                        // which does not change the outcome.
                        if (getAll.getCart().getPriceList().getVatCost().equals("0.00") ||
                                getAll.getCart().getPriceList().getVatCost().equals("0") ||
                                getAll.getCart().getPriceList().getVatCost().equals("0.000") ||
                                getAll.getCart().getPriceList().getVatCost().equals("0.0")) {
                            binding.TVVatTitle.setVisibility(View.GONE);
                            binding.TVVatText.setVisibility(View.GONE);
                        } else {
                            binding.TVVatText.setText(getAll.getCart().getPriceList().getVatCost() + " " + currency);
                        }


                        // Gross total first. If an offer discount or a coupon is present, the
                        // blocks below overwrite both total views with the net price.
                        binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getTotalPrice() + " " + currency);
                        binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getTotalPrice() + " " + currency);


                        // Makes the badge visible and sets it to the number of rows in the server
                        // cart.
                        mainActivity.cartBadgetVisiblity(true);
                        mainActivity.cartBadgetNumber(getAll.getCart().getItems().size());
                        //--> for online offer discount
                        try {
                            // An empty offer discount hides its row. A null one throws, is
                            // printed, and leaves the row as it was, since the layout reset above
                            // does not touch it. A value such as "10" is shown as "-10" followed
                            // by the currency.
                            if (getAll.getCart().getPriceList().getOfferDiscount().equals("")) {
                                binding.TVOfferDiscountText.setVisibility(View.GONE);
                                binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                            } else {
                                binding.TVOfferDiscountText.setVisibility(View.VISIBLE);
                                binding.TVOfferDiscountTitle.setVisibility(View.VISIBLE);
                                binding.TVOfferDiscountText.setText("-" + getAll.getCart().getPriceList().getOfferDiscount() + " " + currency);
                                binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + " " + currency);
                                binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + " " + currency);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        try {
                            // When the coupon cost is empty, the discount row is hidden and the
                            // applied-text slot stays INVISIBLE. Otherwise the coupon field gives
                            // way to the applied message, and both totals switch to the net price,
                            // written with two spaces before the currency.
                            if (getAll.getCart().getPriceList().getCouponCost().equals("")) {
                                binding.TVDiscountText.setVisibility(View.GONE);
                                binding.TVDiscountTitle.setVisibility(View.GONE);
                                binding.TVCouponAppliedText.setVisibility(View.INVISIBLE);
                            } else {
                                binding.TVDiscountText.setVisibility(View.VISIBLE);
                                binding.TVDiscountTitle.setVisibility(View.VISIBLE);
                                binding.TVCouponAppliedText.setVisibility(View.VISIBLE);
                                binding.ETCoupon.setVisibility(View.INVISIBLE);
                                binding.TVCouponAppliedText.setText(getString(R.string.cart_fragment_your_coupon) + " " + getAll.getCart().getInfo().getCoupon() + " " + getString(R.string.cart_fragment_has_been_applied));
                                binding.TVDiscountText.setText("-" + getAll.getCart().getPriceList().getCouponCost() + " " + currency);
                                binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                                binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (getAll.getCart().getItems().size() == 0) {
                        // Empty server cart: every summary row, both discount rows and checkout
                        // are hidden, the empty image and texts are shown, and the badge is set to
                        // the item count, zero.
                        binding.RVUserOrder.setVisibility(View.GONE);
                        binding.viewHorizontal.setVisibility(View.GONE);
                        binding.TVSubTotalTitle.setVisibility(View.GONE);
                        binding.TVSubTotalText.setVisibility(View.GONE);
                        binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                        binding.TVDeliveryFeeText.setVisibility(View.GONE);
                        binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                        binding.TVDeliveryTimeText.setVisibility(View.GONE);
                        binding.TVVatTitle.setVisibility(View.GONE);
                        binding.TVVatText.setVisibility(View.GONE);
                        binding.TVTotalAmountText.setVisibility(View.GONE);
                        binding.TVTotalAmountTitle.setVisibility(View.GONE);
                        binding.TVNoticeSwipeToDelete.setVisibility(View.GONE);
                        binding.BTNCheckOut.setVisibility(View.GONE);

                        binding.TVDiscountTitle.setVisibility(View.GONE);
                        binding.TVDiscountText.setVisibility(View.GONE);
                        binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                        binding.TVOfferDiscountText.setVisibility(View.GONE);

                        binding.IMGEmptyCart.setVisibility(View.VISIBLE);
                        binding.TXTEmptyCart.setVisibility(View.VISIBLE);
                        binding.divider5.setVisibility(View.VISIBLE);
                        binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.VISIBLE);

                        mainActivity.cartBadgetNumber(getAll.getCart().getItems().size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here skips the coupon and showCoupon blocks when the response
                    // could not be read, so a malformed response leaves the coupon widgets as they
                    // were.
                    return;
                }
                // Runs after the main block for both filled and empty carts, so the coupon widgets
                // are settled even when the list is empty. With an empty coupon cost, the applied
                // text is GONE here rather than INVISIBLE.
                try {
                    if (getAll.getCart().getPriceList().getCouponCost().equals("")) {
                        binding.TVDiscountText.setVisibility(View.GONE);
                        binding.TVDiscountTitle.setVisibility(View.GONE);
                        binding.TVCouponAppliedText.setVisibility(View.GONE);
                    } else {
                        binding.TVDiscountText.setVisibility(View.VISIBLE);
                        binding.TVDiscountTitle.setVisibility(View.VISIBLE);
                        binding.TVCouponAppliedText.setVisibility(View.VISIBLE);
                        binding.ETCoupon.setVisibility(View.INVISIBLE);
                        binding.TVCouponAppliedText.setText(getString(R.string.cart_fragment_your_coupon) + " " + getAll.getCart().getInfo().getCoupon() + " " + getString(R.string.cart_fragment_has_been_applied));
                        binding.TVDiscountText.setText("-" + getAll.getCart().getPriceList().getCouponCost() + " " + currency);
                        binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                        binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // showCoupon decides whether the coupon field is offered. "1", null or any
                // unrecognised value shows the field. "0" hides the field, the redeem button and
                // the applied text.
                try {
                    Log.i(TAG, "onActivityCreated: " + getAll.getShowCoupon());
                    if (getAll.getShowCoupon() != null) {
                        if (getAll.getShowCoupon().equals("1")) {
                            binding.ETCoupon.setVisibility(View.VISIBLE);
                            binding.TVCouponAppliedText.setVisibility(View.INVISIBLE);
                        } else if (getAll.getShowCoupon().equals("0")) {
                            binding.ETCoupon.setVisibility(View.GONE);
                            binding.BTNRedeem.setVisibility(View.GONE);
                            binding.TVCouponAppliedText.setVisibility(View.GONE);
                        } else {
                            binding.ETCoupon.setVisibility(View.VISIBLE);
                            binding.TVCouponAppliedText.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        binding.ETCoupon.setVisibility(View.VISIBLE);
                        binding.TVCouponAppliedText.setVisibility(View.INVISIBLE);
                    }

                    // Because this runs after the showCoupon block, an applied coupon takes
                    // precedence. The view ends with the field INVISIBLE and the applied message
                    // visible even when showCoupon is "1".
                    if (!getAll.getCart().getPriceList().getCouponCost().equals("")) {
                        binding.TVDiscountText.setVisibility(View.VISIBLE);
                        binding.TVDiscountTitle.setVisibility(View.VISIBLE);
                        binding.TVCouponAppliedText.setVisibility(View.VISIBLE);
                        binding.ETCoupon.setVisibility(View.INVISIBLE);
                        binding.TVCouponAppliedText.setText(getString(R.string.cart_fragment_your_coupon) + " " + getAll.getCart().getInfo().getCoupon() + " " + getString(R.string.cart_fragment_has_been_applied));
                        binding.TVDiscountText.setText("-" + getAll.getCart().getPriceList().getCouponCost() + " " + currency);
                        binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                        binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                    }
                } catch (Exception e) {
                }
            });
        } catch (Exception e) {
        }

        try {
            // Redraws the cart from the update-quantity LiveData with the same steps as the orders
            // observer. It has no showCoupon handling and no early return when the response cannot
            // be read.
            mViewModel.getUpdateQuantityResponseMutableLiveData().observe(getViewLifecycleOwner(), getAll -> {
                try {
                    if (getAll.getCart().getItems().size() > 0) {
                        cartAdapter.setList(getAll.getCart().getItems());
                        cartAdapter.notifyDataSetChanged();
                        binding.RVUserOrder.setAdapter(cartAdapter);


                        binding.viewHorizontal.setVisibility(View.VISIBLE);
                        binding.TVSubTotalTitle.setVisibility(View.VISIBLE);
                        binding.TVSubTotalText.setVisibility(View.VISIBLE);
                        binding.TVDeliveryFeeTitle.setVisibility(View.VISIBLE);
                        binding.TVDeliveryFeeText.setVisibility(View.VISIBLE);
                        binding.TVDeliveryTimeTitle.setVisibility(View.VISIBLE);
                        binding.TVDeliveryTimeText.setVisibility(View.VISIBLE);
                        binding.TVVatTitle.setVisibility(View.VISIBLE);
                        binding.TVVatText.setVisibility(View.VISIBLE);
                        binding.TVTotalAmountText.setVisibility(View.VISIBLE);
                        binding.TVTotalAmountTitle.setVisibility(View.VISIBLE);
                        binding.TVNoticeSwipeToDelete.setVisibility(View.VISIBLE);
                        binding.BTNCheckOut.setVisibility(View.VISIBLE);
                        binding.IMGEmptyCart.setVisibility(View.GONE);
                        binding.TXTEmptyCart.setVisibility(View.GONE);
                        binding.divider5.setVisibility(View.GONE);
                        binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.GONE);
                        binding.RVUserOrder.setVisibility(View.VISIBLE);


                        // From here on, the total views hold text with the currency suffix, not
                        // the bare numbers the guest handlers parse.
                        binding.TVSubTotalText.setText(getAll.getCart().getPriceList().getPrimaryPrice() + " " + currency);
                        // The fee row is hidden only for the four text forms of zero, checked here
                        // in the order "0.000", "0.00", "0", "0.0".
                        if (getAll.getCart().getPriceList().getDeliveryCost().equals("0.000") ||
                                getAll.getCart().getPriceList().getDeliveryCost().equals("0.00") ||
                                getAll.getCart().getPriceList().getDeliveryCost().equals("0") ||
                                getAll.getCart().getPriceList().getDeliveryCost().equals("0.0")
                        ) {
                            binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                            binding.TVDeliveryFeeText.setVisibility(View.GONE);
                        } else {
                            binding.TVDeliveryFeeText.setText(getAll.getCart().getPriceList().getDeliveryCost() + " " + currency);
                        }

                        if (getAll.getCart().getInfo().getDeliveryTime().equals("0.00") ||
                                getAll.getCart().getInfo().getDeliveryTime().equals("0") ||
                                getAll.getCart().getInfo().getDeliveryTime().equals("0.0") ||
                                getAll.getCart().getInfo().getDeliveryTime().equals("0.000")
                        ) {
                            binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                            binding.TVDeliveryTimeText.setVisibility(View.GONE);
                        } else {
                            binding.TVDeliveryTimeText.setText(getAll.getCart().getInfo().getDeliveryTime() + " " + getString(R.string.mintues));
                        }


                        if (getAll.getCart().getPriceList().getVatCost().equals("0.000") ||
                                getAll.getCart().getPriceList().getVatCost().equals("0.00") ||
                                getAll.getCart().getPriceList().getVatCost().equals("0") ||
                                getAll.getCart().getPriceList().getVatCost().equals("0.0")
                        ) {
                            binding.TVVatTitle.setVisibility(View.GONE);
                            binding.TVVatText.setVisibility(View.GONE);
                        } else {
                            binding.TVVatText.setText(getAll.getCart().getPriceList().getVatCost() + " " + currency);
                        }
                        // Gross total, which the offer and coupon blocks below may replace with
                        // the net price.
                        binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getTotalPrice() + " " + currency);
                        binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getTotalPrice() + " " + currency);
                        mainActivity.cartBadgetVisiblity(true);
                        // Badge shows the row count of the updated cart.
                        mainActivity.cartBadgetNumber(getAll.getCart().getItems().size());

                        try {
                            // Same offer-discount rule as the orders observer: an empty value
                            // hides the row, and a non-empty one shows it negated and switches the
                            // totals to the net price.
                            if (getAll.getCart().getPriceList().getOfferDiscount().equals("")) {
                                binding.TVOfferDiscountText.setVisibility(View.GONE);
                                binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                            } else {
                                binding.TVOfferDiscountText.setVisibility(View.VISIBLE);
                                binding.TVOfferDiscountTitle.setVisibility(View.VISIBLE);
                                binding.TVOfferDiscountText.setText("-" + getAll.getCart().getPriceList().getOfferDiscount() + " " + currency);
                                binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + " " + currency);
                                binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + " " + currency);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        try {
                            if (getAll.getCart().getPriceList().getCouponCost().equals("")) {
                                binding.TVDiscountText.setVisibility(View.GONE);
                                binding.TVDiscountTitle.setVisibility(View.GONE);
                                binding.TVCouponAppliedText.setVisibility(View.INVISIBLE);
                            } else {
                                binding.TVDiscountText.setVisibility(View.VISIBLE);
                                binding.TVDiscountTitle.setVisibility(View.VISIBLE);
                                binding.TVCouponAppliedText.setVisibility(View.VISIBLE);
                                // Unlike the orders observer, an applied coupon makes the field
                                // GONE here, so it gives up its space. The coupon block below then
                                // sets it INVISIBLE again.
                                binding.ETCoupon.setVisibility(View.GONE);
                                binding.TVCouponAppliedText.setText(getString(R.string.cart_fragment_your_coupon) + " " +  getAll.getCart().getInfo().getCoupon() + " " +getString(R.string.cart_fragment_has_been_applied));
                                binding.TVDiscountText.setText("-" + getAll.getCart().getPriceList().getCouponCost() + " "+  currency);
                                binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + "  "+  currency);
                                binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + "  "+  currency);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (getAll.getCart().getItems().size() == 0) {
                        // Same empty layout as the orders observer, but the badge is not updated
                        // in this branch.
                        binding.RVUserOrder.setVisibility(View.GONE);
                        binding.viewHorizontal.setVisibility(View.GONE);
                        binding.TVSubTotalTitle.setVisibility(View.GONE);
                        binding.TVSubTotalText.setVisibility(View.GONE);
                        binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                        binding.TVDeliveryFeeText.setVisibility(View.GONE);
                        binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                        binding.TVDeliveryTimeText.setVisibility(View.GONE);
                        binding.TVVatTitle.setVisibility(View.GONE);
                        binding.TVVatText.setVisibility(View.GONE);
                        binding.TVTotalAmountText.setVisibility(View.GONE);
                        binding.TVTotalAmountTitle.setVisibility(View.GONE);
                        binding.TVNoticeSwipeToDelete.setVisibility(View.GONE);
                        binding.BTNCheckOut.setVisibility(View.GONE);

                        binding.TVDiscountTitle.setVisibility(View.GONE);
                        binding.TVDiscountText.setVisibility(View.GONE);
                        binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                        binding.TVOfferDiscountText.setVisibility(View.GONE);

                        binding.IMGEmptyCart.setVisibility(View.VISIBLE);
                        binding.TXTEmptyCart.setVisibility(View.VISIBLE);
                        binding.divider5.setVisibility(View.VISIBLE);
                        binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A failure is only printed. Execution continues into the coupon block below,
                    // which has its own try.
                    e.printStackTrace();
                }

                // Settles the coupon widgets again after the main block so it also runs for an
                // empty cart. With no coupon cost, the applied text is GONE.
                try {
                    if (getAll.getCart().getPriceList().getCouponCost().equals("")) {
                        binding.TVDiscountText.setVisibility(View.GONE);
                        binding.TVDiscountTitle.setVisibility(View.GONE);
                        binding.TVCouponAppliedText.setVisibility(View.GONE);
                    } else {
                        binding.TVDiscountText.setVisibility(View.VISIBLE);
                        binding.TVDiscountTitle.setVisibility(View.VISIBLE);
                        binding.TVCouponAppliedText.setVisibility(View.VISIBLE);
                        binding.ETCoupon.setVisibility(View.INVISIBLE);
                        binding.TVCouponAppliedText.setText(getString(R.string.cart_fragment_your_coupon) + " " + getAll.getCart().getInfo().getCoupon() + " " + getString(R.string.cart_fragment_has_been_applied));
                        binding.TVDiscountText.setText("-" + getAll.getCart().getPriceList().getCouponCost() + " " + currency);
                        binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                        binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Called after each online quantity change. Each call registers a separate observer on the
     * update-quantity LiveData, owned by the view lifecycle, and every registered observer redraws
     * on each emission. The body matches the update observer in onActivityCreated, except that an
     * empty coupon cost also hides the redeem button.
     */
    private void updateCartValues() {

        try {
            mViewModel.getUpdateQuantityResponseMutableLiveData().observe(getViewLifecycleOwner(), getAll -> {
                try {
                    if (getAll.getCart().getItems().size() > 0) {
                        cartAdapter.setList(getAll.getCart().getItems());
                        cartAdapter.notifyDataSetChanged();
                        binding.RVUserOrder.setAdapter(cartAdapter);


                        binding.viewHorizontal.setVisibility(View.VISIBLE);
                        binding.TVSubTotalTitle.setVisibility(View.VISIBLE);
                        binding.TVSubTotalText.setVisibility(View.VISIBLE);
                        binding.TVDeliveryFeeTitle.setVisibility(View.VISIBLE);
                        binding.TVDeliveryFeeText.setVisibility(View.VISIBLE);
                        binding.TVDeliveryTimeTitle.setVisibility(View.VISIBLE);
                        binding.TVDeliveryTimeText.setVisibility(View.VISIBLE);
                        binding.TVVatTitle.setVisibility(View.VISIBLE);
                        binding.TVVatText.setVisibility(View.VISIBLE);
                        binding.TVTotalAmountText.setVisibility(View.VISIBLE);
                        binding.TVTotalAmountTitle.setVisibility(View.VISIBLE);
                        binding.TVNoticeSwipeToDelete.setVisibility(View.VISIBLE);
                        binding.BTNCheckOut.setVisibility(View.VISIBLE);
                        binding.IMGEmptyCart.setVisibility(View.GONE);
                        binding.TXTEmptyCart.setVisibility(View.GONE);
                        binding.divider5.setVisibility(View.GONE);
                        binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.GONE);
                        binding.RVUserOrder.setVisibility(View.VISIBLE);


                        // The subtotal is the primary price plus the currency, as in the other
                        // observers.
                        binding.TVSubTotalText.setText(getAll.getCart().getPriceList().getPrimaryPrice() + " " + currency);
                        // The fee row is hidden only for "0.000", "0.00", "0" and "0.0"; any other
                        // text is shown with the currency.
                        if (getAll.getCart().getPriceList().getDeliveryCost().equals("0.000") ||
                                getAll.getCart().getPriceList().getDeliveryCost().equals("0.00") ||
                                getAll.getCart().getPriceList().getDeliveryCost().equals("0") ||
                                getAll.getCart().getPriceList().getDeliveryCost().equals("0.0")) {
                            binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                            binding.TVDeliveryFeeText.setVisibility(View.GONE);
                        } else {
                            binding.TVDeliveryFeeText.setText(getAll.getCart().getPriceList().getDeliveryCost() + " " + currency);
                        }

                        // Delivery time is hidden for the same four spellings of zero; otherwise
                        // the minutes string is appended.
                        if (getAll.getCart().getInfo().getDeliveryTime().equals("0.00") ||
                                getAll.getCart().getInfo().getDeliveryTime().equals("0") ||
                                getAll.getCart().getInfo().getDeliveryTime().equals("0.0") ||
                                getAll.getCart().getInfo().getDeliveryTime().equals("0.000")) {
                            binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                            binding.TVDeliveryTimeText.setVisibility(View.GONE);
                        } else {
                            binding.TVDeliveryTimeText.setText(getAll.getCart().getInfo().getDeliveryTime() + " " + getString(R.string.mintues));
                        }

                        // VAT is hidden for the same four spellings of zero; otherwise it is shown
                        // with the currency.
                        if (getAll.getCart().getPriceList().getVatCost().equals("0.000") ||
                                getAll.getCart().getPriceList().getVatCost().equals("0.00") ||
                                getAll.getCart().getPriceList().getVatCost().equals("0") ||
                                getAll.getCart().getPriceList().getVatCost().equals("0.0")) {
                            binding.TVVatTitle.setVisibility(View.GONE);
                            binding.TVVatText.setVisibility(View.GONE);
                        } else {
                            binding.TVVatText.setText(getAll.getCart().getPriceList().getVatCost() + " " + currency);
                        }
                        binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getTotalPrice() + " " + currency);
                        binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getTotalPrice() + " " + currency);
                        // Makes the badge visible and sets it to the number of rows in the updated
                        // cart.
                        mainActivity.cartBadgetVisiblity(true);
                        mainActivity.cartBadgetNumber(getAll.getCart().getItems().size());

                        try {
                            // An empty offer discount hides its row. A present one is shown
                            // negated, and both totals switch to the net price.
                            if (getAll.getCart().getPriceList().getOfferDiscount().equals("")) {
                                binding.TVOfferDiscountText.setVisibility(View.GONE);
                                binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                            } else {
                                binding.TVOfferDiscountText.setVisibility(View.VISIBLE);
                                binding.TVOfferDiscountTitle.setVisibility(View.VISIBLE);
                                binding.TVOfferDiscountText.setText("-" + getAll.getCart().getPriceList().getOfferDiscount() + " " + currency);
                                binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + " " + currency);
                                binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + " " + currency);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        try {
                            if (getAll.getCart().getPriceList().getCouponCost().equals("")) {
                                binding.TVDiscountText.setVisibility(View.GONE);
                                binding.TVDiscountTitle.setVisibility(View.GONE);
                                binding.TVCouponAppliedText.setVisibility(View.INVISIBLE);
                                // Only this copy also sets the redeem button INVISIBLE when no
                                // coupon is applied, so the button is cleared after a quantity
                                // change.
                                binding.BTNRedeem.setVisibility(View.INVISIBLE);
                            } else {
                                binding.TVDiscountText.setVisibility(View.VISIBLE);
                                binding.TVDiscountTitle.setVisibility(View.VISIBLE);
                                binding.TVCouponAppliedText.setVisibility(View.VISIBLE);
                                // An applied coupon hides the entry field, shows the applied
                                // message built from the cart info's coupon, and puts the net
                                // price in both totals.
                                binding.ETCoupon.setVisibility(View.INVISIBLE);
                                binding.TVCouponAppliedText.setText(getString(R.string.cart_fragment_your_coupon) + " " + getAll.getCart().getInfo().getCoupon() + " " + getString(R.string.cart_fragment_has_been_applied));
                                binding.TVDiscountText.setText("-" + getAll.getCart().getPriceList().getCouponCost() + " " + currency);
                                binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                                binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (getAll.getCart().getItems().size() == 0) {

                        // Empty cart after an update: the summary, discounts and checkout are
                        // hidden and the empty-cart image and texts are shown. The badge is not
                        // touched in this branch.
                        binding.RVUserOrder.setVisibility(View.GONE);
                        binding.viewHorizontal.setVisibility(View.GONE);
                        binding.TVSubTotalTitle.setVisibility(View.GONE);
                        binding.TVSubTotalText.setVisibility(View.GONE);
                        binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                        binding.TVDeliveryFeeText.setVisibility(View.GONE);
                        binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                        binding.TVDeliveryTimeText.setVisibility(View.GONE);
                        binding.TVVatTitle.setVisibility(View.GONE);
                        binding.TVVatText.setVisibility(View.GONE);
                        binding.TVTotalAmountText.setVisibility(View.GONE);
                        binding.TVTotalAmountTitle.setVisibility(View.GONE);
                        binding.TVNoticeSwipeToDelete.setVisibility(View.GONE);
                        binding.BTNCheckOut.setVisibility(View.GONE);

                        binding.TVDiscountTitle.setVisibility(View.GONE);
                        binding.TVDiscountText.setVisibility(View.GONE);
                        binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                        binding.TVOfferDiscountText.setVisibility(View.GONE);

                        binding.IMGEmptyCart.setVisibility(View.VISIBLE);
                        binding.TXTEmptyCart.setVisibility(View.VISIBLE);
                        binding.divider5.setVisibility(View.VISIBLE);
                        binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A failure is only printed, and the final coupon block still runs.
                    e.printStackTrace();
                }

                // Final word on the coupon widgets for this emission. An empty coupon cost makes
                // the applied text GONE; a present one makes the field INVISIBLE and puts the net
                // price in the totals.
                try {
                    if (getAll.getCart().getPriceList().getCouponCost().equals("")) {
                        binding.TVDiscountText.setVisibility(View.GONE);
                        binding.TVDiscountTitle.setVisibility(View.GONE);
                        binding.TVCouponAppliedText.setVisibility(View.GONE);
                    } else {
                        binding.TVDiscountText.setVisibility(View.VISIBLE);
                        binding.TVDiscountTitle.setVisibility(View.VISIBLE);
                        binding.TVCouponAppliedText.setVisibility(View.VISIBLE);
                        binding.ETCoupon.setVisibility(View.INVISIBLE);
                        binding.TVCouponAppliedText.setText(getString(R.string.cart_fragment_your_coupon) + " " + getAll.getCart().getInfo().getCoupon() + " " + getString(R.string.cart_fragment_has_been_applied));
                        binding.TVDiscountText.setText("-" + getAll.getCart().getPriceList().getCouponCost() + " " + currency);
                        binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                        binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        } catch (Exception e) {

        }

    }


    /**
     * Asks for confirmation with the platform AlertDialog and, on confirm, sends the delete
     * request for cartItemId. setCancelable(false) means back or a tap outside cannot close it;
     * only the two buttons can.
     */
    private void openDialog(String cartItemId, String status) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.delete_cart_item);
        builder.setNegativeButton(R.string.cancel_dialog, (dialog, which) -> dialog.cancel());
        builder.setPositiveButton(R.string.delete_dialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is closed before the request is sent, so the request does not depend
                // on the dialog staying open.
                dialog.cancel();
                mViewModel.sendNetworkConnection_delete_cart_item(binding.getRoot(), getContext(), cartItemId);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Opens the custom delete dialog only when action is 1; any other value does nothing. Confirm
     * deletes, either online through the view model or offline by editing the cached lists and the
     * plain-number total, then closes the dialog. Cancel only closes it.
     */
    public void showDeleteDialog(int cartPositon, View v, Context context, Integer action, String cartItemId, String image, String price, String quantity) {
        if (action == 1) {
            // Replaces the shared dialog reference. Both button listeners dismiss through that
            // field.
            dialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            View v2 = inflater.inflate(R.layout.dialog_delete_item, null);
            dialog.setContentView(v2);
            dialog.setCancelable(true);


            ImageView IMGMeal = (ImageView) dialog.findViewById(R.id.IVmeal);
            TextView BTNCancel = (TextView) dialog.findViewById(R.id.BTNCancel);
            TextView BTNConfirm = (TextView) dialog.findViewById(R.id.BTNConfirm);


            // Picasso loads the row image into the dialog's image view. The same view is then
            // handed to the delete animation on confirm.
            Picasso.get().load(image).into(IMGMeal);

            BTNCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            BTNConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The delete animation runs on every confirm, before either delete path.
                    mainActivity.makeFlyAnimationDelete(IMGMeal);
                    if (!Variable.getJWToken().equals(" ")) {
                        // Online: the view model is asked to delete the item. The list and totals
                        // change only when an observed LiveData emits.
                        mViewModel.sendNetworkConnection_delete_cart_item(binding.getRoot(), getContext(), cartItemId);
                    }else {
                        // Both lists lose the same index and are then both persisted through
                        // Variable, which keeps the row list and the product-object list aligned.
                        listOfCartProducts.remove(cartPositon);
                        listOfCartProductObjects.remove(cartPositon);
                        variable.setListOfCartProducts(listOfCartProducts, gson);
                        variable.setListOfProductObjects(listOfCartProductObjects, gson);
                        // The total drops by the whole row, price times quantity. Example: total
                        // "62.5", price "12.5" and quantity "2" give "37.5". The parse needs the
                        // guest total to be a bare number.
                        Double oldPrice = Double.valueOf(binding.TVTotalAmountText.getText().toString());
                        Double newPrice = oldPrice - (Double.valueOf(price) * Double.valueOf(quantity));
                        binding.TVTotalAmountText.setText("" + newPrice);
                        binding.TVTotalAmountTextAgain.setText("" + newPrice);
                        // The adapter is given the list read back from Variable, so the screen
                        // shows the persisted copy.
                        cartAdapter.setList(variable.getListOfCartProducts());
                        // The size is taken from the list read back from Variable. At zero the
                        // empty layout is shown; otherwise the adapter is asked to redraw.
                        if (variable.getListOfCartProducts().size() == 0) {
                            binding.RVUserOrder.setVisibility(View.GONE);
                            binding.viewHorizontal.setVisibility(View.GONE);
                            binding.TVSubTotalTitle.setVisibility(View.GONE);
                            binding.TVSubTotalText.setVisibility(View.GONE);
                            binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                            binding.TVDeliveryFeeText.setVisibility(View.GONE);
                            binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                            binding.TVDeliveryTimeText.setVisibility(View.GONE);
                            binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                            binding.TVDeliveryTimeText.setVisibility(View.GONE);
                            binding.TVVatTitle.setVisibility(View.GONE);
                            binding.TVVatText.setVisibility(View.GONE);
                            binding.TVTotalAmountText.setVisibility(View.GONE);
                            binding.TVTotalAmountTitle.setVisibility(View.GONE);
                            binding.TVNoticeSwipeToDelete.setVisibility(View.GONE);
                            binding.BTNCheckOut.setVisibility(View.GONE);
                            binding.IMGEmptyCart.setVisibility(View.VISIBLE);
                            binding.TXTEmptyCart.setVisibility(View.VISIBLE);
                            binding.divider5.setVisibility(View.VISIBLE);
                            binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.VISIBLE);
                        } else {
                            cartAdapter.notifyDataSetChanged();
                        }
                    }
                    // Dismissed after either delete path has run.
                    dialog.dismiss();
                }
            });


            // The width is 90% of the screen width, truncated to an int: 1080 px gives 972. The
            // height follows the content through WRAP_CONTENT, and the dialog is centred.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
            int height = context.getResources().getDisplayMetrics().heightPixels;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
        }
    }

    /**
     * Coupon entry in its own dialog, opened only when action is 1. Confirm sends a trimmed,
     * non-empty code to the view model; an empty code gets an error and a toast. Unlike the redeem
     * button, this path does not check the guest token.
     */
    public void showVoucherDialog(View v, Context context, Integer action) {
        if (action == 1) {
            dialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            View v2 = inflater.inflate(R.layout.dialog_voucher_code, null);


            dialog.setContentView(v2);
            dialog.setCancelable(true);


            // Reads the dialog's own ETCoupon, not the field in the fragment layout.
            EditText ETCoupon = (EditText) dialog.findViewById(R.id.ETCoupon);
            TextView BTNConfirm = (TextView) dialog.findViewById(R.id.BTNConfirm);


            BTNConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ETCoupon.getText().toString().trim().isEmpty()) {
                        mViewModel.sendNetworkConnection_add_coupon(binding.getRoot(), getContext(), ETCoupon.getText().toString().trim());
                    } else {
                        ETCoupon.setError(getString(R.string.add_your_coupon_first));
                        Toast.makeText(mainActivity,R.string.add_your_coupon_first,Toast.LENGTH_SHORT).show();
                    }
                    // The dialog is dismissed on every confirm, whether or not the code was empty.
                    dialog.dismiss();
                }
            });


            // Same sizing as the delete dialog: 90% of the screen width, height wrapping the
            // content, centred.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
            int height = context.getResources().getDisplayMetrics().heightPixels;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
        }
    }


    /**
     * Reloads the cart each time the fragment resumes, in the same two modes as onActivityCreated,
     * then takes over the back key. Online mode calls refresh instead of init, and the orders
     * observer here treats a null price list as an empty cart.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Returns when there is no view, because every step below uses binding or getView.
        if (getView() == null) {
            return;
        }

        if (Variable.getJWToken().equals(" ")) {
            // Decodes the cache again on each resume, so the lists reflect what is currently
            // stored rather than what was decoded earlier.
            gson = new Gson();
            listOfCartProducts = gson.fromJson(CacheDiskUtils.getInstance().getString("CART_USER_OFFLINE"), new TypeToken<ArrayList<Items>>() {
            }.getType());
            listOfCartProductObjects = gson.fromJson(CacheDiskUtils.getInstance().getString("CART_PRODUCT_USER_OFFLINE"), new TypeToken<ArrayList<JsonObject>>() {
            }.getType());
            try {
                initRecyclerView();
                Log.i("******localCartSize", "" + variable.getListOfCartProducts().size());
                Log.i("******localCartSize", "" + listOfCartProducts.size());
                // Badge shows the number of cached rows.
                mainActivity.cartBadgetNumber(listOfCartProducts.size());
                binding.RVUserOrder.setAdapter(cartAdapter);
                cartAdapter.setList(listOfCartProducts);
                // Recomputed from the cached rows, so the bare-number total is rebuilt from the
                // stored quantities. Example: rows of 3 × 10 and 1 × 5 give "35.0".
                Double totalPrice = 0.0;
                for (Items i :
                        listOfCartProducts) {
                    totalPrice = totalPrice + (Double.valueOf(i.getQuantity()) * Double.valueOf(i.getPrice()));
                }
                binding.TVTotalAmountText.setText("" + totalPrice);
                binding.TVTotalAmountTextAgain.setText("" + totalPrice);
                binding.viewHorizontal.setVisibility(View.VISIBLE);
                binding.TVSubTotalTitle.setVisibility(View.VISIBLE);
                binding.TVSubTotalText.setVisibility(View.VISIBLE);
                binding.TVDeliveryFeeTitle.setVisibility(View.VISIBLE);
                binding.TVDeliveryFeeText.setVisibility(View.VISIBLE);
                binding.TVDeliveryTimeTitle.setVisibility(View.VISIBLE);
                binding.TVDeliveryTimeText.setVisibility(View.VISIBLE);
                binding.TVVatTitle.setVisibility(View.VISIBLE);
                binding.TVVatText.setVisibility(View.VISIBLE);
                // The one difference from the first guest load: the redeem button is GONE, while
                // the coupon field keeps whatever state it had.
                binding.BTNRedeem.setVisibility(View.GONE);
                binding.TVTotalAmountText.setVisibility(View.VISIBLE);
                binding.TVTotalAmountTitle.setVisibility(View.VISIBLE);
                binding.TVNoticeSwipeToDelete.setVisibility(View.VISIBLE);
                binding.BTNCheckOut.setVisibility(View.VISIBLE);
                binding.IMGEmptyCart.setVisibility(View.GONE);
                binding.TXTEmptyCart.setVisibility(View.GONE);
                binding.divider5.setVisibility(View.GONE);
                binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.GONE);
                binding.RVUserOrder.setVisibility(View.VISIBLE);
                // Zero cached rows switches to the empty layout, including the two discount rows.
                if (listOfCartProducts.size() == 0) {
                    binding.viewHorizontal.setVisibility(View.GONE);
                    binding.TVSubTotalTitle.setVisibility(View.GONE);
                    binding.TVSubTotalText.setVisibility(View.GONE);
                    binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                    binding.TVDeliveryFeeText.setVisibility(View.GONE);
                    binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                    binding.TVDeliveryTimeText.setVisibility(View.GONE);
                    binding.TVVatTitle.setVisibility(View.GONE);
                    binding.TVVatText.setVisibility(View.GONE);
                    binding.TVTotalAmountText.setVisibility(View.GONE);
                    binding.TVTotalAmountTitle.setVisibility(View.GONE);
                    binding.TVNoticeSwipeToDelete.setVisibility(View.GONE);

                    binding.TVDiscountTitle.setVisibility(View.GONE);
                    binding.TVDiscountText.setVisibility(View.GONE);
                    binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                    binding.TVOfferDiscountText.setVisibility(View.GONE);

                    binding.BTNCheckOut.setVisibility(View.GONE);
                    binding.IMGEmptyCart.setVisibility(View.VISIBLE);
                    binding.TXTEmptyCart.setVisibility(View.VISIBLE);
                    binding.divider5.setVisibility(View.VISIBLE);
                    binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.VISIBLE);
                    binding.RVUserOrder.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // A null list or an unreadable row ends here and shows the empty layout.
                Log.i("******localCartSize", "listOfCartProducts is empty");
                binding.RVUserOrder.setVisibility(View.GONE);
                binding.viewHorizontal.setVisibility(View.GONE);
                binding.TVSubTotalTitle.setVisibility(View.GONE);
                binding.TVSubTotalText.setVisibility(View.GONE);
                binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                binding.TVDeliveryFeeText.setVisibility(View.GONE);
                binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                binding.TVDeliveryTimeText.setVisibility(View.GONE);
                binding.TVVatTitle.setVisibility(View.GONE);
                binding.TVVatText.setVisibility(View.GONE);
                binding.TVTotalAmountText.setVisibility(View.GONE);
                binding.TVTotalAmountTitle.setVisibility(View.GONE);
                binding.TVNoticeSwipeToDelete.setVisibility(View.GONE);

                binding.TVDiscountTitle.setVisibility(View.GONE);
                binding.TVDiscountText.setVisibility(View.GONE);
                binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                binding.TVOfferDiscountText.setVisibility(View.GONE);

                binding.BTNCheckOut.setVisibility(View.GONE);
                binding.IMGEmptyCart.setVisibility(View.VISIBLE);
                binding.TXTEmptyCart.setVisibility(View.VISIBLE);
                binding.divider5.setVisibility(View.VISIBLE);
                binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.VISIBLE);
                binding.RVUserOrder.setVisibility(View.GONE);
            }
        } else {
            //--> User do this online :
            mViewModel.refresh(getContext());
            // Online mode first asks the view model to refresh, then builds a new adapter, which
            // the observer attaches when data arrives.
            initRecyclerView();
        }

        try {


            // Registers another observer on the orders LiveData, owned by the view lifecycle.
            // Observers added by onActivityCreated or by earlier resumes stay attached while that
            // lifecycle lasts, and each one redraws on every emission.
            mViewModel.getUserOrdersDataMutableLiveData().observe(getViewLifecycleOwner(), getAll -> {
                try {
                    Log.i("&&&&&&& cart size", "onActivityCreated: " + getAll.getCart().getItems().size());
                    // A null price list takes the empty branch below even if items exist. When a
                    // price list is present, the item count chooses the filled or empty layout as
                    // before.
                    if (getAll.getCart().getPriceList() != null) {
                        if (getAll.getCart().getItems().size() > 0) {
                            cartAdapter.setList(getAll.getCart().getItems());
                            cartAdapter.notifyDataSetChanged();
                            binding.RVUserOrder.setAdapter(cartAdapter);


                            binding.viewHorizontal.setVisibility(View.VISIBLE);
                            binding.TVSubTotalTitle.setVisibility(View.VISIBLE);
                            binding.TVSubTotalText.setVisibility(View.VISIBLE);
                            binding.TVDeliveryFeeTitle.setVisibility(View.VISIBLE);
                            binding.TVDeliveryFeeText.setVisibility(View.VISIBLE);
                            binding.TVDeliveryTimeTitle.setVisibility(View.VISIBLE);
                            binding.TVDeliveryTimeText.setVisibility(View.VISIBLE);
                            binding.TVVatTitle.setVisibility(View.VISIBLE);
                            binding.TVVatText.setVisibility(View.VISIBLE);
                            binding.TVTotalAmountText.setVisibility(View.VISIBLE);
                            binding.TVTotalAmountTitle.setVisibility(View.VISIBLE);
                            binding.TVNoticeSwipeToDelete.setVisibility(View.VISIBLE);
                            binding.BTNCheckOut.setVisibility(View.VISIBLE);
                            binding.IMGEmptyCart.setVisibility(View.GONE);
                            binding.TXTEmptyCart.setVisibility(View.GONE);
                            binding.divider5.setVisibility(View.GONE);
                            binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.GONE);
                            // Redeem is hidden on each filled redraw. The TextWatcher shows it
                            // again once the coupon field's text changes and is non-empty.
                            binding.BTNRedeem.setVisibility(View.INVISIBLE);
                            binding.RVUserOrder.setVisibility(View.VISIBLE);


                            // Subtotal, fee, time and VAT follow the same rules as in the other
                            // observers: text tests for zero and a currency suffix.
                            binding.TVSubTotalText.setText(getAll.getCart().getPriceList().getPrimaryPrice() + " " + currency);
                            //--> set delivery fees when = 0 hide the views
                            if (getAll.getCart().getPriceList().getDeliveryCost().equals("0.00") ||
                                    getAll.getCart().getPriceList().getDeliveryCost().equals("0") ||
                                    getAll.getCart().getPriceList().getDeliveryCost().equals("0.0") ||
                                    getAll.getCart().getPriceList().getDeliveryCost().equals("0.000")
                            ) {
                                binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                                binding.TVDeliveryFeeText.setVisibility(View.GONE);
                            } else {
                                binding.TVDeliveryFeeText.setText(getAll.getCart().getPriceList().getDeliveryCost() + " " + currency);
                            }

                            if (getAll.getCart().getInfo().getDeliveryTime().equals("0.00") ||
                                    getAll.getCart().getInfo().getDeliveryTime().equals("0") ||
                                    getAll.getCart().getInfo().getDeliveryTime().equals("0.0") ||
                                    getAll.getCart().getInfo().getDeliveryTime().equals("0.000")
                            ) {
                                binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                                binding.TVDeliveryTimeText.setVisibility(View.GONE);
                            } else {
                                binding.TVDeliveryTimeText.setText(getAll.getCart().getInfo().getDeliveryTime() + " " + getString(R.string.mintues));
                            }

                            if (getAll.getCart().getPriceList().getVatCost().equals("0.00") ||
                                    getAll.getCart().getPriceList().getVatCost().equals("0") ||
                                    getAll.getCart().getPriceList().getVatCost().equals("0.000") ||
                                    getAll.getCart().getPriceList().getVatCost().equals("0.0")) {
                                binding.TVVatTitle.setVisibility(View.GONE);
                                binding.TVVatText.setVisibility(View.GONE);
                            } else {
                                binding.TVVatText.setText(getAll.getCart().getPriceList().getVatCost() + " " + currency);
                            }


                            // Gross total first, which the offer and coupon blocks below may
                            // replace with the net price.
                            binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getTotalPrice() + " " + currency);
                            binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getTotalPrice() + " " + currency);


                            mainActivity.cartBadgetVisiblity(true);
                            mainActivity.cartBadgetNumber(getAll.getCart().getItems().size());
                            //--> for online offer discount
                            try {
                                // An empty offer discount hides its row; a present one is shown
                                // negated and both totals take the net price.
                                if (getAll.getCart().getPriceList().getOfferDiscount().equals("")) {
                                    binding.TVOfferDiscountText.setVisibility(View.GONE);
                                    binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                                } else {
                                    binding.TVOfferDiscountText.setVisibility(View.VISIBLE);
                                    binding.TVOfferDiscountTitle.setVisibility(View.VISIBLE);
                                    binding.TVOfferDiscountText.setText("-" + getAll.getCart().getPriceList().getOfferDiscount() + " " + currency);
                                    binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + " " + currency);
                                    binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + " " + currency);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            try {
                                if (getAll.getCart().getPriceList().getCouponCost().equals("")) {
                                    binding.TVDiscountText.setVisibility(View.GONE);
                                    binding.TVDiscountTitle.setVisibility(View.GONE);
                                    binding.TVCouponAppliedText.setVisibility(View.INVISIBLE);
                                } else {
                                    binding.TVDiscountText.setVisibility(View.VISIBLE);
                                    binding.TVDiscountTitle.setVisibility(View.VISIBLE);
                                    binding.TVCouponAppliedText.setVisibility(View.VISIBLE);
                                    // This copy does not change the coupon field's visibility. The
                                    // later blocks set it INVISIBLE when a coupon is applied.
                                    binding.TVCouponAppliedText.setText(getString(R.string.cart_fragment_your_coupon) + " " + getAll.getCart().getInfo().getCoupon() + " " + getString(R.string.cart_fragment_has_been_applied));
                                    binding.TVDiscountText.setText("-" + getAll.getCart().getPriceList().getCouponCost() + " " + currency);
                                    binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                                    binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (getAll.getCart().getItems().size() == 0) {
                            // Empty server cart with a price list: the same empty layout as
                            // before, and the badge is set to zero.
                            binding.RVUserOrder.setVisibility(View.GONE);
                            binding.viewHorizontal.setVisibility(View.GONE);
                            binding.TVSubTotalTitle.setVisibility(View.GONE);
                            binding.TVSubTotalText.setVisibility(View.GONE);
                            binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                            binding.TVDeliveryFeeText.setVisibility(View.GONE);
                            binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                            binding.TVDeliveryTimeText.setVisibility(View.GONE);
                            binding.TVVatTitle.setVisibility(View.GONE);
                            binding.TVVatText.setVisibility(View.GONE);
                            binding.TVTotalAmountText.setVisibility(View.GONE);
                            binding.TVTotalAmountTitle.setVisibility(View.GONE);
                            binding.TVNoticeSwipeToDelete.setVisibility(View.GONE);
                            binding.BTNCheckOut.setVisibility(View.GONE);

                            binding.TVDiscountTitle.setVisibility(View.GONE);
                            binding.TVDiscountText.setVisibility(View.GONE);
                            binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                            binding.TVOfferDiscountText.setVisibility(View.GONE);

                            binding.IMGEmptyCart.setVisibility(View.VISIBLE);
                            binding.TXTEmptyCart.setVisibility(View.VISIBLE);
                            binding.divider5.setVisibility(View.VISIBLE);
                            binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.VISIBLE);

                            mainActivity.cartBadgetNumber(getAll.getCart().getItems().size());
                        }
                    } else {
                        // Reached when getPriceList is null. The badge call reads the item count,
                        // so a null item list throws into the catch after the layout has already
                        // switched to empty.
                        binding.RVUserOrder.setVisibility(View.GONE);
                        binding.viewHorizontal.setVisibility(View.GONE);
                        binding.TVSubTotalTitle.setVisibility(View.GONE);
                        binding.TVSubTotalText.setVisibility(View.GONE);
                        binding.TVDeliveryFeeTitle.setVisibility(View.GONE);
                        binding.TVDeliveryFeeText.setVisibility(View.GONE);
                        binding.TVDeliveryTimeTitle.setVisibility(View.GONE);
                        binding.TVDeliveryTimeText.setVisibility(View.GONE);
                        binding.TVVatTitle.setVisibility(View.GONE);
                        binding.TVVatText.setVisibility(View.GONE);
                        binding.TVTotalAmountText.setVisibility(View.GONE);
                        binding.TVTotalAmountTitle.setVisibility(View.GONE);
                        binding.TVNoticeSwipeToDelete.setVisibility(View.GONE);
                        binding.BTNCheckOut.setVisibility(View.GONE);

                        binding.TVDiscountTitle.setVisibility(View.GONE);
                        binding.TVDiscountText.setVisibility(View.GONE);
                        binding.TVOfferDiscountTitle.setVisibility(View.GONE);
                        binding.TVOfferDiscountText.setVisibility(View.GONE);

                        binding.IMGEmptyCart.setVisibility(View.VISIBLE);
                        binding.TXTEmptyCart.setVisibility(View.VISIBLE);
                        binding.divider5.setVisibility(View.VISIBLE);
                        binding.TXTEmptyCartLetsCheckSomeOffers.setVisibility(View.VISIBLE);

                        mainActivity.cartBadgetNumber(getAll.getCart().getItems().size());
                    }
                } catch (Exception e) {
                    // Unlike the orders observer in onActivityCreated, there is no early return,
                    // so the coupon blocks still run after a failure.
                    e.printStackTrace();
                }
                try {
                    // Settles the coupon widgets for both filled and empty carts. With no coupon
                    // cost, the applied text is GONE.
                    if (getAll.getCart().getPriceList().getCouponCost().equals("")) {
                        binding.TVDiscountText.setVisibility(View.GONE);
                        binding.TVDiscountTitle.setVisibility(View.GONE);
                        binding.TVCouponAppliedText.setVisibility(View.GONE);
                    } else {
                        binding.TVDiscountText.setVisibility(View.VISIBLE);
                        binding.TVDiscountTitle.setVisibility(View.VISIBLE);
                        binding.TVCouponAppliedText.setVisibility(View.VISIBLE);
                        binding.ETCoupon.setVisibility(View.INVISIBLE);
                        binding.TVCouponAppliedText.setText(getString(R.string.cart_fragment_your_coupon) + " " + getAll.getCart().getInfo().getCoupon() + " " + getString(R.string.cart_fragment_has_been_applied));
                        binding.TVDiscountText.setText("-" + getAll.getCart().getPriceList().getCouponCost() + " " + currency);
                        binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                        binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Log.i(TAG, "onResume: " + getAll.getShowCoupon());
                    // Same showCoupon rule as onActivityCreated: "0" hides the field, the redeem
                    // button and the applied text, and every other value, including null, shows
                    // the field.
                    if (getAll.getShowCoupon() != null) {
                        if (getAll.getShowCoupon().equals("1")) {
                            binding.ETCoupon.setVisibility(View.VISIBLE);
                            binding.TVCouponAppliedText.setVisibility(View.INVISIBLE);
                        } else if (getAll.getShowCoupon().equals("0")) {
                            binding.ETCoupon.setVisibility(View.GONE);
                            binding.BTNRedeem.setVisibility(View.GONE);
                            binding.TVCouponAppliedText.setVisibility(View.GONE);
                        } else {
                            binding.ETCoupon.setVisibility(View.VISIBLE);
                            binding.TVCouponAppliedText.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        binding.ETCoupon.setVisibility(View.VISIBLE);
                        binding.TVCouponAppliedText.setVisibility(View.INVISIBLE);
                    }

                    // Runs after the showCoupon block, so an applied coupon leaves the field
                    // INVISIBLE and the applied message visible even when showCoupon is "1".
                    if (!getAll.getCart().getPriceList().getCouponCost().equals("")) {
                        binding.TVDiscountText.setVisibility(View.VISIBLE);
                        binding.TVDiscountTitle.setVisibility(View.VISIBLE);
                        binding.TVCouponAppliedText.setVisibility(View.VISIBLE);
                        binding.ETCoupon.setVisibility(View.INVISIBLE);
                        binding.TVCouponAppliedText.setText(getString(R.string.cart_fragment_your_coupon) + " " + getAll.getCart().getInfo().getCoupon() + " " + getString(R.string.cart_fragment_has_been_applied));
                        binding.TVDiscountText.setText("-" + getAll.getCart().getPriceList().getCouponCost() + " " + currency);
                        binding.TVTotalAmountText.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                        binding.TVTotalAmountTextAgain.setText(getAll.getCart().getPriceList().getNetPrice() + "  " + currency);
                    }
                } catch (Exception e) {
                }
            });
        } catch (Exception e) {

        }


        // The root view must be focusable in touch mode and hold focus to receive key events
        // through the listener set below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_UP of the back key is consumed, so one press navigates once. It
                // pops the back stack to menuFragment and keeps that destination, since inclusive
                // is false. Every other key or action returns false and goes on to normal
                // handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Navigation.findNavController(binding.getRoot()).popBackStack(R.id.menuFragment, false);
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

}
