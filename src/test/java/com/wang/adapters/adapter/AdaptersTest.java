package com.wang.adapters.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wang.adapters.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    static class Words extends BaseAdapterRvListMaxint<BaseViewHolder, String> {
        Words(AppCompatActivity activity) {
            super(activity, new ArrayList<>(Arrays.asList("春", "夏", "秋")));
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
            return new BaseViewHolder(text);
        }

        @Override
        protected void onBindVH(BaseViewHolder holder, int position, String bean) {
            ((TextView) holder.itemView).setText(position + bean);
        }
    }

    @Test
    public void endlessListWrapsItsItems() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Words words = new Words(activity);
        assertEquals(Integer.MAX_VALUE, words.getItemCount());
        assertEquals("夏", words.get(7));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(words);
        activity.setContentView(list);
        list.scrollToPosition(7);
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 500);
        assertEquals("1夏", ((TextView) list.getLayoutManager().findViewByPosition(7)).getText().toString());

        words.setListAndNotifyDataSetChanged(new ArrayList<String>());
        assertEquals(0, words.getItemCount());
        words.addAll(Arrays.asList("冬"));
        assertEquals("冬", words.get(5));
    }

    @Test
    public void fragmentPagerShowsItsFragmentsWithTitles() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment first = new Fragment();
        Fragment second = new Fragment();
        BaseAdapterVpFrag adapter = new BaseAdapterVpFrag(activity.getSupportFragmentManager(), first)
                .addFragment(second)
                .setTitles(new ArrayList<>(Arrays.asList("推荐")));
        ViewPager pager = new ViewPager(activity);
        pager.setId(android.R.id.list);
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, adapter.getCount());
        assertSame(second, adapter.getItem(1));
        assertEquals("推荐", adapter.getPageTitle(0));
        assertNull(adapter.getPageTitle(1));
        assertSame(activity, second.getActivity());
    }
}
