/*
 * Supplies a ViewPager with fragments kept in one ordered list: page count and getItem read that
 * list directly, and the add methods append to it and then call notifyDataSetChanged. Titles are
 * an optional separate list read by the same position. The add and title methods return the
 * adapter, so calls can be chained.
 */
package com.wang.adapters.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BaseAdapterVpFrag extends FragmentPagerAdapter {
    public final String TAG = this.getClass().getSimpleName();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<? extends CharSequence> mTitles;

    public BaseAdapterVpFrag(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        addFragment(fragments);
    }

    public BaseAdapterVpFrag(FragmentManager fm, Fragment... fragment) {
        super(fm);
        addFragment(fragment);
    }

    public BaseAdapterVpFrag addFragment(Fragment... fragments) {
        // Appends in argument order, after any fragments already added.
        Collections.addAll(mFragments, fragments);
        notifyDataSetChanged();
        return this;
    }

    public BaseAdapterVpFrag addFragment(List<? extends Fragment> list) {
        mFragments.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        // No bounds check here, so the position must lie within 0 to getCount() - 1.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    public BaseAdapterVpFrag setTitles(ArrayList<? extends CharSequence> titles) {
        mTitles = titles;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title list, or a position outside it, gives null, so there may be fewer titles
        // than fragments.
        return mTitles == null ? null :
                position < 0 ? null :
                        position >= mTitles.size()
                                ? null : mTitles.get(position);
    }
}
