/*
 * Drives the home screen: it fills an image slider, best-selling meals and ads from the home
 * response, offers an update when the server's Android version is newer, and sends a guest cart to
 * the server after login. A user with a non-blank token and no branch chosen gets a modal dialog
 * with two spinners, METCity for branches and METRegion for areas. Each spinner is fed from a pair
 * of parallel name and ID lists that the observers rebuild with a prompt at index 0. The choices
 * live in static fields, so the posted select runnables and later fragment instances read the same
 * values. initDependencies must run before showChangeBranch, because the dialog binds the adapters
 * it creates.
 */
package com.privoza.bazooka.ui.homeFragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.HomeFragmentBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Ad;
import com.privoza.bazooka.network.models.AppVersionResponse;
import com.privoza.bazooka.network.models.CartResponse;
import com.privoza.bazooka.network.models.GetRegionResponse;
import com.privoza.bazooka.network.models.HomeResponse;
import com.privoza.bazooka.network.models.Items;
import com.privoza.bazooka.network.models.Meal;
import com.privoza.bazooka.network.models.PopUpImageResponse;
import com.privoza.bazooka.network.models.RegionAreaData;
import com.privoza.bazooka.network.models.Slider;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    private static final String TAG = "HomeFragment";
    private HomeViewModel mViewModel;
    HomeFragmentBinding binding;
    MenuAdapter menuAdapter;
    SliderAdapter sliderAdapter;
    SliderAdapterExample sliderAdapterNew;
    BestSellingMealsAdapter bestSellingMealsAdapter;
    Dialog dialog;
    int branchDataStatus = 0;
    Boolean branchData = false;
    /**
     * Compared against "LoggedIn"; it is read from shared preferences in both onCreateView and
     * onActivityCreated.
     */
    String loginStatus = " ";

    /**
     * This is only a fallback. onCreateView overwrites it with the installed versionName, and the
     * update check compares the two values part by part as version numbers.
     */
    private String myVersionName = "1.11";

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Inflates the data-bound layout and reads per-install values (versionName, login status). The
     * observers are registered later, in onActivityCreated, and they need the binding created
     * here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        gson = new Gson();
        Context context1 = getActivity().getApplicationContext();
        PackageManager manager = context1.getPackageManager();
        String packageName = context1.getPackageName();
        try {
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            myVersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Log.i("&&&&&&&&&&&&", "getLang: " + Variable.getLang());


        // A tap on the ads list as a whole, not on an item, opens the menu screen; item taps go
        // through subAdapterInterface3.
        binding.rvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(binding.getRoot()).navigate(R.id.menuFragment);
            }
        });

        loginStatus = SharedPrefManager.getDefaults("loginStatus", getContext());

        // Built here so adapterInterfaceNew has an adapter before any home data arrives; the home
        // observer replaces it with one that holds the slides.
        sliderAdapterNew = new SliderAdapterExample(getContext(), adapterInterfaceNew);


        return binding.getRoot();
    }


    private void initRecyclerView() {

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, GridLayoutManager.HORIZONTAL);
        binding.rvSlider.setLayoutManager(staggeredGridLayoutManager);
        sliderAdapter = new SliderAdapter(getContext(), adapterInterface);
        binding.rvSlider.setAdapter(sliderAdapter);
        binding.rvSlider.setHasFixedSize(true);

        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(1, GridLayoutManager.HORIZONTAL);
        binding.rvBestSelling.setLayoutManager(staggeredGridLayoutManager2);
        bestSellingMealsAdapter = new BestSellingMealsAdapter(getContext(), subAdapterInterface2);
        binding.rvBestSelling.setAdapter(bestSellingMealsAdapter);
        binding.rvBestSelling.setHasFixedSize(true);

        StaggeredGridLayoutManager staggeredGridLayoutManager3 = new StaggeredGridLayoutManager(1, GridLayoutManager.HORIZONTAL);
        binding.rvMenu.setLayoutManager(staggeredGridLayoutManager3);
        binding.rvMenu.setHasFixedSize(true);
        menuAdapter = new MenuAdapter(getContext(), subAdapterInterface3);
        binding.rvMenu.setAdapter(menuAdapter);
        binding.rvMenu.setHasFixedSize(true);

    }


    /**
     * Wires the screen in a fixed order: view model, toolbar, adapters, the optional branch
     * dialog, then observers for popup, app version, branches, areas, cart and home data, with the
     * guest cart sync placed between them. Each registration sits in its own try block, so one
     * failure does not stop the rest.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The observers below use the view lifecycle owner, so they stop receiving updates once
        // the fragment's view is destroyed.
        mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        gson = new Gson();
        loginStatus = SharedPrefManager.getDefaults("loginStatus", getContext());


        mainActivity.changeBackIconGoneStatus();

        mainActivity.setTvToolbar(getString(R.string.title_home));


        // Must come before showChangeBranch, which hands adapter and adapterCity to the dialog's
        // spinners and calls adapter.setNotifyOnChange; with null adapters that call would throw.
        initDependencies();


        mViewModel.init(getContext());
        // The branch dialog opens only for a non-blank JWT token whose change-branch value is
        // still empty. When it does not open, METCity and METRegion stay null. The observers'
        // spinner calls then throw into their empty catch blocks, so only the backing lists are
        // updated.
        if (variable.getChangeBranch().equals("") && !variable.getJWToken().trim().equals("")) {
            showChangeBranch(binding.getRoot(), getContext(), 1);
        }

        try {
            mViewModel.getHomePopUpImageMutableLiveData().observe(getViewLifecycleOwner(), new Observer<PopUpImageResponse>() {
                @Override
                public void onChanged(PopUpImageResponse popUpImageResponse) {
                    // Kept in a static field so the branch confirm button can show the same popup
                    // later. Here the popup appears only when the JWT token is blank, the popup
                    // status is "0" and a meal ID is present.
                    HomeFragment.popUpImageResponse = popUpImageResponse;
                    if (variable.getJWToken().trim().equals("")) {
                        if (variable.getPopUpStatusHome().equals("0")
                                && popUpImageResponse.getData().getPopup_meal() != null
                                && !popUpImageResponse.getData().getPopup_meal().equals("")) {
                            mainActivity.showPopUpHome(popUpImageResponse, binding.getRoot(), getContext(), 1);
                        }
                    }
                }
            });
        } catch (Exception e) {

        }

        try {
            mViewModel.getGeAppVersionResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<AppVersionResponse>() {
                @Override
                public void onChanged(AppVersionResponse appVersionResponse) {
                    String appVersion = appVersionResponse.getData().getAndroidAppVer();
                    try {
                        // Versions are compared part by part as integers, so "1.11" is later
                        // than "1.2". A string that does not parse throws and skips the dialog.
                        if (compareVersions(appVersion, myVersionName) > 0) {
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
            mViewModel.getRegionLiveData().observe(getViewLifecycleOwner(), new Observer<GetRegionResponse>() {
                @Override
                public void onChanged(GetRegionResponse response) {
                    // Rebuilds the branch lists behind METCity. The loop runs one step past the
                    // data: steps 0 to n-1 append each item's title and ID, and step n inserts the
                    // prompt at index 0 with the item count as its ID. For items with IDs 5, 7 and
                    // 9 titled A, B and C, regionData becomes [prompt, A, B, C] and regionIDData
                    // becomes ["3", "5", "7", "9"].
                    if (response.getData().size() > 0) {
                        regionData.clear();
                        regionIDData.clear();
                        String title;
                        for (int i = 0; i <= response.getData().size(); i++) {
                            RegionAreaData regionAreaData = new RegionAreaData();
                            if (i == response.getData().size()) {
                                regionData.add(0, getString(R.string.add_new_address_fragment_choose_branch));
                                regionIDData.add(0, String.valueOf(response.getData().size()));

                            } else {
                                // The ID is read through toString before either list grows. An
                                // item whose ID throws is therefore skipped without putting the
                                // name and ID lists out of step.
                                try {
                                    // Titles follow the app language: English for "en", Arabic for
                                    // any other value.
                                    if (Variable.getLang().equals("en")) {
                                        title = response.getData().get(i).getTitleEn();
                                    } else {
                                        title = response.getData().get(i).getTitleAr();
                                    }
                                    regionAreaData.setId(response.getData().get(i).getId().toString());
                                    regionAreaData.setTitle(title);


                                    regionData.add(title);
                                    regionIDData.add(response.getData().get(i).getId().toString());


                                    // Finds the saved city among the items. With the example above
                                    // and a saved city of "7", the match is at i = 1, so
                                    // CityNamePos becomes 2 and CityName becomes B.
                                    if (!Variable.getCity().equals("")) {
                                        if (Variable.getCity().equals(response.getData().get(i).getId().toString())) {
                                            // position is shifted by one for the prompt entry at index 0
                                            CityNamePos = i + 1;
                                            if (Variable.getLang().equals("en")) {
                                                CityName = response.getData().get(i).getTitleEn();
                                            } else {
                                                CityName = response.getData().get(i).getTitleAr();
                                            }
                                        }

                                    }
                                } catch (Exception e) {

                                }
                            }
                        }


                        // A fresh adapter over the same regionData list; the dialog keeps the old
                        // one until METCity.setAdapter below swaps it in.
                        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, regionData);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        adapter.setNotifyOnChange(true);

                        try {
                            METCity.setAdapter(adapter);
                            // The prompt is selected first. The saved position is then applied
                            // through a posted CitySelectRunnable, which runs after this handler
                            // returns and so wins over the immediate setSelection calls. Nothing
                            // is posted while CityName is empty or CityNamePos is 0.
                            METCity.setSelection(0);
                            if (!CityName.equals("")) {
                                if (CityNamePos != 0) {
                                    METCity.post(new CitySelectRunnable(HomeFragment.this));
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
                        // With no items, both lists hold only the prompt, and its ID is "0"
                        // because the size is zero. Unlike the other branch, no adapter is rebuilt
                        // and no spinner is touched.
                        regionData.clear();
                        regionIDData.clear();
                        regionData.add(getString(R.string.add_new_address_fragment_choose_branch));
                        regionIDData.add(String.valueOf(response.getData().size()));
                    }
                }
            });
        } catch (Exception e) {
        }

        try {
            mViewModel.getAreaByRegionMutableLiveData().observe(getViewLifecycleOwner(), new Observer<GetRegionResponse>() {
                @Override
                public void onChanged(GetRegionResponse response) {
                    // Same shape as the branch observer, applied to the area lists behind
                    // METRegion. The prompt goes to index 0 with the item count as its ID, each
                    // item adds one title and one ID, and RegionNamePos becomes the saved region's
                    // index plus one.
                    if (response.getData().size() > 0) {
                        areaByRegionData.clear();
                        areaByRegionIDData.clear();
                        String title;
                        for (int i = 0; i <= response.getData().size(); i++) {
                            if (i == response.getData().size()) {
                                areaByRegionData.add(0, getString(R.string.add_new_address_fragment_enter_region));
                                areaByRegionIDData.add(0, String.valueOf(response.getData().size()));

                            } else {
                                try {
                                    if (Variable.getLang().equals("en")) {
                                        title = response.getData().get(i).getTitleEn();
                                    } else {
                                        title = response.getData().get(i).getTitleAr();
                                    }

                                    areaByRegionIDData.add(response.getData().get(i).getId().toString());
                                    areaByRegionData.add(title);
                                    if (!Variable.getRegion().equals("")) {
                                        if (Variable.getRegion().equals(response.getData().get(i).getId().toString())) {
                                            RegionNamePos = i + 1;
                                            if (Variable.getLang().equals("en")) {
                                                RegionName = response.getData().get(i).getTitleEn();
                                            } else {
                                                RegionName = response.getData().get(i).getTitleAr();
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
                            // The posted RegionSelectRunnable runs after the setSelection calls
                            // that follow. A saved region position therefore wins over both the
                            // prompt and the position looked up from the saved city string.
                            METRegion.setAdapter(adapterCity);
                            METRegion.setSelection(0);
                            if (!RegionName.equals("")) {
                                if (RegionNamePos != 0 && !RegionName.equals(R.string.add_new_address_fragment_enter_region)) {
                                    METRegion.post(new RegionSelectRunnable(HomeFragment.this));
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
                        // Same empty handling as the branch lists: the prompt alone with ID "0",
                        // and METRegion keeps its current adapter.
                        areaByRegionData.clear();
                        areaByRegionIDData.clear();
                        areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                        areaByRegionIDData.add(String.valueOf(response.getData().size()));
                    }
                }
            });
        } catch (Exception e) {
        }

        // Moves cart items collected while logged out to the server after login. It sends one
        // add-to-cart request per stored object; each leaves both local lists once the server has it.
        try {
            gson = new Gson();
            if (variable.getListOfCartProducts().size() > 0) {
                if (loginStatus.equals("LoggedIn")) {
                    Log.d("******loggedIn", "*********** ");
                    // The badge is zeroed before the sync; the cart observer later sets it from
                    // the server's item count.
                    mainActivity.cartBadgetNumber(0);
                    listOfCartProducts = variable.getListOfCartProducts();
                    listOfCartProductObjects = variable.getListOfProductObjects();
                    // The requests go out back to back, in list order, without waiting for
                    // replies.
                    for (int i = 0; i < variable.getListOfProductObjects().size(); i++) {
                        Log.i("***addFromCashItem", ": " + variable.getListOfProductObjects().get(i).toString());
                        mViewModel.sendNetworkConnection_add_to_cart(getContext(), variable.getListOfProductObjects().get(i));
                    }

                }
            } else {
                // With no local items, a guest's badge is reset to 0, while a logged-in user's
                // badge is left for the cart observer to set.
                if (!loginStatus.equals("LoggedIn")) {
                    mainActivity.cartBadgetNumber(0);
                }
            }
        } catch (Exception e) {
        }

        try {
            mViewModel.getUserCartResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<CartResponse>() {
                @Override
                public void onChanged(CartResponse response) {
                    try {
                        // The badge changes only when the server cart is non-empty. Logged-in
                        // users see the server count, and guests see the local cart count, but
                        // only when that count is non-zero. A response whose cart or items are
                        // null throws into the catch, which also skips hiding the search icon.
                        if (response.getCart().getItems().size() > 0) {
                            if (loginStatus.equals("LoggedIn")) {
                                Log.i("HomeFragment", "onActivityCreated: " + response.getCart().getItems().size());
                                mainActivity.cartBadgetNumber(response.getCart().getItems().size());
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
                }
            });
        } catch (Exception e) {
        }

        try {
            mViewModel.getHomeDataResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<HomeResponse>() {
                @Override
                public void onChanged(HomeResponse response) {


                        // Each home response rebuilds the sections that have data. An empty slider
                        // list hides the whole slider card, while empty meal or ad lists leave the
                        // previous adapters as they were.
                        if (response.getData().getSlider().size() > 0) {

                            Log.i("HomeFragment", "getSlider: " + response.getData().getSlider().size());
                            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, GridLayoutManager.HORIZONTAL);
                            binding.rvSlider.setLayoutManager(staggeredGridLayoutManager);
                            sliderAdapter = new SliderAdapter(response.getData().getSlider(), getContext(), adapterInterface);
                            binding.rvSlider.setAdapter(sliderAdapter);
                            binding.rvSlider.setHasFixedSize(true);

                            sliderAdapterNew = new SliderAdapterExample(getContext(), adapterInterfaceNew);
                            sliderAdapterNew.setList(response.getData().getSlider());
                            // subServices keeps the slider list so that a tapped slide index maps
                            // back to its Slider. The images are added in the same order, so index
                            // i of the image slider is subServices.get(i).
                            subServices = response.getData().getSlider();
                            sliderAdapterNew.notifyDataSetChanged();
                            ArrayList<SlideModel> images = new ArrayList<>();
                            for (Slider slider : response.getData().getSlider()) {
                                // Each slide shows only its image, with an empty title.
                                images.add(new SlideModel(slider.getImage(), "", null));
                            }
                            binding.imageSlider.setImageList(images);
                            // The slider auto-advances every 3000 ms.
                            binding.imageSlider.startSliding(3000);
                            binding.imageSlider.setItemClickListener(new ItemClickListener() {
                                @Override
                                public void onItemSelected(int i) {


                                    Slider slider = new Slider();
                                    slider = subServices.get(i);

                                    // Taps do anything only while the open flag is "1"; otherwise
                                    // the closed-restaurant notice appears. A slide with an empty
                                    // meal ID opens the menu. Any other slide stores its meal ID
                                    // before navigating to meal details.
                                    if (!variable.getIs_open().isEmpty() && variable.getIs_open().equals("1")) {

                                        if (slider != null && subServices.get(i).getMealId().equals("")) {
                                            Navigation.findNavController(binding.getRoot()).navigate(R.id.BTNMenuFragment_homeFragment);
                                        } else if (slider != null && !subServices.get(i).getMealId().equals("")) {
                                            new Variable();
                                            variable.setMeal_id(subServices.get(i).getMealId().toString());
                                            Navigation.findNavController(binding.getRoot()).navigate(R.id.BTNShowMealDetailsFragment_homeFragment);
                                        }
                                    } else {
                                        showToastClose(getContext(), 1);
                                    }
                                }

                                @Override
                                public void doubleClick(int i) {

                                }
                            });
                        }else {
                            binding.imageCardView.setVisibility(View.GONE);
                        }



                        if (response.getData().getMeals().size() > 0) {
                            StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(1, GridLayoutManager.HORIZONTAL);
                            binding.rvBestSelling.setLayoutManager(staggeredGridLayoutManager2);
                            bestSellingMealsAdapter = new BestSellingMealsAdapter(response.getData().getMeals(), getContext(),subAdapterInterface2);
                            binding.rvBestSelling.setAdapter(bestSellingMealsAdapter);
                            binding.rvBestSelling.setHasFixedSize(true);
                            Log.i("HomeFragment", "getMeals: " + response.getData().getMeals().size());
                            Log.i("HomeFragment", "getMeals inside: " + bestSellingMealsAdapter.getMeals().size());
                        }

                        if (response.getData().getAds().size() > 0) {
                            Log.i("HomeFragment", "getAds: " + response.getData().getAds().size());
                            StaggeredGridLayoutManager staggeredGridLayoutManager3 = new StaggeredGridLayoutManager(1, GridLayoutManager.HORIZONTAL);
                            binding.rvMenu.setLayoutManager(staggeredGridLayoutManager3);
                            binding.rvMenu.setHasFixedSize(true);
                            menuAdapter = new MenuAdapter(response.getData().getAds(),getContext(), subAdapterInterface3);
                            binding.rvMenu.setAdapter(menuAdapter);
                            binding.rvMenu.setHasFixedSize(true);
                        }


                }
            });
        } catch (Exception e) {
        }


    }


    /**
     * Builds a non-cancelable dialog whose action opens the app's store page, built from the
     * package name. It then calls finishAffinity, which finishes this activity and the ones below
     * it in the task.
     */
    private void openUpdateDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.update_app_version_title);
        builder.setMessage(R.string.update_app_version);
        builder.setNegativeButton("", null);
        builder.setPositiveButton(R.string.update_app_version_update_app, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    String packageName = context.getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri link = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                    intent.setData(link);
                    startActivity(intent);
                    getActivity().finishAffinity();

                } catch (Exception e) {
                    String packageName = context.getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri link = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                    intent.setData(link);
                    startActivity(intent);
                    getActivity().finishAffinity();
                }
            }
        });
        // setCancelable(false) blocks the back key and outside taps.
        builder.setCancelable(false);
        builder.show();
    }

    @SuppressLint("InflateParams")
    public void showChangeBranch(View view, Context context, Integer btnClick) {
        if (btnClick == 1) {

            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view1 = inflater.inflate(R.layout.dialog_change_branch, null);
            dialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
            dialog.setContentView(view1);

            TextView BTNConfirm = (TextView) dialog.findViewById(R.id.BTNConfirm);


            METCity = dialog.findViewById(R.id.METCity);
            METRegion = dialog.findViewById(R.id.METRegion);


            BTNConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // "0" in cityID or RegionID means nothing is chosen. The restaurant is looked
                    // up by the area ID alone, while the branch change request carries both IDs.
                    if (!cityID.equals("0") && !RegionID.equals("0")) {
                        mViewModel.sendNetworkConnection_get_restaurant(binding.getRoot(), getContext(), RegionID);
                        mainActivity.cartBadgetNumber(0);
                        dialog.dismiss();
                        branchData = true;
                        branchDataStatus = 1;
                        Variable.setChangeBranch("1");
                        mViewModel.sendNetworkConnection_changeBranch(view, getContext(), cityID, RegionID);

                        // popUpImageResponse is static and is set only by the popup observer. If
                        // no response has arrived yet, no popup is shown.
                        if ((variable.getPopUpStatusHome().equals("0")
                                && popUpImageResponse != null
                                && popUpImageResponse.getData().getPopup_meal() != null
                                && !popUpImageResponse.getData().getPopup_meal().equals(""))) {
                            // btnClick is 1 on this path, so the popup is shown for a logged-in
                            // user once the branch is confirmed, as long as the popup status is
                            // still "0".
                            mainActivity.showPopUpHome(popUpImageResponse, binding.getRoot(), getContext(), btnClick);

                        }

                    } else {
                        // cityID is checked first, so when neither choice is made only the branch
                        // warning is shown.
                        if (cityID.equals("0")) {
                            new SweetAlertDialog(getContext())
                                    .setTitleText(getString(R.string.add_new_address_fragment_have_to_choose_branch))
                                    .show();
                        } else if (RegionID.equals("0")) {
                            new SweetAlertDialog(getContext())
                                    .setTitleText(getString(R.string.add_new_address_fragment_have_to_enter_region))
                                    .show();
                        }

                    }

                }
            });

            // The spinners share the fragment's adapters and their lists, so the observers' list
            // edits and adapter swaps reach this dialog.
            METCity.setAdapter(adapter);
            METCity.setPrompt(getString(R.string.add_new_address_fragment_choose_branch));
            METRegion.setAdapter(adapterCity);
            METRegion.setPrompt(getString(R.string.add_new_address_fragment_enter_region));
            adapter.setNotifyOnChange(true);

            // Same restore pattern as the branch observer: the prompt now, and the saved
            // CityNamePos once the post runs. Here only an empty CityName skips the post, so a
            // saved position of 0 simply reselects the prompt.
            METCity.setAdapter(adapter);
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
                METCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        try {

                            // Position 0 is the prompt. City and region drop back to their
                            // no-choice values ("0" IDs, empty names), and the area list shrinks
                            // to the prompt alone with ID "0".
                            if (METCity.getSelectedItemPosition() == 0) {
                                CityName = "";
                                cityID = "0";

                                RegionName = "";
                                RegionID = "0";
                                areaByRegionData.clear();
                                areaByRegionIDData.clear();


                                areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                                areaByRegionIDData.add("0");

                                // The lists were edited directly rather than through the adapter,
                                // so the adapter has to be told; setNotifyOnChange covers only
                                // changes made through the adapter's own methods.
                                adapterCity.notifyDataSetChanged();
                            } else {
                                // regionIDData is parallel to the adapter's items, so the selected
                                // position gives the branch ID. For example, position 2 over
                                // [prompt, A, B, C] and ["3", "5", "7", "9"] yields "7". Picking a
                                // branch always resets the area choice and the area list.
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
                                areaByRegionIDData.add("0");


                                adapterCity.notifyDataSetChanged();

                                mViewModel.getAreaByRegionMutableLiveData();
                                try {
                                    // Registers an observer that rebuilds the area list when area
                                    // data arrives; a failure while registering is ignored.
                                    AreaByRegionObserver();
                                } catch (Exception e) {
                                }
                            }

                        } catch (IndexOutOfBoundsException exception) {

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                METRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position 0 clears the area choice. Any other position reads the ID and
                        // name from the parallel area lists and records the position, so the
                        // select runnables can restore it later.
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

                        mViewModel.getAreaByRegionMutableLiveData();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } catch (Exception e) {
            }


            // Back and outside taps are ignored; the dialog's own way to close is a confirm with
            // both choices set.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);


            // 90% of the screen width, for example 972 px on a 1080 px wide display; the height
            // wraps the content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
            int height = context.getResources().getDisplayMetrics().heightPixels;
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);


            dialog.show();

        }


    }

    /**
     * Shared by all instances. It stays null until the popup observer first fires, which is why
     * the confirm button checks for null.
     */
    static PopUpImageResponse popUpImageResponse;

    /**
     * Shows the popup image dialog when btnClick is 1. The image is loaded into both image views
     * only when a response is stored and its image URL is non-empty. A tap on the image or on the
     * layout opens meal details, but only when a meal ID is set.
     */
    public void showPopUpHome(View view, Context context, Integer btnClick) {
        if (btnClick == 1) {

            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view1 = inflater.inflate(R.layout.dialog_pop_up_image, null);

            dialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
            dialog.setContentView(view1);
            ShapeableImageView ivClose = (ShapeableImageView) dialog.findViewById(R.id.ivClose);
            // imageMealNew is the view with ID imageMeal and imageMeal is the one with ID
            // imageMealNew; only the former gets a click listener, and both load the same image.
            ShapeableImageView imageMealNew = (ShapeableImageView) dialog.findViewById(R.id.imageMeal);
            ShapeableImageView imageMeal = (ShapeableImageView) dialog.findViewById(R.id.imageMealNew);
            ConstraintLayout clMain = (ConstraintLayout) dialog.findViewById(R.id.clMain);

            if (popUpImageResponse != null)
                if (!popUpImageResponse.getData().getPopup_img().equals("")) {
                    // Picasso shows the progress drawable until each image has loaded.
                    Picasso.get().load(popUpImageResponse.getData().getPopup_img()).placeholder(R.drawable.progress_animation).into(imageMealNew);
                    Picasso.get().load(popUpImageResponse.getData().getPopup_img()).placeholder(R.drawable.progress_animation).into(imageMeal);
                }

            imageMealNew.setOnClickListener(v -> {
                if (popUpImageResponse.getData().getPopup_meal() != null && !popUpImageResponse.getData().getPopup_meal().equals("")) {
                    dialog.dismiss();
                    new Variable();
                    // Setting the status to "1" before navigating keeps the guest popup from
                    // reappearing, because the popup observer requires "0". The close icon sets
                    // the same value.
                    variable.setPopUpStatusHome("1");
                    variable.setMeal_id(popUpImageResponse.getData().getPopup_meal());
                    Navigation.findNavController(view1).navigate(R.id.BTNShowMealDetailsFragment_homeFragment);
                }
            });

            clMain.setOnClickListener(v -> {
                if (popUpImageResponse.getData().getPopup_meal() != null && !popUpImageResponse.getData().getPopup_meal().equals("")) {
                    dialog.dismiss();
                    new Variable();
                    variable.setPopUpStatusHome("1");

                    variable.setMeal_id(popUpImageResponse.getData().getPopup_meal());
                    Navigation.findNavController(view1).navigate(R.id.BTNShowMealDetailsFragment_homeFragment);
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    variable.setPopUpStatusHome("1");
                    dialog.dismiss();
                }
            });


            // Not cancelable; its own ways out are the close icon and a tap that opens a meal.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);


            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = context.getResources().getDisplayMetrics().heightPixels;
            // Unlike the other dialogs, this one wraps its content in both directions instead of
            // taking 90% of the width.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);


            dialog.show();

        }


    }

    /**
     * Shows the closed-restaurant notice when btnClick is 1. The close icon and the confirm button
     * both just dismiss it, and unlike the other dialogs it also closes on the back key or an
     * outside tap.
     */
    public void showToastClose(Context context, Integer btnClick) {
        if (btnClick == 1) {

            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view1 = inflater.inflate(R.layout.dialog_pop_up_resturant_close, null);

            dialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
            dialog.setContentView(view1);
            ShapeableImageView ivClose = (ShapeableImageView) dialog.findViewById(R.id.ivClose);
            TextView BTNConfirm = (TextView) dialog.findViewById(R.id.BTNConfirm);

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            BTNConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);


            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
            int height = context.getResources().getDisplayMetrics().heightPixels;
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);


            dialog.show();

        }


    }


    SliderAdapter.SliderAdapterInterface adapterInterface = new SliderAdapter.SliderAdapterInterface() {
        @Override
        public void OnItemClicked(Slider slider) {
        }

    };

    /**
     * Follows the same tap rule as the image slider. Nothing happens unless the open flag is "1":
     * an empty meal ID goes to the menu, and any other ID is stored before opening meal details. A
     * closed restaurant shows the notice instead.
     */
    SliderAdapterExample.SliderAdapterInterface adapterInterfaceNew = new SliderAdapterExample.SliderAdapterInterface() {
        @Override
        public void OnItemClicked(Slider slider, int position) {

            if (!variable.getIs_open().isEmpty() && variable.getIs_open().equals("1")) {
                if (slider != null && slider.getMealId().equals("")) {
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.BTNMenuFragment_homeFragment);
                } else if (slider != null && !slider.getMealId().equals("")) {
                    new Variable();
                    variable.setMeal_id(slider.getMealId().toString());
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.BTNShowMealDetailsFragment_homeFragment);
                }
            } else {
                showToastClose(getContext(), 1);
            }


        }
    };


    /**
     * A best-selling meal tap stores the meal's ID and opens meal details when the open flag is
     * "1"; otherwise it shows the closed notice.
     */
    BestSellingMealsAdapter.MealAdapterInterface subAdapterInterface2 = new BestSellingMealsAdapter.MealAdapterInterface() {
        @Override
        public void OnItemClicked(Meal meal) {

            if (!variable.getIs_open().isEmpty() && variable.getIs_open().equals("1")) {
                new Variable();
                variable.setMeal_id(meal.getId().toString());
                Navigation.findNavController(binding.getRoot()).navigate(R.id.BTNShowMealDetailsFragment_homeFragment);
            } else {
                showToastClose(getContext(), 1);
            }


        }
    };

    /**
     * Ad taps open the menu whatever the ad is and whether or not the restaurant is open.
     */
    MenuAdapter.AdAdapterInterface subAdapterInterface3 = new MenuAdapter.AdAdapterInterface() {
        @Override
        public void OnItemClicked(Ad ad) {
            Navigation.findNavController(binding.getRoot()).navigate(R.id.menuFragment);
        }


    };


    Gson gson;
    Variable variable = new Variable();
    List<JsonObject> listOfCartProductObjects;
    List<Items> listOfCartProducts;
    /**
     * Assigned only by showChangeBranch; they stay null when the branch dialog was never shown.
     */
    Spinner METCity, METRegion;
    /**
     * regionData and regionIDData back METCity (branches), and areaByRegionData and
     * areaByRegionIDData back METRegion (areas). Each pair stays parallel with the prompt at index
     * 0, so one spinner position indexes both lists.
     */
    ArrayList<String> regionData = new ArrayList<>(), regionIDData = new ArrayList<>(), areaByRegionData = new ArrayList<>(), areaByRegionIDData = new ArrayList<>();
    ArrayAdapter<String> adapter, adapterCity;
    String userRegion, userCity;
    /**
     * These static choice fields outlive any one fragment and are read by the select runnables.
     * "0" in RegionID or cityID means nothing is chosen, and a position of 0 means the prompt.
     */
    static String RegionID = "0";
    static String RegionName = "";
    static int RegionNamePos = 0;
    static String CityName = "";
    static int CityNamePos = 0;
    static String cityID = "0";
    List<Slider> subServices = new ArrayList<>();

    /**
     * Creates the first adapters over the fragment's own lists, so the branch dialog can bind them
     * before any branch or area data arrives. The observers later replace them with new adapters
     * over the same lists.
     */
    private void initDependencies() {
        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, regionData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapterCity = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, areaByRegionData);
        adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }


    /**
     * Rebuilds the area lists in the same way as the area observer in onActivityCreated, then
     * rebinds METRegion. It skips the immediate reset to position 0 before posting
     * AreaRegionSelectRunnable. That runnable runs after the setSelection calls that follow, so a
     * saved region position ends up selected.
     */
    private void AreaByRegionObserver() {
        try {
            mViewModel.getAreaByRegionMutableLiveData().observe(getViewLifecycleOwner(), new Observer<GetRegionResponse>() {
                @Override
                public void onChanged(GetRegionResponse response) {
                    if (response.getData().size() > 0) {
                        areaByRegionData.clear();
                        areaByRegionIDData.clear();
                        String title;
                        for (int i = 0; i <= response.getData().size(); i++) {
                            if (i == response.getData().size()) {
                                areaByRegionData.add(0, getString(R.string.add_new_address_fragment_enter_region));
                                areaByRegionIDData.add(0, String.valueOf(response.getData().size()));

                            } else {
                                try {

                                    if (Variable.getLang().equals("en")) {
                                        title = response.getData().get(i).getTitleEn();
                                    } else {
                                        title = response.getData().get(i).getTitleAr();
                                    }
                                    areaByRegionIDData.add(response.getData().get(i).getId().toString());
                                    areaByRegionData.add(title);
                                    if (!Variable.getRegion().equals("")) {
                                        if (Variable.getRegion().equals(response.getData().get(i).getId().toString())) {
                                            RegionNamePos = i + 1;
                                            if (Variable.getLang().equals("en")) {
                                                RegionName = response.getData().get(i).getTitleEn();
                                            } else {
                                                RegionName = response.getData().get(i).getTitleAr();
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
                                if (RegionNamePos != 0 && !RegionName.equals(R.string.add_new_address_fragment_enter_region)) {
                                    METRegion.post(new AreaRegionSelectRunnable(HomeFragment.this));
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
                        // With no data, the list holds only the prompt with ID "0", and METRegion
                        // is not rebound.
                        areaByRegionData.clear();
                        areaByRegionIDData.clear();
                        areaByRegionData.add(getString(R.string.add_new_address_fragment_enter_region));
                        areaByRegionIDData.add(String.valueOf(response.getData().size()));
                    }
                }
            });
        } catch (Exception e) {
        }
    }


}
