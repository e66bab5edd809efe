/*
 * Handles taps on the home page's current task button. Each tap becomes an around join point
 * passed to SingleClickAspect; when the aspect runs TaskClickClosure, onClickBody logs a click
 * event and acts on the fragment's mCurrentTaskListBean. The caption 领奖励 claims the task's award,
 * while 去完成 uses the task's action code to open a screen, post a course change message or start
 * the course video. The task is read from the fragment at tap time, so the result follows whatever
 * task the fragment holds at that moment.
 */
package com.talravia.school.ui.homepage;

import android.content.Intent;
import android.view.View;

import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;
import basic.common.util.net.RetrofitHelper;

import com.talravia.school.config.ActionKey;
import com.talravia.school.ui.homepage.dictation.DictationHompageActivity;
import com.talravia.school.ui.homepage.reading.ui.ReadingHomeActivity;
import com.talravia.school.ui.mine.AccountSettingActivity;
import com.talravia.school.ui.mine.AddressManagerActivity;
import com.talravia.school.ui.mine.MisTakesActivity;
import com.talravia.school.ui.mine.PersonalDataActivity;
import com.talravia.school.ui.mine.PersonalIntegralActivity;
import com.talravia.school.ui.pass.PassHomeNewActivity;
import com.talravia.school.ui.pk.PlayerKillHomeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 首页任务完成点击事件
 */
class HomePageTaskClickListener implements View.OnClickListener {
    final HomePageFragment homeFragment;

    HomePageTaskClickListener(HomePageFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

	/**
	 * Created once by the static initializer and reused by every makeJP call in onClick.
	 */
	private static JoinPoint.StaticPart onClickJoinPoint = null;
	static {
		initJoinPoints();
	}
	private static void initJoinPoints() {
		Factory factory = new Factory("HomePageFragment.java",HomePageTaskClickListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.talravia.school.ui.homepage.HomePageFragment$10","android.view.View","v","","void"),597);
	}
	
	/**
	 * Runs only through TaskClickClosure after the aspect lets the click proceed; joinPoint is not
	 * read here.
	 */
	static final  void onClickBody(HomePageTaskClickListener homePageTaskClickListener,android.view.View v,org.aspectj.lang.JoinPoint joinPoint) {
		HomePageFragment homeFragment = homePageTaskClickListener.homeFragment;
		RetrofitHelper.UmengClick(homeFragment.getActivity(),"home_task");
                // A missing task or caption stops here, after the click event is logged, so a tap
                // before a task is loaded does nothing else.
                if (homeFragment.mCurrentTaskListBean == null || homeFragment.mCurrentTaskListBean.getBtnCaption() == null) {
                    return;
                }

                // Captions are compared exactly, so any other caption, including one with extra
                // spaces, leads to no action.
                if (homeFragment.mCurrentTaskListBean.getBtnCaption().equals("领奖励")) {
                    homeFragment.getAward(homeFragment.mCurrentTaskListBean.getTaskId());
                } else if (homeFragment.mCurrentTaskListBean.getBtnCaption().equals("去完成")) {
                    // Action codes without a case, such as 7 or 20, match nothing and the tap ends
                    // after logging.
                    switch (homeFragment.mCurrentTaskListBean.getAction()) {
                        // Actions 1, 2 and 6 all lead to the personal data screen.
                        case 1:
                        case 2:
                        case 6:
                            homeFragment.startActivity(new Intent(homeFragment.getActivity(), PersonalDataActivity.class));
                            break;
                        case 3: {
                            homeFragment.startActivity(new Intent(homeFragment.getActivity(), AccountSettingActivity.class));
                            break;
                        }
                        case 4: {
                            homeFragment.startActivity(new Intent(homeFragment.getActivity(), AddressManagerActivity.class).putExtra(ActionKey.TYPE, 0));
                            break;
                        }
                        case 5: {
                            homeFragment.startActivity(new Intent(homeFragment.getActivity(), PersonalIntegralActivity.class));
                            break;
                        }
                        // Actions 10, 12 and 14 open no screen; they post a CHANGE_COURSE message
                        // on the default EventBus for its subscribers to handle.
                        case 10:
                        case 12:
                        case 14: {
                            MessageEntity messageEntity = new MessageEntity();
                            messageEntity.setMessageCode(MessageCode.CHANGE_COURSE);
                            EventBus.getDefault().post(messageEntity);
                            break;
                        }
                        case 13: {
                            homeFragment.goToCourseVideo();
                            break;
                        }
                        case 15: {
                            homeFragment.startActivity(new Intent(homeFragment.getActivity(), PlayerKillHomeActivity.class));
                            break;
                        }
                        case 16: {
                            homeFragment.startActivity(new Intent(homeFragment.getActivity(), PassHomeNewActivity.class));
                            break;
                        }
						case 17: {
							homeFragment.startActivity(new Intent(homeFragment.getActivity(), DictationHompageActivity.class));
							break;
						}
						case 18: {
							homeFragment.startActivity(new Intent(homeFragment.getActivity(), ReadingHomeActivity.class));
							break;
						}
						case 19: {
							homeFragment.startActivity(new Intent(homeFragment.getActivity(), MisTakesActivity.class));
							break;
						}

                    }
                }
	}
	
	// 点击交给 SingleClickAspect 处理，再由它执行 onClickBody
	@SuppressWarnings("all")
	public void onClick(android.view.View v) {
		try {
			// Records this listener as both this and target and the tapped view as the argument.
			org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint,this,this,v);
			cn.leo.click.SingleClickAspect singleClickAspect = cn.leo.click.SingleClickAspect.aspectOf();
			// TaskClickClosure.run reads this array by index, so the order listener, view, join
			// point must stay as it is.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = v;
			state[2] = joinPoint;
			Object fState = (Object)state;

		singleClickAspect.aroundJoinPoint(new TaskClickClosure((Object[])fState).linkClosureAndJoinPoint(69648));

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
