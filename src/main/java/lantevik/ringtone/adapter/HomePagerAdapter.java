/*
 * Builds ViewPager pages from the slider list. Each page's root view serves both as the page and
 * as its key, so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package lantevik.ringtone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import lantevik.ringtone.databinding.ItemHomeBannerBinding;
import lantevik.ringtone.item.ItemHomeSlider;

/**
 * Home banner pages: one item_home_banner per slider entry, with its title, text and image.
 */
public class HomePagerAdapter extends PagerAdapter {

    Context context;
    ArrayList<ItemHomeSlider> arrayList;

    public HomePagerAdapter(Context context, ArrayList<ItemHomeSlider> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToParent true makes inflate add the page to the container here, which
        // instantiateItem must do before it returns the page.
        ItemHomeBannerBinding binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(context), container, true);
        binding.tvHomeBanner.setText(arrayList.get(position).getTitle());
        binding.tvHomeBannerDesc.setText(arrayList.get(position).getDesc());
        // Glide loads the image in the background and puts it into the banner view once it
        // arrives.
        Glide.with(context).load(arrayList.get(position).getImage()).into(binding.ivHomeBanner);
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root returned by instantiateItem, so the cast to View holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
