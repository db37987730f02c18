/*
 * Shows the restaurant menu as a vertical list of sections kept in step with a horizontal tab
 * strip, and runs a branch-picker dialog with two linked spinners. onCreateView builds both lists
 * and wires scrolling and toolbar clicks. onActivityCreated then asks the view model for meals,
 * restaurant status, regions, areas, app version and cart, and registers observers that fill the
 * adapters and spinner lists when data arrives. Meal data already cached in Variable is shown at
 * once instead of being requested again. The static city and region fields keep the dialog's
 * choice across instances, and a branch change is sent only once both ids differ from "0".
 */
package com.privoza.bazooka.ui.menuFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.MenuFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.AppVersionResponse;
import com.privoza.bazooka.network.models.GetAllMealsResponse;
import com.privoza.bazooka.network.models.GetRegionResponse;
import com.privoza.bazooka.network.models.Items;
import com.privoza.bazooka.network.models.RegionAreaData;
import com.privoza.bazooka.ui.menuFragment.menuAdapter.mealAdapter;
import com.privoza.bazooka.ui.menuFragment.menuAdapter.menuAdapter;
import com.privoza.bazooka.ui.menuFragment.menuAdapter.menuSelectionAdapter;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends BaseFragment {
    /**
     * Set first in onCreateView; every other method reaches its views through it, so it must exist
     * before the observers or listeners run.
     */
    MenuFragmentBinding binding;
    View v;
    private MenuViewModel mViewModel;
    /**
     * Assigned only when showChangeBranch inflates the dialog. Until then the region and area
     * observers touch them inside try blocks, so data that arrives before the dialog exists is
     * only kept in the lists.
     */
    Spinner METCity, METRegion;
    Dialog dialog;
    private static final String TAG = "MenuFragment";
    LinearLayoutManager mLayoutManager, mHorizontalLayoutManager;
    menuAdapter menuAdapter;
    menuSelectionAdapter menuSelectionAdapter;
    /**
     * Index of the first visible menu section. The scroll listener and tab taps both write it, and
     * onStart and the meal observers use it to restore the tab strip.
     */
    int scrollVerticalPos = 0;
    int scrollHorizontalPos = 0;
    int branchDataStatus = 0;
    /**
     * adapter lists regionData for METCity and adapterCity lists areaByRegionData for METRegion.
     * The observers replace both with new instances over the same lists.
     */
    ArrayAdapter<String> adapter, adapterCity;
    Boolean branchData = false;
    Gson gson;
    /**
     * Compared with "LoggedIn" to choose between syncing the offline cart and showing the local
     * badge count.
     */
    String loginStatus = " ";
    List<Items> listOfCartProducts;
    List<JsonObject> listOfCartProductObjects;
    /**
     * Fallback value used by the update check when the installed package's version name can't be
     * read.
     */
    String myVersionName = "1.11";
    /**
     * Parallel lists: for each position the label list holds the text shown in the spinner and the
     * ID list holds the matching id. Index 0 is always the placeholder prompt.
     */
    ArrayList<String> regionData = new ArrayList<String>();
    ArrayList<String> regionIDData = new ArrayList<String>();
    /**
     * Same layout as the region lists, but for the areas of the chosen city; filled by the area
     * observers.
     */
    ArrayList<String> areaByRegionData = new ArrayList<String>();
    ArrayList<String> areaByRegionIDData = new ArrayList<String>();
    String userCity, userRegion;
    /**
     * Static so the chosen city and region survive a new fragment instance. An id of "0" means
     * nothing is chosen, and the confirm button checks for it.
     */
    static int CityNamePos;
    static String CityName = "";
    static String cityID = "0";
    static int RegionNamePos;
    static String RegionName = "";
    static String RegionID = "0";
    /**
     * Instance used only for getListOfCartProducts; the other Variable members are reached
     * statically.
     */
    Variable variable = new Variable();

    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is inflated before initRecyclerView, which sets layout managers and adapters
        // on its two RecyclerViews.
        binding = DataBindingUtil.inflate(inflater, R.layout.menu_fragment, container, false);
        v = binding.getRoot();
        initRecyclerView();
        gson = new Gson();
        userCity = SharedPrefManager.getDefaults("userCity", getContext());
        userRegion = SharedPrefManager.getDefaults("userRegion", getContext());


        // Keeps the tab strip in step with the vertical list. It acts only when scrolling stops,
        // and only if the first visible section has changed, so an idle event at the same position
        // does not redraw the strip.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    LinearLayoutManager layoutManager
                            = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());

                    // Example: the user flings down to section 3, so findFirstVisibleItemPosition
                    // returns 3. Both positions become 3, the strip scrolls to tab 3 and that tab
                    // is highlighted.
                    if (scrollVerticalPos != layoutManager.findFirstVisibleItemPosition()) {
                        scrollVerticalPos = layoutManager.findFirstVisibleItemPosition();
                        scrollHorizontalPos = scrollVerticalPos;
                        Log.d(TAG, "onCreateView: ***Scroll" + scrollVerticalPos);
                        binding.horizontalRecyclerView.scrollToPosition(scrollVerticalPos);
                        menuSelectionAdapter.setSelectedItemPos(scrollVerticalPos);
                        menuSelectionAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Navigation errors are swallowed. navigate throws if the current destination has no such
        // action, for example after a quick double tap has already left this screen.
        mainActivity.ivExtraInfo.setOnClickListener(view -> {
            try {
                Navigation.findNavController(v).navigate(R.id.action_menuFragment_to_extraInfoFragment);
            } catch (Exception e) {

            }
        });
        mainActivity.ivSearch.setOnClickListener(view -> {
            try {
                Navigation.findNavController(v).navigate(R.id.action_menuFragment_to_searchFragment);
            } catch (Exception e) {

            }
        });
        // The installed version name is read here so that the update observer compares the
        // server's version with the real one. If the lookup fails, the default stays.
        Context context = getActivity().getApplicationContext();
        PackageManager manager = context.getPackageManager();
        String name = context.getPackageName();
        try {
            myVersionName = manager.getPackageInfo(name, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The toolbar branch label opens the picker only when a non-blank JWT is stored. Otherwise
        // it shows a prompt to log in.
        mainActivity.tvToolbarMenu.setOnClickListener(view -> {
            if (!Variable.getJWToken().trim().equals("")) {
                showChangeBranch(binding.getRoot(), getContext(), 1);
            } else {
                new SweetAlertDialog(getContext())
                        .setTitleText(getString(R.string.you_have_to_login))
                        .show();
            }

        });
        // Read here, before onActivityCreated, because the cart sync and the cart observer both
        // depend on it.
        loginStatus = SharedPrefManager.getDefaults("loginStatus", getContext());

        return v;
    }


    /**
     * Both adapters get callback fields declared below. Field initializers run at construction,
     * before onCreateView, so these callbacks are never null here.
     */
    private void initRecyclerView() {
        mLayoutManager =
                new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        menuAdapter = new menuAdapter(getContext(), adapterInterface);
        binding.recyclerView.setAdapter(menuAdapter);

        mHorizontalLayoutManager =
                new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.horizontalRecyclerView.setLayoutManager(mHorizontalLayoutManager);
        menuSelectionAdapter = new menuSelectionAdapter(getContext(), selectionAdapterInterface);
        binding.horizontalRecyclerView.setAdapter(menuSelectionAdapter);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Scroll state is kept in fields that outlive the view, so coming back to this screen
        // restores the strip to the last section.
        binding.horizontalRecyclerView.scrollToPosition(scrollVerticalPos);
        // The tab strip is scrolled to the vertical position and the highlight uses the last
        // tapped or scrolled-to section, which the tab taps and the scroll listener keep equal.
        menuSelectionAdapter.setSelectedItemPos(scrollHorizontalPos);
        menuSelectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so its live data is shared by all the
        // observers registered below.
        mViewModel = new ViewModelProvider(this).get(MenuViewModel.class);

        // Must run before the observers and before showChangeBranch, because both hand these
        // adapters to the spinners.
        initDependencies();
        // Regions are relevant only to a logged-in user. The region observer below attaches to the
        // live data returned by the same getter.
        if (!Variable.getJWToken().trim().isEmpty()) {
            mViewModel.getRegionLiveData();
        }

        mainActivity.changeBackIconMenuGoneStatus();
        mainActivity.changeExtraInfoMenuVisible();
        mainActivity.ivSearch.setVisibility(View.INVISIBLE);
        mainActivity.setTvToolbar(getString(R.string.menu_fragment_title));
        // Status "1" means a meal response is already cached in Variable. Both adapters are then
        // filled from it and no load is started. Otherwise init asks for the menu and the
        // observers below fill the lists.
        if (Variable.getAllMealsResponseStatus().equals("1")) {
            mainActivity.ivSearch.setVisibility(View.INVISIBLE);
            menuAdapter.setList(Variable.getAllMealsResponse().getData());
            menuAdapter.notifyDataSetChanged();
            menuSelectionAdapter.setList(Variable.getAllMealsResponse().getData());
            menuSelectionAdapter.notifyDataSetChanged();
            binding.horizontalRecyclerView.scrollToPosition(scrollVerticalPos);
            menuSelectionAdapter.setSelectedItemPos(scrollVerticalPos);
            menuSelectionAdapter.notifyDataSetChanged();
        } else {
            mViewModel.init(getContext());

        }
        // With no saved region, one is chosen from the root URL. Each of two known hosts gives its
        // own region id and sets the English and Arabic branch names for the toolbar. Any other
        // host falls back to "19".
        String region = Variable.getRegion();
        if (region.equals("")) {
            if (Variable.getRootUrl().contains("first-branch.example")) {
                Variable.setBranchNameEN("salmya");
                Variable.setBranchNameAR("بازوكا");
                region = "6";
            } else if (Variable.getRootUrl().contains("second-branch.example")) {
                Variable.setBranchNameEN("dubai");
                Variable.setBranchNameAR("دبى");
                region = "2";
            } else {
                region = "19";
            }

        }
        // The restaurant request takes the region picked above. Replies to the message callback
        // are ignored (see msgAdapterInterface).
        mViewModel.sendNetworkConnection_get_restaurant(msgAdapterInterface, binding.getRoot(), getContext(), region);
        // observers
        try {


            // Only a non-empty meal list is stored and shown; an empty response leaves the current
            // list alone. Storing it with status "1" lets a later visit take the cached path
            // above.
            mViewModel.getUserContactsDetailMutableLiveData().observe(getViewLifecycleOwner(), new Observer<GetAllMealsResponse>() {
                @Override
                public void onChanged(GetAllMealsResponse getAllMealsResponse) {
                    Log.i("*******", "onChanged: data changed");
                    if (getAllMealsResponse.getData().size() > 0) {
                        Variable.setAllMealsResponseStatus("1");
                        Variable.setAllMealsResponse(getAllMealsResponse);
                        menuAdapter.setList(getAllMealsResponse.getData());
                        menuAdapter.notifyDataSetChanged();
                        menuSelectionAdapter.setList(getAllMealsResponse.getData());
                        menuSelectionAdapter.notifyDataSetChanged();
                        binding.horizontalRecyclerView.scrollToPosition(scrollVerticalPos);
                        menuSelectionAdapter.setSelectedItemPos(scrollVerticalPos);
                        menuSelectionAdapter.notifyDataSetChanged();
                        mainActivity.ivSearch.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // Copied into a final local because the anonymous observer can only capture
            // effectively final variables, and region may be reassigned above.
            String finalRegion = region;
            // Handles the second meal source exactly like the first observer, so whichever reply
            // arrives last decides the list shown.
            mViewModel.getMenuMutableLiveData().observe(getViewLifecycleOwner(), new Observer<GetAllMealsResponse>() {
                @Override
                public void onChanged(GetAllMealsResponse getAllMealsResponse) {
                    Log.i("*******", "onChanged: data changed #########" + finalRegion);
                    if (getAllMealsResponse.getData().size() > 0) {
                        Variable.setAllMealsResponseStatus("1");
                        Variable.setAllMealsResponse(getAllMealsResponse);
                        menuAdapter.setList(getAllMealsResponse.getData());
                        menuAdapter.notifyDataSetChanged();
                        menuSelectionAdapter.setList(getAllMealsResponse.getData());
                        menuSelectionAdapter.notifyDataSetChanged();
                        binding.horizontalRecyclerView.scrollToPosition(scrollVerticalPos);
                        menuSelectionAdapter.setSelectedItemPos(scrollVerticalPos);
                        menuSelectionAdapter.notifyDataSetChanged();
                        mainActivity.ivSearch.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mViewModel.getGeAppVersionResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<AppVersionResponse>() {
                @Override
                public void onChanged(AppVersionResponse appVersionResponse) {

                    String newVersionCode = appVersionResponse.getData().getAndroidAppVer();

                    try {
                        // Versions are compared part by part as whole numbers, so "1.11" counts as
                        // more than "1.2"; unparsable values are ignored and no dialog is shown.
                        if (compareVersions(newVersionCode, myVersionName) > 0) {
                            openUpdateDialog(getContext());
                        }
                    } catch (Exception e) {

                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Rebuilds the city spinner from the region response. A placeholder sits at index 0,
            // and a saved city is found and reselected.
            mViewModel.getRegionLiveData().observe(getViewLifecycleOwner(), new Observer<GetRegionResponse>() {
                @Override
                public void onChanged(GetRegionResponse getRegionResponse) {

                    if (getRegionResponse.getData().size() > 0) {
                        regionData.clear();
                        regionIDData.clear();
                        String titleRegion;
                        // Loops size+1 times. The extra last pass inserts the placeholder at index
                        // 0 and shifts every entry up by one. Example: regions A, B, C with ids 4,
                        // 7, 9 give labels [prompt, A, B, C] and ids ["3", "4", "7", "9"]; the
                        // placeholder's id is the count.
                        for (int i = 0; i <= getRegionResponse.getData().size(); i++) {
                            RegionAreaData regionAreaData = new RegionAreaData();
                            if (i == getRegionResponse.getData().size()) {
                                regionData.add(0, getString(R.string.add_new_address_fragment_choose_branch));
                                regionIDData.add(0, String.valueOf(getRegionResponse.getData().size()));

                            } else {
                                try {

                                    if (Variable.getLang().equals("en")) {
                                        titleRegion = getRegionResponse.getData().get(i).getTitleEn();

                                    } else {
                                        titleRegion = getRegionResponse.getData().get(i).getTitleAr();
                                    }
                                    regionAreaData.setId(getRegionResponse.getData().get(i).getId().toString());
                                    regionAreaData.setTitle(titleRegion);

                                    regionData.add(titleRegion);
                                    regionIDData.add(getRegionResponse.getData().get(i).getId().toString());
                                    if (!Variable.getCity().equals("")) {
                                        if (Variable.getCity().equals(getRegionResponse.getData().get(i).getId().toString())) {
                                            // Uses i + 1 because of the placeholder shift.
                                            // Example: saved city "7" found at i = 1 is shown at
                                            // spinner position 2.
                                            CityNamePos = i + 1;

                                            if (Variable.getLang().equals("en")) {
                                                CityName = getRegionResponse.getData().get(i).getTitleEn();
                                            } else {
                                                CityName = getRegionResponse.getData().get(i).getTitleAr();
                                            }

                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        }
                        // A fresh adapter over the rebuilt list is put on METCity. If the dialog
                        // was never opened, METCity is null, and the catch below leaves only the
                        // lists updated.
                        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, regionData);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        adapter.setNotifyOnChange(true);
                        try {
                            METCity.setAdapter(adapter);

                            // The spinner is reset to the prompt first. The saved position is
                            // posted so that it is applied on a later pass of the UI thread, after
                            // this reset.
                            METCity.setSelection(0);

                            if (!CityName.equals("")) {
                                if (CityNamePos != 0) {
                                    METCity.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            METCity.setSelection(CityNamePos);
                                        }
                                    });
                                }
                            }

                            // Reselects the area spinner by matching the saved city string against
                            // the area labels currently in adapterCity.
                            if (!Variable.getCityString().equals("")) {
                                METRegion.setSelection(adapterCity.getPosition(Variable.getCityString()));
                            } else {
                                METRegion.setSelection(0);
                            }

                        } catch (Exception e) {
                        }
                    } else {
                        // With no regions, only the placeholder remains, and its id is "0", the
                        // size of the empty data.
                        regionData.clear();
                        regionIDData.clear();

                        regionData.add(getString(R.string.add_new_address_fragment_choose_branch));
                        regionIDData.add(String.valueOf(getRegionResponse.getData().size()));

                    }
                }
            });
        } catch (Exception e) {
        }

        try {
            // Mirrors the region observer for areas. It builds the placeholder-first area lists,
            // finds the saved region's position, then puts a new adapterCity on METRegion.
            mViewModel.getAreaByRegionMutableLiveData().observe(getViewLifecycleOwner(), getAreaByRegionResponse -> {
                if (getAreaByRegionResponse.getData().size() > 0) {

                    areaByRegionData.clear();
                    areaByRegionIDData.clear();
                    String titleArea;
                    // Same size+1 loop as for regions, so a saved region found at i is shown at
                    // position i + 1.
                    for (int i = 0; i <= getAreaByRegionResponse.getData().size(); i++) {
                        if (i == getAreaByRegionResponse.getData().size()) {
                            areaByRegionData.add(0, getString(R.string.add_new_address_fragment_enter_region));
                            areaByRegionIDData.add(0, String.valueOf(getAreaByRegionResponse.getData().size()));
                        } else {
                            try {
                                if (Variable.getLang().equals("en")) {
                                    titleArea = getAreaByRegionResponse.getData().get(i).getTitleEn();
                                } else {
                                    titleArea = getAreaByRegionResponse.getData().get(i).getTitleAr();
                                }

                                areaByRegionIDData.add(getAreaByRegionResponse.getData().get(i).getId().toString());
                                areaByRegionData.add(titleArea);

                                if (!Variable.getRegion().equals("")) {
                                    if (Variable.getRegion().equals(getAreaByRegionResponse.getData().get(i).getId().toString())) {
                                        RegionNamePos = i + 1;
                                        if (Variable.getLang().equals("en")) {
                                            RegionName = getAreaByRegionResponse.getData().get(i).getTitleEn();
                                        } else {
                                            RegionName = getAreaByRegionResponse.getData().get(i).getTitleAr();
                                        }

                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    adapterCity = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, areaByRegionData);
                    adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    adapterCity.setNotifyOnChange(true);
                    adapterCity.notifyDataSetChanged();
                    try {
                        METRegion.setAdapter(adapterCity);
                        // Resets to the prompt before the posted restore of RegionNamePos. The
                        // saved city string match below is applied straight away, before that
                        // posted restore runs.
                        METRegion.setSelection(0);

                        if (!RegionName.equals("")) {
                            if (RegionNamePos != 0) {
                                if (!RegionName.equals(R.string.add_new_address_fragment_enter_region)) {
                                    METRegion.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            METRegion.setSelection(RegionNamePos);
                                        }
                                    });
                                }

                            }
                        }
                        if (!Variable.getCityString().equals("")) {
                            METRegion.setSelection(adapterCity.getPosition(Variable.getCityString()));
                        } else {
                            METRegion.setSelection(0);
                        }

                    } catch (Exception e) {
                    }
                } else {
                    // With no areas, only the area placeholder remains, with id "0".
                    areaByRegionData.clear();
                    areaByRegionIDData.clear();

                    areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                    areaByRegionIDData.add(String.valueOf(getAreaByRegionResponse.getData().size()));
                }


            });
        } catch (Exception e) {
        }

        {
            // On an entry where no branch change is recorded yet, a logged-in user gets the picker
            // automatically. Confirming sets the flag to "1", so this does not repeat afterwards.
            if (Variable.getChangeBranch().equals("")) {
                if (!Variable.getJWToken().trim().equals("")) {
                    showChangeBranch(binding.getRoot(), getContext(), 1);
                }
            }
        }

        // The toolbar shows the localized "current branch" text followed by the English or Arabic
        // branch name, chosen by the case-insensitive language code.
        if (Variable.getLang().toLowerCase().equals("en")) {
            mainActivity.setTvToolbarMenu(getString(R.string.current_bazooka_branch) + " " + Variable.getBranchNameEN());
        } else {
            mainActivity.setTvToolbarMenu(getString(R.string.current_bazooka_branch) + " " + Variable.getBranchNameAR());
        }
        try {
            gson = new Gson();
            // When logged in with items collected offline, each stored product object is sent to
            // the server cart, and leaves both local lists once the server has it.
            if (variable.getListOfCartProducts().size() > 0) {
                if (loginStatus.equals("LoggedIn")) {
                    Log.d("******loggedIn", "*********** ");
                    // The badge is cleared before the offline items are sent. The cart observer
                    // below sets the server's count once a cart reply arrives.
                    mainActivity.cartBadgetNumber(0);
                    listOfCartProducts = variable.getListOfCartProducts();
                    listOfCartProductObjects = Variable.getListOfProductObjects();
                    // The loop walks Variable's product objects, the JSON form of each stored
                    // item, because that is what the add-to-cart request takes.
                    for (int i = 0; i < Variable.getListOfProductObjects().size(); i++) {
                        Log.i("***addFromCashItem", ": " + Variable.getListOfProductObjects().get(i).toString());
                        mViewModel.sendNetworkConnection_add_to_cart(getContext(), Variable.getListOfProductObjects().get(i));
                    }

                }
            } else {
                // A guest with an empty local cart shows a badge of 0.
                if (!loginStatus.equals("LoggedIn")) {
                    mainActivity.cartBadgetNumber(0);
                }
            }
        } catch (Exception e) {

        }
        try {
            // A logged-in user's badge shows the server cart's item count. A guest's badge shows
            // the local list's size. Both are updated only when the server cart has items.
            mViewModel.getUserCartResponseMutableLiveData().observe(getViewLifecycleOwner(), userCartResponse -> {

                try {
                    if (userCartResponse.getCart().getItems().size() > 0) {
                        if (loginStatus.equals("LoggedIn")) {
                            Log.i(TAG, "onActivityCreated: " + userCartResponse.getCart().getItems().size());
                            mainActivity.cartBadgetNumber(userCartResponse.getCart().getItems().size());
                        } else {
                            try {
                                if (variable.getListOfCartProducts().size() > 0) {
                                    mainActivity.cartBadgetNumber(variable.getListOfCartProducts().size());
                                }
                            } catch (Exception e) {
                            }

                        }
                    }
                    mainActivity.ivSearch.setVisibility(View.INVISIBLE);
                } catch (Exception e) {

                }
            });
        } catch (Exception e) {

        }


    }

    /**
     * Opens the store page for this app's own package name and then closes every activity of the
     * app in this task. Being non-cancelable, the dialog can only be left through the update
     * button.
     */
    private void openUpdateDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.update_app_version_title);
        builder.setMessage(R.string.update_app_version);
        builder.setNegativeButton("", null);
        builder.setPositiveButton(R.string.update_app_version_update_app, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    String id = context.getPackageName();
                    Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
                    appStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + id));
                    startActivity(appStoreIntent);
                    getActivity().finishAffinity();
                } catch (Exception e) {
                    String id = context.getPackageName();
                    Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
                    appStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + id));
                    startActivity(appStoreIntent);
                    getActivity().finishAffinity();
                }
            }
        });
        builder.setCancelable(false);
        builder.show();

    }

    /**
     * Shows the branch picker dialog when isOpen is 1.
     **/
    public void showChangeBranch(View view, Context context, Integer isOpen) {
        if (isOpen == 1) {
            // Each call builds a new dialog and rebinds METCity and METRegion to its spinners, so
            // later observer updates reach the dialog that is open now.
            dialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = layoutInflater.inflate(R.layout.dialog_change_branch, null);
            dialog.setContentView(dialogView);

            TextView BTNConfirm;
            BTNConfirm = (TextView) dialog.findViewById(R.id.BTNConfirm);
            METCity = (Spinner) dialog.findViewById(R.id.METCity);
            METRegion = (Spinner) dialog.findViewById(R.id.METRegion);

            BTNConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The city is checked before the region, so a user with neither chosen sees
                    // the choose-branch message first.
                    if (!cityID.equals("0")) {
                        if (!RegionID.equals("0")) {

                            // The badge is cleared because the cart belongs to the old branch. The
                            // change flag "1" stops the automatic picker in onActivityCreated, and
                            // the request carries both chosen ids.
                            mainActivity.cartBadgetNumber(0);
                            dialog.dismiss();
                            branchData = true;
                            branchDataStatus = 1;
                            Variable.setChangeBranch("1");
                            mViewModel.sendNetworkConnection_changeBranch(view, getContext(), cityID, RegionID);
                        } else {
                            new SweetAlertDialog(getContext())
                                    .setTitleText(getString(R.string.add_new_address_fragment_have_to_enter_region))
                                    .show();
                        }
                    } else {
                        new SweetAlertDialog(getContext())
                                .setTitleText(getString(R.string.add_new_address_fragment_have_to_choose_branch))
                                .show();
                    }

                }
            });

            METCity.setAdapter(adapter);
            METCity.setPrompt(getString(R.string.add_new_address_fragment_choose_branch));
            METRegion.setAdapter(adapterCity);
            METRegion.setPrompt(getString(R.string.add_new_address_fragment_enter_region));

            adapter.setNotifyOnChange(true);
            METCity.setAdapter(adapter);
            // Same reset-then-post pattern as in the region observer, so a saved city appears
            // selected when the dialog opens.
            METCity.setSelection(0);
            if (!CityName.equals("")) {

                METCity.post(new Runnable() {
                    @Override
                    public void run() {
                        METCity.setSelection(CityNamePos);
                    }
                });
            }

            try {


                // A Spinner also calls this for selections made in code, including the posted
                // restore above, so restoring a saved city reloads its areas as well. Position 0
                // clears both choices. Any other position stores the city id and label, clears the
                // area choice and starts watching the area data.
                METCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        try {
                            if (METCity.getSelectedItemPosition() == 0) {
                                CityName = "";
                                cityID = "0";
                                RegionName = "";
                                RegionID = "0";
                                areaByRegionData.clear();
                                areaByRegionIDData.clear();
                                // The area list shrinks to its placeholder, with id "0", so
                                // RegionID can't keep an area of the previous city.
                                areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                                areaByRegionIDData.add(0, "0");
                                adapterCity.notifyDataSetChanged();
                            } else {
                                // The selected id is stored through Variable before the area live
                                // data is requested and observed.
                                Variable.setAreaByRegion(regionIDData.get(METCity.getSelectedItemPosition()));
                                Variable.setAddressCity(regionIDData.get(METCity.getSelectedItemPosition()));
                                CityName = adapter.getItem(METCity.getSelectedItemPosition());
                                CityNamePos = METCity.getSelectedItemPosition();
                                cityID = regionIDData.get(METCity.getSelectedItemPosition());

                                RegionNamePos = 0;
                                RegionName = "";
                                RegionID = "0";
                                areaByRegionData.clear();
                                areaByRegionIDData.clear();
                                areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                                areaByRegionIDData.add(0, "0");
                                adapterCity.notifyDataSetChanged();
                                mViewModel.getAreaByRegionMutableLiveData();
                                try {
                                    AreaByRegionObserver();
                                } catch (Exception e) {

                                }

                            }
                        } catch (IndexOutOfBoundsException e) {

                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {

                // Position 0 clears the area choice. Any other position takes the id and label at
                // the same index of the parallel area lists, which the confirm button then sends.
                METRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        try {
                            if (METRegion.getSelectedItemPosition() == 0) {
                                RegionName = "";
                                RegionID = "0";

                            } else {
                                try {
                                    RegionID = areaByRegionIDData.get(METRegion.getSelectedItemPosition());
                                    RegionName = adapterCity.getItem(METRegion.getSelectedItemPosition());
                                    RegionNamePos = METRegion.getSelectedItemPosition();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (IndexOutOfBoundsException e) {

                        }
                        mViewModel.getAreaByRegionMutableLiveData();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } catch (Exception e) {
            }


            // Only the confirm button closes this dialog; back presses and touches outside it are
            // ignored.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // The dialog is 90% of the screen width, e.g. 972 px on a 1080 px screen, and as tall
            // as its content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
            int height = context.getResources().getDisplayMetrics().heightPixels;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();

        }

    }

    /**
     * Registered each time a real city is chosen. It refreshes the area spinner like the area
     * observer in onActivityCreated, except that it does not reset the selection to 0 before the
     * posted restore.
     */
    private void AreaByRegionObserver() {
        try {
            mViewModel.getAreaByRegionMutableLiveData().observe(getViewLifecycleOwner(), getAreaByRegionResponse -> {
                if (getAreaByRegionResponse.getData().size() > 0) {

                    areaByRegionData.clear();
                    areaByRegionIDData.clear();
                    String titleArea;
                    for (int i = 0; i <= getAreaByRegionResponse.getData().size(); i++) {
                        if (i == getAreaByRegionResponse.getData().size()) {
                            areaByRegionData.add(0, getString(R.string.add_new_address_fragment_enter_region));
                            areaByRegionIDData.add(0, String.valueOf(getAreaByRegionResponse.getData().size()));
                        } else {
                            try {
                                if (Variable.getLang().equals("en")) {
                                    titleArea = getAreaByRegionResponse.getData().get(i).getTitleEn();
                                } else {
                                    titleArea = getAreaByRegionResponse.getData().get(i).getTitleAr();
                                }

                                areaByRegionIDData.add(getAreaByRegionResponse.getData().get(i).getId().toString());
                                areaByRegionData.add(titleArea);

                                if (!Variable.getRegion().equals("")) {
                                    if (Variable.getRegion().equals(getAreaByRegionResponse.getData().get(i).getId().toString())) {
                                        // Uses i + 1 for the placeholder shift, matching the saved
                                        // region id against each area id.
                                        RegionNamePos = i + 1;
                                        if (Variable.getLang().equals("en")) {
                                            RegionName = getAreaByRegionResponse.getData().get(i).getTitleEn();
                                        } else {
                                            RegionName = getAreaByRegionResponse.getData().get(i).getTitleAr();
                                        }

                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    adapterCity = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, areaByRegionData);
                    adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    adapterCity.setNotifyOnChange(true);
                    adapterCity.notifyDataSetChanged();
                    try {
                        METRegion.setAdapter(adapterCity);
                        if (!RegionName.equals("")) {
                            if (RegionNamePos != 0) {
                                if (!RegionName.equals(R.string.add_new_address_fragment_enter_region)) {
                                    METRegion.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            METRegion.setSelection(RegionNamePos);
                                        }
                                    });
                                }

                            }
                        }
                        // Applied straight away, before the posted RegionNamePos restore runs.
                        if (!Variable.getCityString().equals("")) {
                            METRegion.setSelection(adapterCity.getPosition(Variable.getCityString()));
                        } else {
                            METRegion.setSelection(0);
                        }

                    } catch (Exception e) {
                    }
                } else {
                    areaByRegionData.clear();
                    areaByRegionIDData.clear();

                    areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                    areaByRegionIDData.add(String.valueOf(getAreaByRegionResponse.getData().size()));
                }


            });
        } catch (Exception e) {
        }
    }

    /**
     * Adapters are built over the shared lists before any data arrives, so showChangeBranch can
     * set them on the spinners even if the lists are still empty.
     */
    private void initDependencies() {

        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, regionData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        adapterCity = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, areaByRegionData);
        adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Passed with the restaurant request. Its body is empty, so messages sent through it have no
     * effect on this screen.
     */
    MenuViewModel.MSGAdapterInterface msgAdapterInterface = new MenuViewModel.MSGAdapterInterface() {
        @Override
        public void OnItemClicked(String message) {

        }
    };

    /**
     * Shows the "restaurant closed" dialog when isOpen is 1.
     **/
    public void showToastClose(Context context, Integer isOpen) {
        if (isOpen == 1) {
            // Uses the same dialog field as the branch picker, so opening this replaces the
            // field's reference to any earlier dialog.
            dialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = layoutInflater.inflate(R.layout.dialog_pop_up_resturant_close, null);
            dialog.setContentView(dialogView);

            ShapeableImageView ivClose;
            ivClose = (ShapeableImageView) dialog.findViewById(R.id.ivClose);
            TextView BTNConfirm;
            BTNConfirm = (TextView) dialog.findViewById(R.id.BTNConfirm);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            BTNConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            // Unlike the branch picker, this dialog can be closed by back, by a touch outside, or
            // by either of its two buttons.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
            int height = context.getResources().getDisplayMetrics().heightPixels;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();

        }

    }


    /**
     * Tapping a tab scrolls the vertical list so that the section starts at the top (offset 0).
     * Both positions are set to the tapped index, so onStart and the next idle-scroll comparison
     * start from it.
     */
    menuSelectionAdapter.MenuSelectionAdapterInterface selectionAdapterInterface = new menuSelectionAdapter.MenuSelectionAdapterInterface() {
        @Override
        public void OnItemClicked(int currentPos) {
            mLayoutManager.scrollToPositionWithOffset(currentPos, 0);
            binding.horizontalRecyclerView.scrollToPosition(currentPos);
            scrollHorizontalPos = currentPos;
            scrollVerticalPos = currentPos;
            menuSelectionAdapter.setSelectedItemPos(currentPos);
            menuSelectionAdapter.notifyDataSetChanged();
        }
    };

    /**
     * A meal opens its details only when the restaurant status is "1". The id reaches the details
     * screen through Variable.setMeal_id, set before navigating. Otherwise the closed-restaurant
     * dialog is shown.
     */
    mealAdapter.MealAdapterInterface adapterInterface = new mealAdapter.MealAdapterInterface() {
        @Override
        public void OnItemClicked(String itemClickID, String foundationCode) {

            if (!Variable.getIs_open().isEmpty() && Variable.getIs_open().equals("1")) {
                new Variable();
                Variable.setMeal_id(itemClickID);
                Navigation.findNavController(binding.getRoot()).navigate(R.id.BTNShowMealDetailsFragment);
            } else {
                showToastClose(getContext(), 1);
            }

        }
    };

}
