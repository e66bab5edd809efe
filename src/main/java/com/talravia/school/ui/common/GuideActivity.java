/*
 * Shows a five-page intro pager with a row of indicator dots and an open button. onCreate builds
 * the Guide list, adds one dot per page with the first dot wide and checked, and then sets the
 * adapter. onPageSelected resizes and restyles the dots and shows the button only on the last
 * page. Leaving the screen, by that button or by back, opens MainActivity and finishes.
 */
package com.talravia.school.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import basic.common.base.BaseActivity;
import basic.common.util.UiUtil;

import com.talravia.school.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
	private ViewPager viewPager;
	private LinearLayout pointWrap;
	private View openBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		viewPager = findViewById(R.id.viewPager);
		pointWrap = findViewById(R.id.pointWrap);
		viewPager.addOnPageChangeListener(this);
		openBtn = findViewById(R.id.openBtn);
		// The open button reuses the back handling, so both exits lead to MainActivity.
		openBtn.setOnClickListener(v -> {
			onBackPressed();
		});
		List<Guide> data = new ArrayList<>();
		data.add(new Guide(R.mipmap.guide1, "朗读", "独创口才在线学习系统"));
		data.add(new Guide(R.mipmap.guide2, "背诵", "独家研发图像记忆背诵法"));
		data.add(new Guide(R.mipmap.guide3, "听写", "对错检查，笔画检查，解放老师家长"));
		data.add(new Guide(R.mipmap.guide4, "语文知识PK", "点滴积累完善语文学习"));
		data.add(new Guide(R.mipmap.guide5, "语文知识闯关", " 情景化闯关学习"));

		for (int i = 0; i < data.size(); i++) {
			View point = new View(this);
			point.setBackgroundResource(i == 0 ? R.drawable.guide_point_check : R.drawable.guide_point);
			// The selected dot is 17dp wide and the others 10dp, all 10dp high; the right margin
			// of 10 is in pixels, because setMargins takes pixels.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UiUtil.dpToPx(i == 0 ? 17 : 10), UiUtil.dpToPx(10));
			lp.setMargins(0, 0, 10, 0);
			pointWrap.addView(point, lp);
		}
		// Set after the dots exist, so onPageSelected's dot count matches the page count of 5.
		viewPager.setAdapter(new GuideViewPagerAdapter(data));
	}

	@Override
	public void onBackPressed() {
		// Back moves on to MainActivity instead of leaving the app.
		startActivity(new Intent(ctx, MainActivity.class));
		finish();
	}

	@Override
	public void onPageSelected(int position) {
		// The last index is the dot count minus one, so with 5 dots the button appears only at
		// position 4.
		openBtn.setVisibility(position == pointWrap.getChildCount() - 1 ? View.VISIBLE : View.GONE);
		for (int i = 0, len = pointWrap.getChildCount(); i < len; i++) {
			View point = pointWrap.getChildAt(i);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) point.getLayoutParams();
			// The params are changed in place and then reapplied through setLayoutParams, so the
			// new width is laid out.
			lp.width = UiUtil.dpToPx(i == position ? 17 : 10);
			point.setLayoutParams(lp);
			point.setBackgroundResource(i == position ? R.drawable.guide_point_check : R.drawable.guide_point);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	protected String getCustomTitle() {
		return "引导页";
	}

	@Override
	protected boolean hasFragment() {
		return false;
	}

	/**
	 * Pages are inflated once and kept in the container, so a page's child index is its position.
	 */
	class GuideViewPagerAdapter extends PagerAdapter {
		private List<Guide> data;

		public GuideViewPagerAdapter(List<Guide> data) {
			this.data = data;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// A page is inflated only when position is at or past the current child count, e.g.
			// position 2 with children 0 and 1; otherwise the existing child is reused.
			if (position >= container.getChildCount()) {
				View view = View.inflate(ctx, R.layout.inflate_guide_item, null);
				((ImageView) view.findViewById(R.id.img)).setImageResource(data.get(position).rid);
				((TextView) view.findViewById(R.id.title)).setText(data.get(position).title);
				((TextView) view.findViewById(R.id.desc)).setText(data.get(position).desc);
				container.addView(view);
			}
			return container.getChildAt(position);
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public void destroyItem(@NonNull View container, int position, @NonNull Object object) {

		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			// instantiateItem returns the page view itself, so identity is the right test.
			return view == object;
		}
	}

	/**
	 * One intro page: an image resource id, a title and a description.
	 */
	public class Guide {
		int rid;
		String title;
		String desc;

		public Guide(int rid, String title, String desc) {
			this.rid = rid;
			this.title = title;
			this.desc = desc;
		}
	}
}
