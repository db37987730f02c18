/*
 * Shows one meal from a fetched response and lets the user pick a size, a quantity and sub-items
 * from each choice group, keeping a running price on screen and adding the meal to the cart.
 * onCreateView inflates the binding, attaches the size and choice adapters and wires the buttons.
 * onActivityCreated creates the view model and observes the meal response, which fills the size,
 * choice and mandatory-choice lists. Taps come back through the two adapter callbacks, which
 * update size_id, mealPrice, priceValue, subArrayList and the checked flags inside
 * ChoicesListData, and each path then calls UpdatePriceValue. Add to Cart builds a JSON item from
 * that shared state, checks the mandatory choices and then stores the item locally or sends it
 * through the view model.
 */
package com.privoza.bazooka.ui.mealDetailsFragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.MealDetailsFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Choice;
import com.privoza.bazooka.network.models.Image;
import com.privoza.bazooka.network.models.Items;
import com.privoza.bazooka.network.models.Size;
import com.privoza.bazooka.network.models.Sub;
import com.privoza.bazooka.network.models.SubChoice;
import com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter.ChoiceAttrAdapter;
import com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter.sizeAdapter;
import com.privoza.bazooka.ui.mealDetailsFragment.mealAdapter.subChoiceAttAdapter;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on the inherited mainActivity for toasts, dialogs, the toolbar title and the full-screen
 * image dialog.
 */
public class MealDetailsFragment extends BaseFragment {

    /**
     * Assigned only in onActivityCreated, and the signed-in branch of Add to Cart sends through
     * it, so that branch needs onActivityCreated to have run first.
     */
    private MealDetailsViewModel mViewModel;
    MealDetailsFragmentBinding binding;
    /**
     * Created in onCreateView and passed on to Variable.createNew and addCartProduct when the cart
     * is kept locally.
     */
    Gson gson;

    // alla dymanic data
    String size_id = " ";
    /**
     * Keys without the _key suffix are field names read from the meal response. The _key
     * constants, together with choiceId and item_num, are field names written into the cart item
     * JSON or read from each sub object.
     */
    public static final String size = "size";
    public static final String description = "description";
    public static final String id = "id";
    public static final String title = "title";
    public static final String item = "item";
    public static final String resturant_id_key = "resturant_id";
    public static final String resturant_branch_id_key = "resturant_branch_id";
    public static final String service_charge_key = "service_charge";
    public static final String delivery_cost_key = "delivery_cost";
    public static final String vat_key = "vat";
    public static final String resturant_slug_key = "resturant_slug";
    public static final String size_id_key = "size_id";
    public static final String quantity_key = "quantity";
    public static final String choices_key = "choices";
    public static final String choiceId = "choice_id";
    public static final String meal_id_key = "meal_id";
    public static final String item_num = "item_num";
    public static final String price = "price";
    public static final String discount_price = "discount_price";
    public static final String unavailableBranches = "unavailableBranches";
    public static final String image = "image";

    /**
     * Copied from Variable's static getters in onCreateView and written into every cart item as
     * strings. Until then each holds a single space.
     */
    String meal_id = " ";
    String resturant_id = " ";
    String resturant_branch_id = " ";
    String service_charge = " ";
    String delivery_cost = " ";
    String vat = " ";
    String resturant_slug = " ";
    /**
     * Starts at 1, and the decrement button refuses to go below 1. UpdatePriceValue and
     * addToCartOffline multiply the unit price by it.
     */
    int quantity = 1;


    // dynamic data
    String mealPrice = "";
    /**
     * Set from the response's image field. When it is empty, the meal image view is hidden and the
     * gallery list stays empty.
     */
    String mealIMG = "";
    String mealTitle = "";
    String mealDescription = "";
    /**
     * Read from the response and copied unchanged into the locally stored Items.
     */
    String mealUnavailableBranches = "";
    View v;

    /**
     * The current selection: one Sub for each checked sub-item, built from the values the adapter
     * passes to subAdapterInterface. UpdatePriceValue sums the prices of its entries and Add to
     * Cart groups their ids by choice id. Every copy is also handed to variable.setSubArrayList.
     */
    ArrayList<Sub> subArrayList = new ArrayList<>();
    /**
     * Holds at most one entry: the meal image URL with "resize200" replaced by "source". Each
     * response clears it first.
     */
    List<Image> sliderProductGalleryList = new ArrayList<>();
    /**
     * Rebuilt from the response's "sizes" array on each emission and given to sizeAdapter. Index 0
     * starts out checked.
     */
    ArrayList<Size> SizeListData = new ArrayList<>();
    /**
     * One Choice per key of the response's choices object, each with its own Sub list. The sub
     * callback finds entries by ChoicePosition and position to flip isChecked and to change the
     * choice's numcheck counter.
     */
    ArrayList<Choice> ChoicesListData = new ArrayList<>();
    /**
     * Rebuilt on each offline Add to Cart tap and stored in the Items as its sub-choice list.
     */
    ArrayList<SubChoice> subChoices = new ArrayList<>();
    /**
     * Replaced with a new list for every choice while parsing, so each Choice keeps its own subs
     * instead of sharing one list.
     */
    ArrayList<Sub> SubListData = new ArrayList<>();

    /**
     * Three parallel lists: the entry at index x in each one describes the same mandatory choice
     * (choice id, title for the dialog, minimum count). They are filled together when a choice's
     * min is above 0 and read together by index during Add to Cart.
     */
    ArrayList<String> mandatoryChoicesListData = new ArrayList<>();
    ArrayList<String> mandatoryChoicesTitleListData = new ArrayList<>();
    ArrayList<Integer> mandatoryChoicesMinSizeListData = new ArrayList<>();
    /**
     * Holds "true" or "false" as a string and is set by the mandatory check in the Add to Cart
     * handler.
     */
    String mandatoryItems = "true";


    /**
     * Both managers lay out vertically: this one for the size list, the next one for the choice
     * groups.
     */
    LinearLayoutManager mLayoutManager;
    LinearLayoutManager mHorizontalLayoutManager;
    sizeAdapter sizeAdapter;
    ChoiceAttrAdapter mealAdapter;
    subChoiceAttAdapter subAdapter = new subChoiceAttAdapter();
    /**
     * Gson copy of the most recently built cart item. It is sent by the view model when signed in,
     * or passed to addCartProduct when stored locally.
     */
    JsonObject gsonObject;
    /**
     * Instance used for the local cart list (getListOfCartProducts, addCartProduct) and to publish
     * subArrayList.
     */
    Variable variable = new Variable();
    /**
     * priceValue is the unit price of the meal or of the tapped size. priceValueAdded is the sum
     * of the checked subs' prices and is recomputed from subArrayList by UpdatePriceValue. Their
     * sum is what addToCartOffline stores.
     */
    float priceValue = 0, priceValueAdded = 0;
    /**
     * Appended after every price shown. Picked by language in onCreateView from the stored English
     * or Arabic currency value.
     */
    String currency = "";

