package com.nordavan.aigen;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves pages that already exist as children of the pager. The list only maps a position to the
 * id of that child view, and nothing is inflated here.
 */
public class CommonPagerAdapter extends PagerAdapter {

    private List<Integer> pageIds = new ArrayList<>();

    public void insertViewId(int id) {
        // Insertion order sets page order: the first id added is position 0.
        pageIds.add(id);
    }

    @Override
    public int getCount() {
        return pageIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity test works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Looks up an existing child instead of adding one.
        return container.findViewById(pageIds.get(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page stays a child of the pager: instantiateItem finds it there by id when it returns.
    }
}
