/*
 * Supplies ViewPager pages from banner rows. Each page is a center-cropped ImageView created on
 * demand, and Glide loads its URL into it. The page view itself serves as the page key, so
 * instantiateItem adds it to the container and destroyItem removes that same view.
 */
package com.melvevia.bid2recharge.Fragments;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvevia.bid2recharge.Api.Object.GalleryObject;

import java.util.ArrayList;

/**
 * One banner image a page.
 */
public class CustomPagerAdapter extends PagerAdapter {
    private ArrayList<GalleryObject> imageList;
    private Context mContext;

    public CustomPagerAdapter(ArrayList<GalleryObject> imageList, Context context) {
        this.imageList = imageList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity test works only because instantiateItem returns the ImageView itself as
        // the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads the image asynchronously, so the page is blank until the image arrives.
        Glide.with(mContext).load(imageList.get(position).getImageUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because every key handed out is the ImageView added in instantiateItem.
        container.removeView((View) object);
    }
}
