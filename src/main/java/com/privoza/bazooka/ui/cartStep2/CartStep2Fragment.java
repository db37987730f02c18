/*
 * Builds the checkout views in onCreateView and fills them from two LiveData sources in
 * onActivityCreated: the step-2 cart from the view model for prices and items, and the saved
 * addresses for the address list. Taps pass through three callbacks. An address row calls the view
 * model, which answers through branchInterface, and its "update" token fills the payment list,
 * whose taps land in paymentInterface. deliveryState and paymentMethodId record how far the user
 * got, and placeOrder reads both to choose the cash, Egypt or card-form order call.
 * branchInterface also goes to the card-form call, and its "cybefen" token starts the charge.
 */
package com.privoza.bazooka.ui.cartStep2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest;
import com.cybefen.sdk.network.PaymentGateway;
import com.cybefen.sdk.views.MFResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.CartStep2FragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Address;
import com.privoza.bazooka.network.models.AddressData;
import com.privoza.bazooka.network.models.PriceList;
import com.privoza.bazooka.ui.cartFragment.CartAdapter;
import com.privoza.bazooka.ui.savedAddresses.SavedAddressDataRepository;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Checkout step 2: the user's addresses (a tap asks the server which branch delivers there), the
 * branch's payment methods, the delivery time and a comment, then the order. Cash orders go
 * straight to the orders list; a card in Egypt goes through the checkout module's screen, any
 * other card through the embedded card form.
 */
public class CartStep2Fragment extends BaseFragment {
    /** The payment method id the server gives cash on delivery. */
    private static final String CASH = "1";

