/*
 * Feeds a ViewPager one freshly built LongLargeImageView per list entry; the created view is
 * itself the key object, which is why isViewFromObject compares by identity and destroyItem
 * removes that same view.
 */
package com.quavetix.largeimage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One LongLargeImageView page per picture.
 */
public class CustomPagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<ImageModel> mImgs;

    public CustomPagerAdapter(Context context, List<ImageModel> imgs) {
        mContext = context;
        // The list is kept by reference, not copied; a change to it needs notifyDataSetChanged
        // before the pager sees the new count.
        mImgs = imgs;
    }

    @Override
    public int getCount() {
        return mImgs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = new LongLargeImageView(mContext, mImgs.get(position), position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
