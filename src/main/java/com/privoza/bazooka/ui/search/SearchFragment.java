/*
 * Searches the meals already loaded for the menu and shows the matches in a vertical list. When
 * its view is created it sets listeners on the activity's search icon and search field. A click on
 * the icon or the keyboard's Done action lowercases the query and runs searchWord. The match count
 * then decides whether the result list or the empty-search image and text are shown. If Variable
 * does not mark the meal response as loaded, the fragment observes the menu repository and stores
 * the response in Variable, where searchWord reads it. Tapping a result opens the meal details
 * only when Variable's is_open is "1".
 */
package com.privoza.bazooka.ui.search;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.FragmentSearchBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.Meal;
import com.privoza.bazooka.ui.menuFragment.MenuDataRepository;
import com.privoza.bazooka.ui.menuFragment.menuAdapter.mealAdapter;
import com.privoza.bazooka.ui.utils.BaseFragment;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment {
    private static final String TAG = "SearchFragment";
    private SearchViewModel mViewModel;
    FragmentSearchBinding binding;
    /**
     * Rebuilt from scratch by every search, so it only holds the latest results.
     */
    private List<Meal> meals = new ArrayList<>();
    /**
     * Created in initRecyclerView. searchWord pushes its results into this adapter, so it must
     * exist before any search runs.
     */
    mealAdapter adapter;
    /**
     * Holds the most recent closed dialog. Its button listeners dismiss whatever dialog this field
     * holds at the moment of the click.
     */
    Dialog dialog;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        initRecyclerView();
        // The icon and the search field belong to the activity. Each time this view is created the
        // listener is set again, replacing the one set before. An empty query skips the search,
        // hides the list, shows the empty-search views and puts an error on the field.
        mainActivity.IVsearchIcon.setOnClickListener(v -> {
            if (!mainActivity.searchView.getText().toString().isEmpty()) {
                binding.mealRecyclerView.setVisibility(View.VISIBLE);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

                    // searchWord also replaces the adapter's list, so the count here only picks
                    // which views show. For example, a query "piz" that matches two meals shows a
                    // list of two and hides the empty-search image and text.
                    if (searchWord(mainActivity.searchView.getText().toString().toLowerCase()).size() > 0) {
                        binding.mealRecyclerView.setVisibility(View.VISIBLE);
                        binding.IMGEmptySearch.setVisibility(View.GONE);
                        binding.TXTEmptySearch.setVisibility(View.GONE);
                } else {
                    binding.mealRecyclerView.setVisibility(View.GONE);
                    binding.IMGEmptySearch.setVisibility(View.VISIBLE);
                    binding.TXTEmptySearch.setVisibility(View.VISIBLE);
                }
            } else {
                binding.mealRecyclerView.setVisibility(View.GONE);
                binding.IMGEmptySearch.setVisibility(View.VISIBLE);
                binding.TXTEmptySearch.setVisibility(View.VISIBLE);
                mainActivity.searchView.setError(getString(R.string.search_fragment_searchword_error_string));
            }
        });

        // Repeats the icon's logic for the keyboard's Done action. Here any exception thrown while
        // searching or updating the views is ignored, and the views keep their previous state.
        mainActivity.searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Identifier of the action. This will be either the identifier you supplied,
                // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Log.i("*********", "Here you can write the code");

                    if (!mainActivity.searchView.getText().toString().isEmpty()) {
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        try {
                            if (searchWord(mainActivity.searchView.getText().toString().toLowerCase()).size() > 0) {
                                binding.mealRecyclerView.setVisibility(View.VISIBLE);
                                binding.IMGEmptySearch.setVisibility(View.GONE);
                                binding.TXTEmptySearch.setVisibility(View.GONE);
                            } else {
                                binding.mealRecyclerView.setVisibility(View.GONE);
                                binding.IMGEmptySearch.setVisibility(View.VISIBLE);
                                binding.TXTEmptySearch.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        binding.mealRecyclerView.setVisibility(View.GONE);
                        binding.IMGEmptySearch.setVisibility(View.VISIBLE);
                        binding.TXTEmptySearch.setVisibility(View.VISIBLE);
                        mainActivity.searchView.setError(getString(R.string.search_fragment_searchword_error_string));
                    }
                }
                // Returning false leaves the action unconsumed, so the editor still runs its
                // default handling for Done.
                return false;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        mainActivity.changeSearchBarVisible();
        // Opened before the menu screen has loaded the meals, the search loads them with the
        // menu's request and stores them where the menu does.
        if (!Variable.getAllMealsResponseStatus().equals("1")) {
            MenuDataRepository.getInstance().getUserContactsMutableLiveData().observe(getViewLifecycleOwner(), getAllMealsResponse -> {
                if (getAllMealsResponse.getData().size() > 0) {
                    Variable.setAllMealsResponseStatus("1");
                    Variable.setAllMealsResponse(getAllMealsResponse);
                }
            });
        }
    }
    // menuAdapter
    mealAdapter.MealAdapterInterface adapterInterface = new mealAdapter.MealAdapterInterface() {
        // The BranchName argument is not used. The meal id is stored in Variable before navigating
        // to the search's meal-details destination. When is_open is not "1", the closed dialog is
        // shown through case 1 instead.
        @Override
        public void OnItemClicked(String mealId, String BranchName) {
            Variable variable = new Variable();
            if (!variable.getIs_open().isEmpty() && variable.getIs_open().equals("1")) {
                variable.setMeal_id(mealId);
                Navigation.findNavController(binding.getRoot()).navigate(R.id.BTNShowMealDetailsFragment_search);
            } else {
                showToastClose(getContext(), 1);
            }
        }
    };

    /**
     * Runs from onCreateView before any listener can search. adapterInterface is already set at
     * this point because field initializers run before onCreateView.
     */
    private void initRecyclerView() {
        binding.mealRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new mealAdapter(getContext(), adapterInterface);
        binding.mealRecyclerView.setAdapter(adapter);
    }

    /**
     * Scans every category in the stored meals response, then every meal in that category. A meal
     * is kept when its lowercased title contains the query, and the description is checked only
     * when the title misses, so each meal is added at most once per pass. For the query "piz", a
     * meal titled "Pizza" matches through "pizza". The query is not trimmed, so a single space
     * matches any title or description that contains a space. Any exception stops the scan and
     * keeps the matches collected before it.
     */
    private List<Meal> searchWord(String wordToCheck) {
        meals = new ArrayList<>();
        Variable v = new Variable();
        try {
            for (int j = 0; j < v.getAllMealsResponse().getData().size(); j++) {
                for (int k = 0; k < v.getAllMealsResponse().getData().get(j).getMeals().size(); k++) {
                    if (v.getAllMealsResponse().getData().get(j).getMeals().get(k).getTitle().toLowerCase().contains(wordToCheck)) {
                        Log.i(TAG, "searchWord: " + v.getAllMealsResponse().getData().get(j).getMeals().get(k).getTitle().toLowerCase());
                        meals.add(v.getAllMealsResponse().getData().get(j).getMeals().get(k));
                    } else if (v.getAllMealsResponse().getData().get(j).getMeals().get(k).getDescription().toLowerCase().contains(wordToCheck)) {
                        //description
                        Log.i(TAG, "searchWord: " + v.getAllMealsResponse().getData().get(j).getMeals().get(k).getDescription().toLowerCase());
                        meals.add(v.getAllMealsResponse().getData().get(j).getMeals().get(k));

                    }
                }
            }
        } catch (Exception ignored) {
        }
        // The adapter always receives the new list, even an empty one, so stale results from the
        // previous query disappear.
        adapter.setList(meals);
        adapter.notifyDataSetChanged();
        return meals;
    }

    /**
     * Only case 1 builds a dialog; any other number does nothing. The dialog can be cancelled with
     * back or a touch outside it, and both the close icon and the confirm button simply dismiss
     * it.
     */
    public void showToastClose(Context context, Integer case_number) {
        if (case_number == 1) {
            Variable variable = new Variable();
            dialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.dialog_pop_up_resturant_close, null);
            dialog.setContentView(view);

            ShapeableImageView iVClose = dialog.findViewById(R.id.ivClose);
            TextView BTNConfirm = dialog.findViewById(R.id.BTNConfirm);
            iVClose.setOnClickListener(new View.OnClickListener() {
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

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // The width is 90% of the screen, so a 1080 px wide screen gives 972 px. The height
            // wraps the content.
            int width = (int) (displayMetrics.widthPixels * 0.9);
            int height = displayMetrics.heightPixels;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
        }
    }



}
