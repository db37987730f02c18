/*
 * Feeds an auto image slider with Slider images: getCount reports the list size and each page
 * loads its image with Picasso. Entries with no usable image show the app icon instead. setList
 * supplies the data and redraws. A tap passes the Slider and its index to the
 * SliderAdapterInterface given in the constructor.
 */
package com.privoza.bazooka.ui.homeFragment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privoza.bazooka.R;
import com.privoza.bazooka.network.models.Slider;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapterExample extends
        SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private Context context;
    private int mCount;

    /**
     * Starts empty, so getCount is 0 until setList. setList keeps the caller's list without
     * copying, and a null list makes getCount throw.
     */
    private List<Slider> slidersData = new ArrayList<>();

    private SliderAdapterInterface adapterInterface;

    public SliderAdapterExample(Context context, SliderAdapterInterface adapterInterface) {
        this.context = context;

        this.adapterInterface = adapterInterface;

    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflating with a null parent means the layout root's layout_ attributes are not applied
        // against a parent.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    public void setCount(int count) {
        mCount = count;
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        // An empty image or the fixed no-image address gets ic_launcher. A null image throws out
        // of this method, since nothing here catches it.
        if (!slidersData.get(position).getImage().equals("https://www.sample-store.example/resources/assets/back/images/no-image.png") && !slidersData.get(position).getImage().isEmpty() ) {
            Picasso.get()
                    .load(slidersData.get(position).getImage())
                    .placeholder(R.drawable.progress_animation)

                    .into(viewHolder.imageViewBackground);
        } else {
            viewHolder.imageViewBackground.setImageResource(R.mipmap.ic_launcher);
        }

        // slidersData is read when tapped, not when bound, so after setList this reads the new
        // list at the captured position. An index past its end, or a null URL in the log, throws
        // into the catch and skips the callback.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                try {
                    Log.d("****", " **onClick**GetURL**: " + slidersData.get(position).getUrl().toString() + " **onClick**GetPrice**: " + slidersData.get(position).getImage().toString());

                    adapterInterface.OnItemClicked(slidersData.get(position), position);


                } catch (Exception e) {
                    Log.i("*** Uri *** Excep", e.toString());
                }

            }
        });

    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return slidersData.size();
    }



    public void setList(List<Slider> slidersData) {
        this.slidersData = slidersData;
        notifyDataSetChanged();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        TextView textViewDescription;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);

            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
            this.itemView = itemView;
        }
    }

    /**
     * Receives the tapped Slider together with its position in the current list.
     */
    public interface SliderAdapterInterface {
        void OnItemClicked(Slider slider, int index);

    }
}
