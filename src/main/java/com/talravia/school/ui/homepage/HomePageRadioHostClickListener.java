/*
 * Handles taps on the home page's radio host entry. Each tap becomes an around join point passed
 * to SingleClickAspect, and when the aspect runs RadioHostClickClosure, onClickBody logs a click
 * event and opens the first entry of the fragment's mHomepageCourseAd3 list. open turns an ad's
 * action and record flag into a web page, a classical Chinese test or a course detail screen. The
 * join point's static part is built once when the class loads and shared by every listener.
 */
package com.talravia.school.ui.homepage;

import android.content.Intent;
import android.view.View;

import basic.common.util.net.RetrofitHelper;

import com.talravia.school.model.homepage.HomepageCourseBannerBean;
import com.talravia.school.ui.common.WebViewActivity;
import com.talravia.school.ui.course.CourseDetailsActivity;
import com.talravia.school.ui.course.wywtest.ClassicalChineseTestActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 首页广播点击事件
 */
class HomePageRadioHostClickListener implements View.OnClickListener {
	
	public HomePageRadioHostClickListener(HomePageFragment homePageFragment) {
		homeFragment = homePageFragment;
	}
	
	final HomePageFragment homeFragment;
	/**
	 * Created once by the static initializer and reused by every makeJP call in onClick.
	 */
	private static JoinPoint.StaticPart onClickJoinPoint = null;
	static {
		initJoinPoints();
	}
	private static void initJoinPoints() {
		Factory factory = new Factory("HomePageFragment.java",HomePageRadioHostClickListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.talravia.school.ui.homepage.HomePageFragment$4","android.view.View","view","","void"),338);
	}
	
	/**
	 * Runs only through the closure, after the aspect lets the click proceed; the joinPoint
	 * argument is not read here.
	 */
	static final  void onClickBody(HomePageRadioHostClickListener homePageRadioHostClickListener,android.view.View view,org.aspectj.lang.JoinPoint joinPoint) {
		HomePageFragment homeFragment = homePageRadioHostClickListener.homeFragment;
		RetrofitHelper.UmengClick(homeFragment.getActivity(),"home_radiohost");
		// Only the first ad is used. An empty list throws IndexOutOfBoundsException.
		open(homeFragment, homeFragment.mHomepageCourseAd3.get(0));
	}

	/**
	 * Goes where an ad says: action 1 opens content as a web URL, action 2 opens a course, and
	 * other values do nothing. The home page's banners follow the same rule.
	 */
	static void open(HomePageFragment homeFragment, HomepageCourseBannerBean ad) {
		if (ad.getAction() == 1) {
			homeFragment.startActivity(new Intent(homeFragment.getActivity(), WebViewActivity.class)
					.putExtra("url", ad.getContent())
					.putExtra("title", ad.getTitle()));
		} else if (ad.getAction() == 2) {
			// With isRecord 1 the test screen gets title, content and the word homepage joined by
			// commas, so title A and content 7 give "A,7,homepage".
			if (ad.getIsRecord() == 1) {
				homeFragment.startActivity(new Intent(homeFragment.getContext(), ClassicalChineseTestActivity.class).
						putExtra("source", ad.getTitle() + "," + ad.getContent() + ",homepage"));
			} else {
				// content must be a decimal integer string in this branch, or Integer.valueOf
				// throws NumberFormatException.
				homeFragment.startActivity(new Intent(homeFragment.getActivity(), CourseDetailsActivity.class)
						.putExtra("courseName", ad.getTitle())
						.putExtra("crouseId", Integer.valueOf(ad.getContent())));
			}
		}
	}
	
	// 点击交给 SingleClickAspect 处理，再由它执行 onClickBody
	@SuppressWarnings("all")
	public void onClick(android.view.View view) {
		try {
			// Records this listener as both this and target and the tapped view as the argument,
			// so the aspect can inspect the click.
			org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint,this,this,view);
			cn.leo.click.SingleClickAspect singleClickAspect = cn.leo.click.SingleClickAspect.aspectOf();
			// RadioHostClickClosure.run reads this array by index, so the order listener, view,
			// join point must stay as it is.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = view;
			state[2] = joinPoint;
			Object fState = (Object)state;

		singleClickAspect.aroundJoinPoint(new RadioHostClickClosure((Object[])fState).linkClosureAndJoinPoint(69648));

		} catch (Throwable aspectCtxThrowable) {
			// Rethrows anything thrown by the aspect or onClickBody unchanged, checked exceptions
			// included, without declaring them.
			throw sneakyThrow(aspectCtxThrowable);
		}
	}
	
	private static<T extends Throwable> RuntimeException sneakyThrow(Throwable t ) throws T {
		throw (T)t;
	}

}