    /**
     * Set in onActivityCreated; the tap callbacks below read it, and their rows appear only once
     * the address LiveData observed there has delivered.
     */
    private CartStep2ViewModel mViewModel;
    CartStep2FragmentBinding binding;
    addressCartAdapter addressAdapter;
    paymentCartAdapter paymentAdapter;
    /**
     * Appended after every price shown; read once per view from shared preferences, chosen by
     * language.
     */
    String currency = "";
    /** "" until an address is tapped, then the view model's token for it: "update" or "sorry". */
    String deliveryState = "";
    /**
     * "" until a payment row is tapped, then that row's id, which is also copied into Variable.
     */
    String paymentMethodId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.cart_step2_fragment, container, false);
        // Only "en" picks the English label; any other language, "ar" included, reads the Arabic
        // one.
        if (Variable.getLang().equals("en")) {
            currency = SharedPrefManager.getDefaults("userCountryCurrencyEn", getContext());
        } else {
            currency = SharedPrefManager.getDefaults("userCountryCurrencyAr", getContext());
        }

        addressAdapter = new addressCartAdapter(getContext(), addressInterface);
        binding.RVAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.RVAddress.setAdapter(addressAdapter);
        // Built here but attached to its list only when a branch answers "update", so the payment
        // list stays empty until an address with delivery has been tapped.
        paymentAdapter = new paymentCartAdapter(getContext(), paymentInterface);
        binding.RVPaymentMethod.setLayoutManager(new LinearLayoutManager(getContext()));
        // Gets its adapter later, from the cart observer.
        binding.RVUserOrder.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.TVAddNewAddress.setOnClickListener(v -> {
            // MapsFragment reads "MapFrom": with "Add" its confirm goes to the new-address form,
            // and the device location is allowed to move the pin.
            SharedPrefManager.setDefaults("MapFrom", "Add", getContext());
            SharedPrefManager.setDefaults("AddAddressBack", "Cart", getContext());
            Variable.setAddressDefaultValues("0");
            Navigation.findNavController(v).navigate(R.id.mapsFragment);
        });
        binding.BTNCheckOut.setOnClickListener(v -> placeOrder());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
        mViewModel = new ViewModelProvider(this).get(CartStep2ViewModel.class);
        mViewModel.init(getContext());
        mainActivity.changeBackIconVisibleStatus();
        mainActivity.setTvToolbar(getString(R.string.cart_check_out));
        // Tied to the view's lifecycle, so the observer is dropped when the view is destroyed and
        // a fresh one comes with the next view.
        mViewModel.getUserCartResponseMutableLiveData().observe(getViewLifecycleOwner(), cartResponse -> {
            // A missing reply or cart leaves the prices that are already shown.
            if (cartResponse == null || cartResponse.getCart() == null) {
                return;
            }
            PriceList prices = cartResponse.getCart().getPriceList();
            // Each price is printed as the server gave it, then a space and the currency; the net
            // total appears twice on the screen.
            binding.TVSubTotalText.setText(prices.getPrimaryPrice() + " " + currency);
            binding.TVDeliveryFeeText.setText(prices.getDeliveryCost() + " " + currency);
            binding.TVVatText.setText(prices.getVatCost() + " " + currency);
            binding.TVTotalAmountText.setText(prices.getNetPrice() + " " + currency);
            binding.TVTotalAmountTextAgain.setText(prices.getNetPrice() + " " + currency);
            // The order summary only lists the items (they are changed in the cart); as in the
            // cart, the adapter is set once there are items, since its placeholder row can't bind.
            if (!cartResponse.getCart().getItems().isEmpty()) {
                // The listener does nothing, so actions on the summary rows change nothing here.
                binding.RVUserOrder.setAdapter(new CartAdapter(cartResponse.getCart().getItems(), getContext(),
                        (position, mealID, itemId, imgOrTitle, action, price, quantity) -> {
                        }));
            }
            // As in the cart: a discount row shows only when there is one, the delivery time rows
            // only when the branch gives a time.
            boolean offer = !TextUtils.isEmpty(prices.getOfferDiscount());
            binding.TVOfferDiscountTitle.setVisibility(offer ? View.VISIBLE : View.GONE);
            binding.TVOfferDiscountText.setVisibility(offer ? View.VISIBLE : View.GONE);
            // The texts are set even when their rows are hidden; they matter only once visible.
            binding.TVOfferDiscountText.setText("-" + prices.getOfferDiscount() + " " + currency);
            boolean coupon = !TextUtils.isEmpty(prices.getCouponCost());
            binding.TVDiscountTitle.setVisibility(coupon ? View.VISIBLE : View.GONE);
            binding.TVDiscountText.setVisibility(coupon ? View.VISIBLE : View.GONE);
            binding.TVDiscountText.setText("-" + prices.getCouponCost() + " " + currency);
            String deliveryTime = cartResponse.getCart().getInfo().getDeliveryTime();
            // "", "0", "0." and "0.00" all count as no time and hide the four rows; "30" shows
            // them, and so does "0.5", since the pattern accepts only zeros after the point.
            boolean timed = !TextUtils.isEmpty(deliveryTime) && !deliveryTime.matches("0(\\.0*)?");
            binding.TVDeliveryTimeTitle.setVisibility(timed ? View.VISIBLE : View.GONE);
            binding.TVDeliveryTimeText.setVisibility(timed ? View.VISIBLE : View.GONE);
            binding.TVDeliveryTTitle.setVisibility(timed ? View.VISIBLE : View.GONE);
            binding.TVDeliveryTText.setVisibility(timed ? View.VISIBLE : View.GONE);
            binding.TVDeliveryTimeText.setText(deliveryTime + " " + getString(R.string.mintues));
            binding.TVDeliveryTText.setText(getString(R.string.the_order_will_arrive_within) + " " + deliveryTime + " " + getString(R.string.mintues));
        });
        // The addresses come from the saved-address repository's shared LiveData, not from this
        // screen's view model.
        SavedAddressDataRepository.getInstance().getUserAddressMutableLiveData().observe(getViewLifecycleOwner(), response -> {
            if (response == null || response.getData() == null) {
                return;
            }
            // The saved addresses become checkout rows; whether a branch delivers there is only
            // known once the row is tapped (get_my_loation, then getResturant).
            Gson gson = new Gson();
            List<Address> addresses = new ArrayList<>();
            for (AddressData data : response.getData()) {
                // Gson turns each AddressData into a JSON tree and reads it back as Address, so
                // fields whose JSON names match carry over; the three added keys give every row a
                // delivery value of 1 and an empty message and cost until its tap is answered.
                JsonObject json = gson.toJsonTree(data).getAsJsonObject();
                json.addProperty("delivery_available", 1);
                json.addProperty("msg_delivery_available", "");
                json.addProperty("delivery_cost", "");
                addresses.add(gson.fromJson(json, Address.class));
            }
            // Replaces the whole list on each delivery.
            addressAdapter.setList(addresses);
        });
    }

    /**
     * The view model answers with string tokens, and any other token is ignored; on "sorry" the
     * payment list keeps whatever it showed before.
     */
    CartStep2ViewModel.MSGAdapterInterface branchInterface = itemClicked -> {
        if (itemClicked.equals("sorry")) {
            deliveryState = itemClicked;
            binding.TVAddressMessage.setText(R.string.cart_fragment_does_not_deliver_to_your_address);
            binding.TVAddressMessage.setVisibility(View.VISIBLE);
        } else if (itemClicked.equals("update")) {
            deliveryState = itemClicked;
            binding.TVAddressMessage.setVisibility(View.GONE);
            binding.RVPaymentMethod.setAdapter(paymentAdapter);
            // Reads the view model's restaurant reply, which has to be filled by the time "update"
            // arrives; the list shows that branch's payment methods.
            paymentAdapter.setList(mViewModel.getRestaurantResponse.getData().getPaymentMethods());
        } else if (itemClicked.equals("cybefen")) {
            payByCardForm();
        }
    };

    addressCartAdapter.AddressAdapterInterface addressInterface = (id, clientsLat, clientsLon, regionId,
                                                                 deliveryAvailable, msgDeliveryAvailable, deliveryCost) -> {
        // The address id is stored before the branch lookup, and deliveryState is cleared so
        // checkout is refused until the answer comes; if a second address is tapped during a
        // lookup, whichever answer arrives last decides.
        Variable.setAddress(id);
        deliveryState = "";
        mViewModel.sendNetworkConnection_get_my_location(binding.getRoot(), getContext(), clientsLat, clientsLon, branchInterface);
    };

    paymentCartAdapter.PaymentMethodAdapterInterface paymentInterface = (currentPaymentMethod, id, name) -> {
        // For example, id "1" hides the card form; any other id outside Egypt shows and loads it;
        // in Egypt the form stays hidden and placeOrder uses the Egypt order call instead.
        paymentMethodId = id;
        Variable.setPayment_method(id);
        if (!id.equals(CASH) && !isEgypt()) {
            // The card is typed into the embedded form before the order is placed.
            binding.mfPaymentView.setVisibility(View.VISIBLE);
            binding.mfPaymentView.load(PaymentGateway.INSTANCE.initiateSession("KWT"), null);
        } else {
            binding.mfPaymentView.setVisibility(View.GONE);
        }
    };

    private void placeOrder() {
        // The checks run in order: an address with delivery first, then a payment method. With
        // deliveryState "" the dialog asks for an address; with "sorry" it repeats the no-delivery
        // message.
        if (!deliveryState.equals("update")) {
            new SweetAlertDialog(getContext())
                    .setTitleText(getString(deliveryState.equals("sorry")
                            ? R.string.cart_fragment_does_not_deliver_to_your_address
                            : R.string.checkout_choose_address_first))
                    .show();
            return;
        }
        // With no payment method picked, the tap does nothing and shows no message.
        if (TextUtils.isEmpty(paymentMethodId)) {
            return;
        }
        // The comment is stored in Variable before any order call is made.
        Variable.setCartComment(binding.METComment.getText().toString());
        // Only two values are ever sent: "after_iftar" when radioAfterBreakfast is checked,
        // otherwise "now".
        String delivery = binding.radioAfterBreakfast.isChecked() ? "after_iftar" : "now";
        if (paymentMethodId.equals(CASH)) {
            mViewModel.sendNetworkConnection_cart_to_order(binding.getRoot(), getContext(), delivery);
        } else if (isEgypt()) {
            mViewModel.sendNetworkConnection_cart_to_order_zaltevex(binding.getRoot(), getContext(), delivery);
        } else {
            // The card form checks the card first; only a valid card places the order.
            binding.mfPaymentView.validate(result -> {
                if (result instanceof MFResult.Success) {
                    // branchInterface is passed along; its "cybefen" case is what calls
                    // payByCardForm.
                    mViewModel.sendNetworkConnectionCybeFen(binding.getRoot(), getContext(), delivery, branchInterface);
                } else {
                    // Any result that is not Success is treated as MFResult.Fail, and its error
                    // message becomes the dialog title while nothing is sent.
                    new SweetAlertDialog(getContext())
                            .setTitleText(((MFResult.Fail) result).getError().getErrorMessage())
                            .show();
                }
                // Unit.INSTANCE satisfies the Kotlin callback's return type.
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Pays the order just placed with the card the embedded form checked, then records the result;
     * a failure's message is shown.
     */
    private void payByCardForm() {
        // Both outcomes report to the server with the invoice id in both id positions: "PAID" with
        // an empty error, or "Failed" with the form's message, which is also shown in a dialog.
        binding.mfPaymentView.pay(getActivity(), new MFExecutePaymentRequest(), Variable.getLang(), null,
                (invoiceId, result) -> {
                    if (result instanceof MFResult.Success) {
                        mViewModel.sendNetworkConnectionUpdateOrderPayment(binding.getRoot(), getContext(),
                                invoiceId, "PAID", "", invoiceId);
                    } else {
                        String error = ((MFResult.Fail) result).getError().getErrorMessage();
                        mViewModel.sendNetworkConnectionUpdateOrderPayment(binding.getRoot(), getContext(),
                                invoiceId, "Failed", error, invoiceId);
                        new SweetAlertDialog(getContext()).setTitleText(error).show();
                    }
                    return Unit.INSTANCE;
                });
    }

    private boolean isEgypt() {
        // Compares the stored "userCountry" exactly, so a null or differently spelled value counts
        // as not Egypt, and a card then goes through the embedded form.
        return "Egypt".equals(SharedPrefManager.getDefaults("userCountry", getContext()));
    }
}
