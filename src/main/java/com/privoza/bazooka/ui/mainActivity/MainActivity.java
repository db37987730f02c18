package com.privoza.bazooka.ui.mainActivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.privoza.bazooka.databinding.DialogNavigateBinding;

/**
 * Hosts the screens reached after sign-in or as a guest.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Shown after a meal is added to the cart: the meal's picture, taken from the image the user
     * saw, with a choice to order another meal or check out.
     */
    public void showRateDialog(View view, Context context, ImageView imageView, String productImageUrl) {
        DialogNavigateBinding binding = DialogNavigateBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.IVmeal.setImageDrawable(imageView.getDrawable());
        binding.btnOrderAnother.setOnClickListener(v -> dialog.dismiss());
        binding.btnCheckOut.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
