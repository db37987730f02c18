/*
 * Binds one order's meals to rows. setList swaps the whole list and redraws all rows, and each
 * bind reads the language and the saved currency afresh.
 */
package com.privoza.bazooka.ui.userOrders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.databinding.ItemOrderBinding;
import com.privoza.bazooka.network.Variable;
import com.privoza.bazooka.network.models.orderMeal;
import com.privoza.bazooka.ui.utils.SharedPrefManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The meals of one order inside its card (item_order): image, title in the app's language,
 * quantity and the line's total price with the saved currency.
 */
public class MealAdapter extends RecyclerView.Adapter<MealAdapter.ViewHolder> {

    private final Context context;
    /**
     * Starts empty so the list shows no rows before setList; setList stores the caller's list
     * itself, which may be null.
     */
    private List<orderMeal> mMeals = new ArrayList<>();

    public MealAdapter(Context context) {
        this.context = context;
    }

    /** netCost is the order's total, which the card shows itself; the rows show their own totals. */
    public void setList(List<orderMeal> meals, String netCost) {
        mMeals = meals;
        // A full redraw, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        orderMeal meal = mMeals.get(position);
        ItemOrderBinding binding = holder.binding;
        String currency;
        // Only "en" shows the English title and currency; any other language shows the Arabic
        // ones.
        if (Variable.getLang().equals("en")) {
            binding.TXTOrderTitle.setText(meal.getTitleEn());
            currency = SharedPrefManager.getDefaults("userCountryCurrencyEn", context);
        } else {
            binding.TXTOrderTitle.setText(meal.getTitleAr());
            currency = SharedPrefManager.getDefaults("userCountryCurrencyAr", context);
        }
        // The bare uploads folder URL stands for "no image": the placeholder is shown.
        if (meal.getMealImg() != null && !meal.getMealImg().isEmpty()
                && !meal.getMealImg().equals("https://food-shop.example/public/uploads/meals"))
            Picasso.get().load(meal.getMealImg()).into(binding.IVmeal);
        else {
            // A recycled row may still have a load pending for an earlier meal; cancelling it
            // keeps that image from replacing the placeholder.
            Picasso.get().cancelRequest(binding.IVmeal);
            binding.IVmeal.setImageResource(R.drawable.items_image_placeholder);
        }
        binding.TXTOrderQuantity.setText(R.string.items_cart_quantity);
        binding.TXTOrderNumber.setText(meal.getQuantity());
        // Shows the line's total, not the unit price, with the currency after a space.
        binding.BTNPriceOnSelection.setText(meal.getTotalPrice() + " " + currency);
    }

    @Override
    public int getItemCount() {
        // A null list from setList counts as no rows.
        return mMeals == null ? 0 : mMeals.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOrderBinding binding;

        ViewHolder(ItemOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