    /**
     * Plain factory with no arguments. The meal and restaurant ids are read later from Variable's
     * static getters, not from fragment arguments.
     */
    public static MealDetailsFragment newInstance() {
        return new MealDetailsFragment();
    }


    /**
     * Wires the view before the ViewModel exists. Restaurant ids, service charge, delivery cost,
     * VAT and slug are captured here once per view creation, so they reflect Variable as it stood
     * when the screen opened.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding must exist before initRecyclerView and every listener below, since all of
        // them reach views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.meal_details_fragment, container, false);
        v = binding.getRoot();
        gson = new Gson();
        // Creates both adapters with empty lists. The observer later hands them the parsed sizes
        // and choices.
        initRecyclerView();

        /**
         * Get currency value according to the current language
         *
         * */
        currency = getString(R.string.egyptian_pound_wzout);
        // The English pref key is used only when Variable.getLang() is exactly "en". Every other
        // language uses the Arabic key, and either way the string resource assigned just above is
        // replaced.
        if (Variable.getLang().equals("en")) {
            currency = SharedPrefManager.getDefaults("userCountryCurrencyEn", getContext());
        } else {
            currency = SharedPrefManager.getDefaults("userCountryCurrencyAr", getContext());
        }
        // Shows the starting quantity of 1 before any data arrives.
        binding.TVItemNumber.setText(String.valueOf(quantity));


        // Raises the quantity and refreshes every price label. The refresh is skipped while
        // priceValue is 0, that is, before the response or a size tap has set a price.
        binding.BTNIncrement.setOnClickListener(view -> {

            quantity = quantity + 1;
            binding.TVItemNumber.setText(String.valueOf(quantity));
            // Example: mealPrice "40", one checked sub at "5", quantity going from 1 to 2.
            // UpdatePriceValue computes (40 + 5) * 2 = 90.0 and shows "90.00".
            if (priceValue != 0) {
                float mealPrice = Float.valueOf(priceValue);
                UpdatePriceValue();
            }
        });

        // Lowers the quantity but not below 1. At 1, a toast is shown and nothing changes.
        binding.BTNDecrement.setOnClickListener(view -> {
            if (quantity > 1) {
                quantity = quantity - 1;
                binding.TVItemNumber.setText(String.valueOf(quantity));
                if (priceValue != 0) {
                    float mealPrice = Float.valueOf(priceValue);
                    UpdatePriceValue();
                }
            } else {
                Toast.makeText(mainActivity, "Number of item cannot be less than 1 item", Toast.LENGTH_LONG).show();
            }

        });

        // Restaurant context is set elsewhere in Variable before this screen opens. These values
        // go into every cart item built below.
        resturant_id = Variable.getResturant_id();
        resturant_branch_id = Variable.getResturant_branch_id();
        meal_id = Variable.getMeal_id();
        service_charge = Variable.getService_charge();
        delivery_cost = Variable.getDelivery_cost();
        vat = Variable.getVat();
        resturant_slug = Variable.getResturant_slug();

        // A JWT token equal to a single space selects the local-cart branch. Any other token sends
        // the item through the view model. Both branches build the same JSON shape and run the
        // same mandatory-choice check before acting.
        binding.BTNAddToCart.setOnClickListener(view -> {
            if (Variable.getJWToken().equals(" ")) {

                // Every value is put as a string, including quantity and size_id. size_id is an
                // empty string when the meal has no sizes.
                JSONObject item = new JSONObject();
                JSONObject choices1 = new JSONObject();
                // Starts a fresh SubChoice list on each tap, so repeated taps never accumulate
                // entries from earlier attempts.
                subChoices = new ArrayList<>();
                try {
                    item.put(quantity_key, String.valueOf(quantity));
                    item.put(size_id_key, String.valueOf(size_id));

                    // The "choices" key is written only when at least one sub is selected. With
                    // none selected it is absent, and any mandatory choice then fails the check
                    // below.
                    if (subArrayList.size() > 0) {
                        try {
                            // For each checked sub, gathers the ids of all checked subs sharing
                            // its choice id into one array stored under that choice id. Example:
                            // subs a and b checked in choice "7" give "7": [a, b]. The array is
                            // built twice, once per sub, and the second put replaces the first
                            // with the same content.
                            for (int i = 0; subArrayList.size() > i; i++) {
                                JSONArray subJsonArray = new JSONArray();

                                if (subArrayList.get(i).isChecked() == true) {
                                    String getChoiceId = subArrayList.get(i).getChoiceId();
                                    Log.i("outer***getChoiceId", "******: " + getChoiceId);

                                    for (int j = 0; subArrayList.size() > j; j++) {

                                        if (subArrayList.get(i).isChecked() == true) {
                                            // Matches every entry of the same choice group,
                                            // including entry i itself.
                                            if ((getChoiceId.equals(subArrayList.get(j).getChoiceId())) && (subArrayList.get(j).isChecked() == true)) {
                                                SubChoice subChoice = new SubChoice();
                                                subChoice.setId(subArrayList.get(j).getChoiceId());
                                                subChoice.setTitleAr(subArrayList.get(j).getTitle());
                                                subChoice.setTitleEn(subArrayList.get(j).getTitle());
                                                subChoice.setTitle(subArrayList.get(j).getTitle());
                                                subChoice.setPrice(subArrayList.get(j).getPrice());
                                                subChoice.setItemNum("");
                                                // subChoices is emptied at each tap, and each checked
                                                // sub is added once, when j reaches its own entry.
                                                if (j == i) subChoices.add(subChoice);

                                                // Sub ids go into the array in subArrayList order,
                                                // which is the order in which they were tapped.
                                                subJsonArray.put(subArrayList.get(j).getId());
                                                Log.i("inner***sub", "******: " + "for (int j = 0; subArrayList.size()>j; j++){" + subArrayList.get(i).getId());
                                            }
                                        }

                                    }
                                    Log.i("inner***sub", "mandatoryChoicesListData******: " + mandatoryChoicesListData.toString());
                                    // put overwrites any array already stored under this choice
                                    // id, so each key ends up once in choices1.
                                    choices1.put(getChoiceId, subJsonArray);
                                }
                            }
                            item.put(choices_key, choices1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Fields written after the choices so that a JSONException while building
                    // choices still lets the meal and restaurant fields be added.
                    item.put(meal_id_key, String.valueOf(meal_id));
                    item.put(resturant_id_key, String.valueOf(resturant_id));
                    item.put(resturant_branch_id_key, String.valueOf(resturant_branch_id));
                    item.put(service_charge_key, String.valueOf(service_charge));
                    item.put(delivery_cost_key, String.valueOf(delivery_cost));
                    item.put(vat_key, String.valueOf(vat));
                    item.put(resturant_slug_key, String.valueOf(resturant_slug));


                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Re-parses the org.json item into a Gson JsonObject, which is the form that
                // addCartProduct and the view model take.
                JsonParser parser = new JsonParser();
                gsonObject = parser.parse(item.toString()).getAsJsonObject(); // gsonObject is your final json object
                JsonElement choicesObject = parser.parse(choices1.toString()).getAsJsonObject();

                // Checks the mandatory choices in list order. A missing key or an array shorter
                // than the recorded min shows a dialog with the choice title and stops. The item
                // is added only when the last index is reached with i == 1. Example: mandatory ids
                // [7, 9] with mins [1, 2] and choices {7:[a], 9:[b]}: index 0 passes, index 1
                // fails because 1 < 2, and nothing is added.
                if (mandatoryChoicesListData.size() > 0) {
                    int i = 0;
                    for (int x = 0; x < mandatoryChoicesListData.size(); x++) {
                        Log.d("**************", "mandatoryChoicesListData: " + mandatoryChoicesListData.get(x));
                        if (!choices1.has(mandatoryChoicesListData.get(x).toString())) {
                            mandatoryItems = "false";
                            new SweetAlertDialog(mainActivity)
                                    .setTitleText(getString(R.string.mandatory_data) + " " + getString(R.string.from) + " " + mandatoryChoicesTitleListData.get(x))
                                    .show();
                            break;
                        } else {
                            try {
                                JSONArray mainjsonArray = choices1.getJSONArray(mandatoryChoicesListData.get(x).toString());
                                // The min recorded when parsing the choice; a selected count equal
                                // to it passes.
                                if (mainjsonArray.length() < mandatoryChoicesMinSizeListData.get(x)) {
                                    mandatoryItems = "false";
                                    i = 0;
                                    new SweetAlertDialog(mainActivity)
                                            .setTitleText(getString(R.string.mandatory_data) + " From " + mandatoryChoicesTitleListData.get(x))
                                            .show();
                                    break;
                                } else {
                                    mandatoryItems = "true";
                                    i = 1;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Index of the last mandatory choice. The add happens only on that
                            // pass, after every earlier choice has passed.
                            int mandatorySize = mandatoryChoicesListData.size() - 1;
                            if (mandatoryItems.equals("true") && i == 0) {
                                new SweetAlertDialog(mainActivity)
                                        .setTitleText(getString(R.string.mandatory_data))
                                        .show();
                            } else {
                                // Reached on the last index only after its own check set i to 1;
                                // earlier failures have already left the loop through break.
                                if (x == mandatorySize && i == 1) {

                                    if (mandatoryItems.equals("true") && i == 1) {
                                        Log.d("*****cartJsonObject", "****** cartJsonObject: \n" + item.toString());
                                        // The break ends the loop right after the add, so one tap
                                        // adds the meal once.
                                        addToCartOffline();

                                        break;
                                    } else {
                                        Toast.makeText(mainActivity, R.string.mandatory_data, 1).show();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Meals with no mandatory choice are added straight away, whatever subs are
                    // selected.
                    if (mandatoryChoicesListData.size() == 0) {
                        Log.d("*****cartJsonObject", "****** cartJsonObject: \n" + item.toString());
                        addToCartOffline();
                    }
                }

            } else {
                // Same JSON construction as the local branch, except that no SubChoice objects are
                // built. The server receives only the grouped ids.
                JSONObject item = new JSONObject();
                JSONObject choices1 = new JSONObject();
                try {
                    item.put(quantity_key, String.valueOf(quantity));
                    item.put(size_id_key, String.valueOf(size_id));

                    // Groups the checked sub ids by choice id exactly as in the branch above, one
                    // array per choice key.
                    if (subArrayList.size() > 0) {
                        try {
                            for (int i = 0; subArrayList.size() > i; i++) {
                                JSONArray subJsonArray = new JSONArray();

                                if (subArrayList.get(i).isChecked() == true) {
                                    String getChoiceId = subArrayList.get(i).getChoiceId();
                                    Log.i("outer***getChoiceId", "******: " + getChoiceId);

                                    for (int j = 0; subArrayList.size() > j; j++) {

                                        if (subArrayList.get(i).isChecked() == true) {
                                            if ((getChoiceId.equals(subArrayList.get(j).getChoiceId())) && (subArrayList.get(j).isChecked() == true)) {
                                                subJsonArray.put(subArrayList.get(j).getId());
                                                Log.i("inner***sub", "******: " + "for (int j = 0; subArrayList.size()>j; j++){" + subArrayList.get(i).getId());
                                            }
                                        }

                                    }
                                    Log.i("inner***sub", "******: " + subJsonArray.toString());
                                    Log.i("inner***sub", "mandatoryChoicesListData******: " + mandatoryChoicesListData.toString());
                                    choices1.put(getChoiceId, subJsonArray);
                                }
                            }
                            item.put(choices_key, choices1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    item.put(meal_id_key, String.valueOf(meal_id));
                    item.put(resturant_id_key, String.valueOf(resturant_id));
                    item.put(resturant_branch_id_key, String.valueOf(resturant_branch_id));
                    item.put(service_charge_key, String.valueOf(service_charge));
                    item.put(delivery_cost_key, String.valueOf(delivery_cost));
                    item.put(vat_key, String.valueOf(vat));
                    item.put(resturant_slug_key, String.valueOf(resturant_slug));


                } catch (Exception e) {
                    e.printStackTrace();
                }


                // gsonObject is replaced on every tap before validation, even when a mandatory
                // choice later fails.
                JsonParser parser = new JsonParser();
                gsonObject = parser.parse(item.toString()).getAsJsonObject(); // gsonObject is your final json object
                JsonElement choicesObject = parser.parse(choices1.toString()).getAsJsonObject();

                // Same ordered mandatory check as the local branch. The one difference is the
                // dialog text when a choice has too few selections, which here omits the choice
                // title.
                if (mandatoryChoicesListData.size() > 0) {
                    int i = 0;
                    for (int x = 0; x < mandatoryChoicesListData.size(); x++) {
                        Log.d("**************", "mandatoryChoicesListData: " + mandatoryChoicesListData.get(x));
                        if (!choices1.has(mandatoryChoicesListData.get(x).toString())) {
                            mandatoryItems = "false";
                            new SweetAlertDialog(mainActivity)
                                    .setTitleText(getString(R.string.mandatory_data) + " " + getString(R.string.from) + " " + mandatoryChoicesTitleListData.get(x))
                                    .show();
                            break;
                        } else {
                            try {
                                JSONArray mainjsonArray = choices1.getJSONArray(mandatoryChoicesListData.get(x).toString());
                                if (mainjsonArray.length() < mandatoryChoicesMinSizeListData.get(x)) {
                                    mandatoryItems = "false";
                                    i = 0;
                                    new SweetAlertDialog(mainActivity)
                                            .setTitleText(getString(R.string.mandatory_data))
                                            .show();
                                    break;
                                } else {
                                    mandatoryItems = "true";
                                    i = 1;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            int mandatorySize = mandatoryChoicesListData.size() - 1;
                            if (mandatoryItems.equals("true") && i == 0) {
                                new SweetAlertDialog(mainActivity)
                                        .setTitleText(getString(R.string.mandatory_data))
                                        .show();
                            } else {
                                if (x == mandatorySize && i == 1) {

                                    if (mandatoryItems.equals("true") && i == 1) {
                                        Log.d("*****cartJsonObject", "****** else if (i == mandatorySize && sent==true) ****** cartJsonObject: \n" + item.toString());
                                        // Sends the Gson item, together with the root view, the
                                        // meal image view and its URL, to the view model for the
                                        // network add.
                                        mViewModel.sendNetworkConnection_add_to_cart(binding.getRoot(), getContext(), binding.IMGMeal, mealIMG, gsonObject, mainActivity, getActivity());
                                        break;
                                    } else {
                                        Toast.makeText(mainActivity, R.string.mandatory_data, 1).show();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (mandatoryChoicesListData.size() == 0) {
                        Log.d("*****cartJsonObject", "****** else (mandatoryChoicesListData.size()==0) ****** cartJsonObject: \n" + item.toString());
                        // With no mandatory choices, the item is sent as soon as it is built.
                        mViewModel.sendNetworkConnection_add_to_cart(binding.getRoot(), getContext(), binding.IMGMeal, mealIMG, gsonObject, mainActivity, getActivity());
                    }
                }
            }
        });

        // Opens the meal image in a full-screen dialog. Nothing happens when the meal had no image
        // URL, because the gallery list is then empty.
        binding.IMGMeal.setOnClickListener(view -> {
            if (sliderProductGalleryList.size() > 0) {
                // The stored URL already had "resize200" replaced when it was added, so this
                // second replaceAll finds nothing more to change.
                mainActivity.showFullIVDialog(getContext(), sliderProductGalleryList.get(0).getImg().replaceAll("resize200", "source"));
            }
        });
        return v;
    }

    /**
     * Builds an Items entry from the screen state and adds it to the local cart. Uses the current
     * priceValue, priceValueAdded, quantity, size_id and the subChoices list built by the tap that
     * called it.
     */
    private void addToCartOffline() {
        try {
            // Creates the local cart list when it is empty, and also when reading it throws,
            // before anything is added.
            if (variable.getListOfCartProducts().size() > 0) {
            } else {
                Variable.createNew(gson);
            }
        } catch (Exception e) {
            Variable.createNew(gson);
        }

        Items items = new Items();
        items.setId(String.valueOf(meal_id));
        items.setTitleAr(mealTitle);
        items.setTitleEn(mealTitle);
        items.setMealImg(mealIMG);
        items.setUnavailableBranches(mealUnavailableBranches);
        // Stored price is the base/size price with the checked subs' prices, as the screen shows
        // it; the subs are also kept in subChoices, and subChoicesPrice is fixed at "0.00".
        items.setPrice(String.valueOf(priceValue + priceValueAdded));
        items.setQuantity(String.valueOf(quantity));
        items.setSizeId(String.valueOf(size_id));
        items.setComment("");
        // Constant item id used for every locally stored entry.
        items.setItemId("0000");
        items.setSubChoices(subChoices);
        items.setSubChoicesPrice("0.00");
        // Primary and total both equal that price times quantity, e.g. (45 + 5) * 2 = 100.0.
        items.setPrimaryPrice(String.valueOf((priceValue + priceValueAdded) * Float.valueOf(quantity)));
        items.setTotalPrice(String.valueOf((priceValue + priceValueAdded) * Float.valueOf(quantity)));

        // If the first call throws, it is made once more with the same arguments. An exception
        // from that second call is not caught here.
        try {
            variable.addCartProduct(items, binding.getRoot(), getContext(), gson, binding.IMGMeal, mealIMG, mainActivity, gsonObject);
        } catch (Exception e) {
            variable.addCartProduct(items, binding.getRoot(), getContext(), gson, binding.IMGMeal, mealIMG, mainActivity, gsonObject);
        }
    }

    /**
     * This method to initialize Recycler view
     */
    private void initRecyclerView() {
        // getActivity() must be non-null, which holds because this runs from onCreateView while
        // the fragment is attached.
        mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.RVSize.setLayoutManager(mLayoutManager);
        sizeAdapter = new sizeAdapter(getContext(), adapterInterface);
        binding.RVSize.setAdapter(sizeAdapter);


        mHorizontalLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.RVChoices.setLayoutManager(mHorizontalLayoutManager);
        // The choice adapter gets subAdapterInterface, so taps on sub-items inside each group come
        // back to this fragment.
        mealAdapter = new ChoiceAttrAdapter(getContext(), subAdapterInterface);
        binding.RVChoices.setAdapter(mealAdapter);
    }

    /**
     * Size tap: stores the tapped size id and makes its price the unit price, both in priceValue
     * and in mealPrice, which UpdatePriceValue reads. Example: size price "55", checked subs
     * adding 5, quantity 2 gives (55 + 5) * 2 = 120.0.
     */
    sizeAdapter.SizeAdapterInterface adapterInterface = new sizeAdapter.SizeAdapterInterface() {
        @Override
        public void OnItemClicked(String id_value, String mealPrice, String currency) {
            // RecyclerView throws if notified while it is computing a layout, so the immediate
            // refresh is skipped then. The refresh posted below runs on the next main-loop pass
            // either way.
            if (!binding.RVSize.isComputingLayout()) {
                sizeAdapter.notifyDataSetChanged();
            }
            size_id = id_value;
            priceValue = Float.valueOf(mealPrice);
            float totalPrice = Float.valueOf(priceValue) * Float.valueOf(quantity);
            MealDetailsFragment.this.mealPrice = mealPrice;
            UpdatePriceValue();
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    sizeAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Sub tap: scans subArrayList for the first entry matching one of four cases. Each matched
     * case updates the checked flags in ChoicesListData and subArrayList, reprices, refreshes and
     * returns, so removing at index i inside the loop never skips an entry. If nothing matches,
     * the max check below decides whether the tap is refused or the sub is added.
     */
    subChoiceAttAdapter.SubAdapterInterface subAdapterInterface = new subChoiceAttAdapter.SubAdapterInterface() {
        @Override
        public void OnItemClicked(int ChoicePosition, int position, String choice_id, String item_id, Boolean check_value, String title_value, String price, int max, int min) {
            Sub sub = new Sub();
            sub.setChoicePosition(ChoicePosition);
            sub.setPosition(position);
            sub.setChoiceId(choice_id);
            sub.setIsChecked(check_value);
            sub.setId(item_id);
            sub.setTitle(title_value);
            sub.setPrice(price);
            sub.setMax(max);
            sub.setMin(min);

            try {
                for (int i = 0; subArrayList.size() > i; i++) {
                    // Single-select case where the same item id is already stored: the old entry
                    // is replaced by the new Sub, moved to the end of the list, and the item is
                    // checked again in ChoicesListData. numcheck does not change.
                    if (subArrayList.get(i).getId().equals(item_id) && check_value == true && max == 1) {
                        // if sub item exist --> remove and add again value gitting changed and map updated with each other
                        Log.i("status", "if ( subArrayList.get(i).getId().equals(item_id) && check_value==true && max == 1)");
                        // the code here to make last item chosed in choice is = clicked item

                        ChoicesListData.get(subArrayList.get(i).getChoicePosition()).getSub().get(subArrayList.get(i).getPosition()).setIsChecked(false);

                        Log.i("subArrayList.remove(i);", "else if ( subArrayList.get(i).getChoiceId().equals(choice_id) && !subArrayList.get(i).getId().equals(item_id) && check_value==true && subArrayList.get(i).isChecked()==true && max == 1)");
                        Log.i("subArrayList.remove(i);", "subId: " + subArrayList.get(i).getId() + "choice id" + subArrayList.get(i).getChoiceId());
                        subArrayList.remove(i);

                        Log.i("subArrayList.add(sub);", "else if ( subArrayList.get(i).getChoiceId().equals(choice_id) && !subArrayList.get(i).getId().equals(item_id) && check_value==true && subArrayList.get(i).isChecked()==true && max == 1)");
                        Log.i("subArrayList.add(sub);", "subId: " + sub.getId() + "choice id" + sub.getChoiceId());
                        subArrayList.add(sub);

                        ChoicesListData.get(ChoicePosition).getSub().get(position).setIsChecked(check_value);
                        UpdatePriceValue();
                        if (!binding.RVChoices.isComputingLayout()) {
                            subAdapter.notifyDataSetChanged();
                        }
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                mealAdapter.notifyDataSetChanged();
                                subAdapter.notifyDataSetChanged();
                            }
                        });
                        return;

                    } else if (subArrayList.get(i).getChoiceId().equals(choice_id) && !subArrayList.get(i).getId().equals(item_id) && check_value == true && subArrayList.get(i).isChecked() == true && max == 1) {
                        // if the choose id is exist and sub are different sub set old item again un checked and make the new sub checked True
                        // if max is one make the price
                        Log.i("status", "else if ( subArrayList.get(i).getChoiceId().equals(choice_id) && !subArrayList.get(i).getId().equals(item_id) && check_value==true && subArrayList.get(i).isChecked()==true && max == 1)");
                        priceValueAdded = priceValueAdded + Float.valueOf(price);
                        // the code here to make last item chosed in choice is = clicked item
                        ChoicesListData.get(subArrayList.get(i).getChoicePosition()).getSub().get(subArrayList.get(i).getPosition()).setIsChecked(false);


                        Log.i("subArrayList.remove(i);", "else if ( subArrayList.get(i).getChoiceId().equals(choice_id) && !subArrayList.get(i).getId().equals(item_id) && check_value==true && subArrayList.get(i).isChecked()==true && max == 1)");
                        Log.i("subArrayList.remove(i);", "subId: " + subArrayList.get(i).getId() + "choice id" + subArrayList.get(i).getChoiceId());
                        subArrayList.remove(i);


                        Log.i("subArrayList.add(sub);", "else if ( subArrayList.get(i).getChoiceId().equals(choice_id) && !subArrayList.get(i).getId().equals(item_id) && check_value==true && subArrayList.get(i).isChecked()==true && max == 1)");
                        Log.i("subArrayList.add(sub);", "subId: " + sub.getId() + "choice id" + sub.getChoiceId());
                        subArrayList.add(sub);

                        // UpdatePriceValue recomputes priceValueAdded from subArrayList, so the
                        // total now counts the new item's price instead of the replaced one's.
                        UpdatePriceValue();
                        ChoicesListData.get(ChoicePosition).getSub().get(position).setIsChecked(check_value);
                        variable.setSubArrayList(subArrayList);

                        if (!binding.RVChoices.isComputingLayout()) {
                            subAdapter.notifyDataSetChanged();
                        }
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                mealAdapter.notifyDataSetChanged();
                                subAdapter.notifyDataSetChanged();
                            }
                        });
                        return;

                    } else if (subArrayList.get(i).getChoiceId().equals(choice_id) && subArrayList.get(i).getId().equals(item_id) && check_value == false) {
                        // else if Sub items stored in arraylist and it in arraylist so check_box un-checked --> remove item from arraylist
                        Log.i("status", "else if ( subArrayList.get(i).getChoiceId().equals(choice_id) && subArrayList.get(i).getId().equals(item_id) && check_value==false )");
                        ChoicesListData.get(subArrayList.get(i).getChoicePosition()).getSub().get(subArrayList.get(i).getPosition()).setIsChecked(false);

                        Log.i("subArrayList.remove(i);", "else if ( subArrayList.get(i).getChoiceId().equals(choice_id) && subArrayList.get(i).getId().equals(item_id) && check_value==false )");
                        Log.i("subArrayList.remove(i);", "subId: " + subArrayList.get(i).getId() + "choice id" + subArrayList.get(i).getChoiceId());
                        subArrayList.remove(i);
                        UpdatePriceValue();
                        ChoicesListData.get(ChoicePosition).decNumcheck();
                        ChoicesListData.get(ChoicePosition).getSub().get(position).setIsChecked(check_value);
                        variable.setSubArrayList(subArrayList);
                        if (!binding.RVChoices.isComputingLayout()) {
                            subAdapter.notifyDataSetChanged();
                        }
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                mealAdapter.notifyDataSetChanged();
                                subAdapter.notifyDataSetChanged();
                            }
                        });
                        return;

                    } else if (subArrayList.get(i).getChoiceId().equals(choice_id) && check_value == true && max == 1) {
                        Log.i("status", "else if ( subArrayList.get(i).getChoiceId().equals(choice_id) && check_value==true && max == 1)");
                        ChoicesListData.get(subArrayList.get(i).getChoicePosition()).getSub().get(subArrayList.get(i).getPosition()).setIsChecked(false);
                        priceValueAdded = priceValueAdded + Float.valueOf(price);
                        Log.i("subArrayList.remove(i);", "else if ( subArrayList.get(i).getChoiceId().equals(choice_id) && check_value==true && max == 1)");
                        Log.i("subArrayList.remove(i);", "subId: " + subArrayList.get(i).getId() + "choice id" + subArrayList.get(i).getChoiceId());
                        subArrayList.remove(i);
                        subArrayList.add(sub);
                        Log.i("subArrayList.add(sub);", "else if ( subArrayList.get(i).getChoiceId().equals(choice_id) && check_value==true && max == 1)");
                        Log.i("subArrayList.add(sub);", "subId: " + sub.getId() + "choice id" + sub.getChoiceId());

                        ChoicesListData.get(ChoicePosition).getSub().get(position).setIsChecked(check_value);
                        variable.setSubArrayList(subArrayList);
                        if (!binding.RVChoices.isComputingLayout()) {
                            subAdapter.notifyDataSetChanged();
                        }
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                mealAdapter.notifyDataSetChanged();
                                subAdapter.notifyDataSetChanged();
                            }
                        });

                        return;

                    }
                }
            } catch (Exception e) {
            }
            // Reached when no stored entry matched. In a multi-select group that already has max
            // selections, the tap is refused with a toast and the item is unchecked again.
            // Example: max 3, numcheck 3, and a fourth tap is rejected. Single-select groups are
            // left out here, because their swaps are handled in the loop.
            if (Integer.valueOf(ChoicesListData.get(ChoicePosition).getNumcheck()).equals(max) && max != 1) {
                Toast.makeText(getContext(), getString(R.string.max_selection_is) + max, Toast.LENGTH_SHORT).show();
                sub.setIsChecked(false);
                ChoicesListData.get(ChoicePosition).getSub().get(position).setIsChecked(false);
                if (!binding.RVChoices.isComputingLayout()) {
                    subAdapter.notifyDataSetChanged();
                }
                // A delayed refresh gives the RecyclerView time to finish its current layout
                // before the unchecked state is drawn.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mealAdapter.notifyDataSetChanged();
                        subAdapter.notifyDataSetChanged();
                    }
                }, 100);
                if (!binding.RVChoices.isComputingLayout()) {
                    subAdapter.notifyDataSetChanged();
                }
                return;
            } else if (ChoicesListData.get(ChoicePosition).getNumcheck() < ChoicesListData.get(ChoicePosition).getMax() && check_value == true) {
                // if current choice max number don't reach yet and you are going to add new item in the choice
                ChoicesListData.get(ChoicePosition).getSub().get(position).setIsChecked(check_value);
                subArrayList.add(sub);
                Log.i("subArrayList.add(sub);", "else if (ChoicesListData.get(ChoicePosition).getNumcheck() < ChoicesListData.get(ChoicePosition).getMax()  && check_value==true)");
                Log.i("subArrayList.add(sub);", "subId: " + sub.getId() + "choice id" + sub.getChoiceId());
                priceValueAdded = priceValueAdded + Float.valueOf(price);
                UpdatePriceValue();
                ChoicesListData.get(ChoicePosition).incNumcheck();
                variable.setSubArrayList(subArrayList);
            }
            if (!binding.RVChoices.isComputingLayout()) {
                subAdapter.notifyDataSetChanged();
            }
            // Refreshes both adapters after 100 ms so that the checked state set above is shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mealAdapter.notifyDataSetChanged();
                    subAdapter.notifyDataSetChanged();
                }
            }, 100);
            if (!binding.RVChoices.isComputingLayout()) {
                subAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Test method this is for displaying data in case
     */
    private void testPrintSubList() {
        // Logs every entry of subArrayList and, for checked ones, rewrites the two price labels
        // from priceValue, quantity and that sub's price.
        for (int i = 0; subArrayList.size() > i; i++) {
            if (subArrayList.get(i).isChecked() == true) {
                float price = Float.valueOf(priceValue) * Float.valueOf(quantity);
                String priceString = String.format(Locale.ENGLISH, "%.2f", String.valueOf(price));
                price = Float.valueOf(priceString) + Float.valueOf(subArrayList.get(i).getPrice());
                price = Float.valueOf(String.format(Locale.ENGLISH, "%.2f", String.valueOf(price)));

                priceString = String.format(Locale.ENGLISH, "%.2f", String.valueOf(price));
                binding.TVPriceSelection.setText(priceString + " " + currency);
                binding.TXTPrice.setText("price (" +
                        priceString + " " + currency +
                        getString(R.string.egyptian_pound));
            }
            Log.d("***SubChoices List***", " choice_ID: " + subArrayList.get(i).getChoiceId() + ", ID: " + subArrayList.get(i).getId() + ", check_value: " + subArrayList.get(i).isChecked() + ", price: " + subArrayList.get(i).getPrice() + ", title: " + subArrayList.get(i).getTitle());
        }
        // Publishes the current selection list to variable after the loop.
        variable.setSubArrayList(subArrayList);
    }

    /**
     * Creates the ViewModel scoped to this fragment and observes the meal response with the view
     * lifecycle. The observer therefore stops when the view is destroyed and is attached again if
     * the view is recreated.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(MealDetailsViewModel.class);

        mainActivity.changeBackIconVisibleStatus(); // to show back icon button


        // Clears the toolbar title until the meal title arrives in the response.
        mainActivity.setTvToolbar("");

        // parsing ViewModel
        mViewModel.init(getContext());


        // Show meal details  -----------------------------------------------------------------------
        try {
            // Runs for each emitted response. It clears and rebuilds the size, choice, mandatory
            // and gallery lists, so a repeated emission replaces the data instead of duplicating
            // it.
            mViewModel.getShowMealObjectResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object mealDataObject) {
                    String dataMessage = "";
                    try {
                        // Serialises the response with Gson and re-parses it as org.json, so
                        // fields can be read by name without a typed model.
                        JSONObject dataJsonObject = new JSONObject(new Gson().toJson(mealDataObject));
                        dataMessage = (dataJsonObject.getString("message"));
                        Log.e("TAG", "dataJsonObject message** : \n" + dataMessage);

                        // && binds tighter than ||, so this reads as (non-null and "success") or
                        // empty. Any other message is shown in a dialog, the content and cart
                        // button are hidden, and parsing stops.
                        if (dataMessage != null && dataMessage.equals("success") || dataMessage.equals("")) {
                            binding.BTNAddToCart.setVisibility(View.VISIBLE);
                        } else {
                            new SweetAlertDialog(getContext())
                                    .setTitleText(dataMessage)
                                    .show();
                            binding.BTNAddToCart.setVisibility(View.GONE);
                            binding.clData.setVisibility(View.GONE);
                            binding.TVChooseSize.setVisibility(View.GONE);
                            binding.RVSize.setVisibility(View.GONE);
                            binding.RVChoices.setVisibility(View.GONE);
                            return;
                        }
                        JSONObject dataResponseJsonObject = dataJsonObject.getJSONObject("data");

                        Log.e("TAG", "dataJsonObject response** : \n" + dataResponseJsonObject);

                        SizeListData.clear();
                        ChoicesListData.clear();
                        mandatoryChoicesListData.clear();
                        mandatoryChoicesTitleListData.clear();
                        mandatoryChoicesMinSizeListData.clear();
                        sliderProductGalleryList.clear();
                        mealIMG = dataResponseJsonObject.getString(image);
                        Log.i("*****mealIMG", "onChanged: " + mealIMG);

                        mealTitle = dataResponseJsonObject.getString(title);
                        mealDescription = dataResponseJsonObject.getString(description);
                        mealUnavailableBranches = dataResponseJsonObject.getString(unavailableBranches);
                        // Example: price "50" and discount_price "40" give mealPrice "40". A
                        // discount of "0", "0.00" or "0.000" keeps "50".
                        mealPrice = dataResponseJsonObject.getString(price);
                        String discount = dataResponseJsonObject.getString(discount_price);

                        binding.TVMealTitle.setText(mealTitle);
                        mainActivity.setTvToolbar(mealTitle);
                        binding.TVMealDescription.setText(mealDescription);


                        if (!(discount == null || discount.equals("0") || discount.equals("0.00") || discount.equals("0.000"))) {
                            mealPrice = dataResponseJsonObject.getString(discount_price);
                        }

                        priceValue = Float.valueOf(mealPrice);
                        // These labels use Float's default text, e.g. "40.0". UpdatePriceValue at
                        // the end of the observer rewrites them with fixed decimals.
                        float totalPriceFinal = (Float.valueOf(priceValue) * Float.valueOf(quantity));
                        new DecimalFormat("#.00");
                        binding.BTNAddToCart.setVisibility(View.VISIBLE);

                        binding.TVPriceSelection.setText(totalPriceFinal + " " + currency);
                        binding.TXTPrice.setText("price (" +
                                totalPriceFinal + " " + currency +
                                getString(R.string.egyptian_pound));

                        // Picasso shows the placeholder drawable until the image loads. The
                        // gallery entry is added only when there is a URL.
                        if (!mealIMG.equals("")) {
                            Picasso.get().load(mealIMG)
                                    .placeholder(R.drawable.bazooka_new_copy_)
                                    .into(binding.IMGMeal);
                            Image image = new Image();
                            image.setImg(mealIMG.replaceAll("resize200", "source"));
                            sliderProductGalleryList.add(image);
                        } else {
                            binding.IMGMeal.setVisibility(View.GONE);
                        }
                        // When the response has no choices object, the choice list is hidden and
                        // choiceJsonObject stays null. The length() call in the choices block then
                        // throws, and that block's catch hides the list again.
                        JSONObject choiceJsonObject = null;
                        try {
                            choiceJsonObject = dataResponseJsonObject.getJSONObject(choices_key);
                            Log.e("TAG", "choicesJsonObject response** : \n" + choiceJsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            binding.RVChoices.setVisibility(View.GONE);
                        }
                        // Reading size JsonArray
                        try {
                            // A missing "sizes" key throws, and SizeListData stays empty, so the
                            // branch below hides the size views and sets size_id to "".
                            JSONArray jsonArray = dataResponseJsonObject.getJSONArray("sizes");
                            if (jsonArray != null && jsonArray.length() != 0) {
                                binding.TXTPrice.setText("price (" +
                                        mealPrice + " " + currency + getString(R.string.egyptian_pound));
                                binding.TVMealDescription.append("\n" + getContext().getString(R.string.price) + " (" + mealPrice + " " + currency + getString(R.string.egyptian_pound));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject sizeJsonObject = jsonArray.getJSONObject(i);
                                    int id_value = sizeJsonObject.getInt(id);
                                    String title_value = sizeJsonObject.getString(size);
                                    String price_value = sizeJsonObject.getString(price);
                                    String discount_price_value = sizeJsonObject.getString(discount_price);
                                    Size size = new Size();
                                    size.setId(String.valueOf(id_value));
                                    // The first size is checked initially and its id is used as
                                    // size_id until the user taps another one.
                                    if (i == 0) {
                                        size.setIsChecked(true);
                                        size_id = String.valueOf(id_value);
                                    } else {
                                        size.setIsChecked(false);
                                    }
                                    size.setSize(title_value);
                                    size.setPrice(price_value);
                                    size.setDiscountPrice(discount_price_value);
                                    SizeListData.add(size);
                                    Log.e("SizeData", "SizeData Json response** : \n" + "Title" + title + "\n" + "id_value" + id_value + "\n" + "choiceId_value" + title_value + "\n" + "price_value" + price_value + "\n" + "discount_price_value" + discount_price_value);
                                }
                            } else {
                                binding.TXTPrice.setVisibility(View.VISIBLE);
                                binding.TXTPrice.setText("price (" +
                                        mealPrice + " " + currency + getString(R.string.egyptian_pound));
                                binding.TVMealDescription.append("\n" + getContext().getString(R.string.price) + " (" + mealPrice + " " + currency + getString(R.string.egyptian_pound));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            // With more than one size the picker is shown. With exactly one, it is
                            // hidden and that size's id is used without any tap. With none,
                            // size_id becomes "" so the cart item carries an empty size.
                            if (SizeListData.size() > 0) {
                                sizeAdapter.setList(SizeListData);
                                sizeAdapter.notifyDataSetChanged();

                                if (SizeListData.size() > 1) {
                                    binding.RVSize.setVisibility(View.VISIBLE);
                                } else if (SizeListData.size() == 1) {
                                    size_id = SizeListData.get(0).getId();
                                    binding.RVSize.setVisibility(View.GONE);
                                    binding.TVChooseSize.setVisibility(View.GONE);
                                } else {
                                    binding.RVSize.setVisibility(View.GONE);
                                    binding.TVChooseSize.setVisibility(View.GONE);
                                }
                            } else {
                                binding.RVSize.setVisibility(View.GONE);
                                binding.TVChooseSize.setVisibility(View.GONE);
                                size_id = "";
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.TVChooseSize.setVisibility(View.GONE);
                            binding.RVSize.setVisibility(View.GONE);
                            if (!mealPrice.equals("") &&
                                    !(discount == null || discount.equals("0") ||
                                            discount.equals("0.00") || discount.equals("0.000"))) {
                                binding.TVMealDescription.setText(mealDescription +
                                        " (" +
                                        discount +
                                        currency +
                                        getContext().getString(R.string.egp_instead_of) +
                                        " " + mealPrice +
                                        currency +
                                        getContext().getString(R.string.egyptian_pound));

                            } else if (!mealPrice.equals("")) {
                                binding.TVMealDescription.setText(mealDescription +
                                        " (" +
                                        mealPrice +
                                        currency +
                                        getActivity().getString(R.string.egyptian_pound));
                            }
                        }

                        try {
                            // Parses each choice key into a Choice with min, max, title and its
                            // subs. Each sub records its index z within the group, starts
                            // unchecked and carries the group's min and max. Key order follows
                            // JSONObject iteration.
                            if (choiceJsonObject.length() > 0) {

                                Iterator<String> iter = choiceJsonObject.keys();
                                // Last sub object read; its choice id marks a mandatory choice
                                JSONObject subChoiceObject = null;
                                while (iter.hasNext()) {
                                    String key = iter.next();
                                    Choice choice = new Choice();
                                    JSONObject choicesObject = choiceJsonObject.getJSONObject(key);
                                    try {
                                        // Reading choiceJsonArray
                                        String id_value = choicesObject.getString(id);
                                        int min_value = choicesObject.getInt("min");
                                        int max_value = choicesObject.getInt("max");
                                        String title_value = choicesObject.getString(title);
                                        Log.e("TAG", "title** : \n" + title_value);
                                        JSONArray subChoiceArray = choicesObject.getJSONArray("sub");
                                        if (subChoiceArray != null) {
                                            // A new list per choice, so setSub below gives each
                                            // Choice its own subs.
                                            SubListData = new ArrayList<>();
                                            // Reading Sub Json Array
                                            for (int z = 0; z < subChoiceArray.length(); z++) {
                                                subChoiceObject = subChoiceArray.getJSONObject(z);
                                                String id_value_sub = subChoiceObject.getString(id);
                                                String choice_id_value_sub = subChoiceObject.getString(choiceId);
                                                String title_value_sub = subChoiceObject.getString(title);
                                                String price_value_sub = subChoiceObject.getString(price);
                                                String item_num_value_sub = subChoiceObject.getString(item_num);

                                                Sub sub = new Sub();
                                                sub.setPosition(z);
                                                sub.setIsChecked(false);
                                                sub.setChoiceId(choice_id_value_sub);
                                                sub.setId(id_value_sub);
                                                sub.setPrice(price_value_sub);
                                                sub.setTitle(title_value_sub);
                                                sub.setMin(min_value);
                                                sub.setMax(max_value);
                                                SubListData.add(sub);
                                                Log.e("SubDataMain", "SubData Json response** : \n" + "Title" + " " + title + "\n" + "position" + " " + z + "\n" + "id_value" + " " + id_value_sub + "\n" + "choiceId_value" + " " + choice_id_value_sub + "\n" + "title_value" + " " + title_value_sub + "\n" + "price_value" + " " + price_value_sub + "\n" + "choice_min" + " " + min_value + "\n" + " " + max_value);
                                            }
                                        }
                                        // Entries added here line up by index with the other two
                                        // mandatory lists and are walked in that order by Add to
                                        // Cart.
                                        if (min_value > 0) {
                                            mandatoryChoicesListData.add(subChoiceObject.getString(choiceId));
                                            mandatoryChoicesTitleListData.add(title_value);
                                            mandatoryChoicesMinSizeListData.add(min_value);
                                        }

                                        choice.setId(id_value);
                                        choice.setMax(max_value);
                                        choice.setMin(min_value);
                                        choice.setTitle(title_value);
                                        choice.setSub(SubListData);
                                        ChoicesListData.add(choice);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // The adapter is attached again with the full list so that the groups
                            // appear. With no choices, the list is hidden.
                            if (ChoicesListData.size() > 0) {
                                mealAdapter.setList(ChoicesListData);
                                binding.RVChoices.setAdapter(mealAdapter);
                                mealAdapter.notifyDataSetChanged();
                            } else {
                                binding.RVChoices.setVisibility(View.GONE);
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 1500);
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.RVChoices.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Outside the try, so it also runs after a JSON error part-way through. Unless
                    // the message signals an error, prices are recomputed and the cart button is
                    // shown.
                    if (dataMessage != null && !dataMessage.equals("success") && !dataMessage.equals("")) {
                        binding.BTNAddToCart.setVisibility(View.GONE);
                    } else {
                        UpdatePriceValue();
                        binding.BTNAddToCart.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes the total from mealPrice, the prices of every checked entry in subArrayList and
     * quantity. It writes the result into the cart button, the selection label and the price
     * label. It reads mealPrice, not priceValue; the observer and the size callback set the two
     * together.
     */
    private void UpdatePriceValue() {
        try {
            Log.d("****priceValueAdded", "UpdatePriceValue: " + priceValueAdded);
            // Reset before summing, so priceValueAdded always equals the current selection's sum,
            // whatever was added to it earlier.
            priceValueAdded = 0;
            JSONArray subJsonArray = new JSONArray();
            for (int i = 0; subArrayList.size() > i; i++) {
                if (subArrayList.get(i).isChecked()) {
                    priceValueAdded = priceValueAdded + Float.valueOf(subArrayList.get(i).getPrice());
                }
            }
            Log.i("inner***sub ", "**priceValueAdded******: " + priceValueAdded);
            Log.d("****priceValueAdded", "UpdatePriceValue: " + priceValueAdded);
            // Formatted with one extra digit which is then cut off: 3 decimals on that host, 2 otherwise
            Double totalPriceFinalPrimary = Double.valueOf(Double.valueOf(mealPrice) + Double.valueOf(priceValueAdded)) * quantity;
            String totalPriceFinal = "";
            String errorTotalPrice;
            if (Variable.getRootUrl().contains("shop-kw.example")) {
                errorTotalPrice = String.format("%.4f", totalPriceFinalPrimary);
                totalPriceFinal = errorTotalPrice.substring(0, errorTotalPrice.length() - 1);
            } else {
                totalPriceFinal = String.format("%.3f", totalPriceFinalPrimary);
                totalPriceFinal = totalPriceFinal.substring(0, totalPriceFinal.length() - 1);
            }


            // The button label carries the same formatted total as the two price labels below.
            binding.BTNAddToCart.setText(getString(R.string.meal_details_fragment_successfully_add_to_cart) +
                    " (" +
                    totalPriceFinal + " " + currency +
                    getString(R.string.egyptian_pound));
            binding.TVPriceSelection.setText(totalPriceFinal + " " + currency);
            binding.TXTPrice.setText("price (" +
                    totalPriceFinal + " " + currency +
                    getString(R.string.egyptian_pound));

            binding.TVPriceSelection.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            binding.BTNAddToCart.setText(getString(R.string.meal_details_fragment_successfully_add_to_cart));
            binding.TVPriceSelection.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the hardware back key while this screen is shown, popping the back stack to
     * menuFragment and keeping that destination.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        // A view's key listener fires only while the view has focus, so the root is made focusable
        // and given focus first.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting on ACTION_UP only means one back press pops once instead of twice (down
                // and up).
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Passing false keeps menuFragment on the stack and removes only what lies
                    // above it.
                    Navigation.findNavController(binding.getRoot()).popBackStack(R.id.menuFragment, false);
                    return true;
                }
                return false;
            }
        });
    }
}
