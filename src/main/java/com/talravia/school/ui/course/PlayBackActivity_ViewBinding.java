package com.talravia.school.ui.course;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talravia.school.R;

/**
 * Binds PlayBackActivity's views and wires seven clicks to onViewClicked; any missing id or wrong
 * type fails during construction.
 */
public class PlayBackActivity_ViewBinding implements Unbinder {
  private PlayBackActivity target;

  private View viewLandscapeBack;

  private View viewTvLast;

  private View viewTvPlay;

  private View viewTvNext;

  private View viewTvShowTeacher;

  private View viewRlBehind;

  private View viewIvInterchange;

  /**
   * Looks ids up from the decor view, so it must run after setContentView.
   */
  public PlayBackActivity_ViewBinding(PlayBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayBackActivity_ViewBinding(final PlayBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.landscape_back, "field 'landscapeBack' and method 'onViewClicked'");
    target.landscapeBack = Utils.castView(view, R.id.landscape_back, "field 'landscapeBack'", ImageButton.class);
    viewLandscapeBack = view;
    // The debouncing listener lets only one click through until the pending one has run, on top of
    // the aspect in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.landscapeCourseTitle = Utils.findRequiredViewAsType(source, R.id.landscape_course_title, "field 'landscapeCourseTitle'", TextView.class);
    target.landscapeCurrentTime = Utils.findRequiredViewAsType(source, R.id.landscape_current_time, "field 'landscapeCurrentTime'", TextView.class);
    target.landscapeTotalTime = Utils.findRequiredViewAsType(source, R.id.landscape_total_time, "field 'landscapeTotalTime'", TextView.class);
    target.landscapeSeekBar = Utils.findRequiredViewAsType(source, R.id.landscape_seekBar, "field 'landscapeSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tvLast' and method 'onViewClicked'");
    target.tvLast = Utils.castView(view, R.id.tv_last, "field 'tvLast'", TextView.class);
    viewTvLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    viewTvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_teacher, "field 'tvShowTeacher' and method 'onViewClicked'");
    target.tvShowTeacher = Utils.castView(view, R.id.tv_show_teacher, "field 'tvShowTeacher'", TextView.class);
    viewTvShowTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.landscapeNaviLayout = Utils.findRequiredViewAsType(source, R.id.landscape_navi_layout, "field 'landscapeNaviLayout'", RelativeLayout.class);
    target.landscapePlaybackControlLayout = Utils.findRequiredViewAsType(source, R.id.landscape_playback_control_layout, "field 'landscapePlaybackControlLayout'", LinearLayout.class);
    target.videogroup = Utils.findRequiredViewAsType(source, R.id.videogroup, "field 'videogroup'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_behind, "field 'rlBehind' and method 'onViewClicked'");
    target.rlBehind = Utils.castView(view, R.id.rl_behind, "field 'rlBehind'", RelativeLayout.class);
    viewRlBehind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFront = Utils.findRequiredViewAsType(source, R.id.rl_front, "field 'rlFront'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // iv_interchange gets a click handler but no field, so it is kept only here for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_interchange, "method 'onViewClicked'");
    viewIvInterchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run once; a second call throws because target is nulled first.
   */
  @Override
  public void unbind() {
    PlayBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.landscapeBack = null;
    target.landscapeCourseTitle = null;
    target.landscapeCurrentTime = null;
    target.landscapeTotalTime = null;
    target.landscapeSeekBar = null;
    target.tvLast = null;
    target.tvPlay = null;
    target.tvNext = null;
    target.tvShowTeacher = null;
    target.landscapeNaviLayout = null;
    target.landscapePlaybackControlLayout = null;
    target.videogroup = null;
    target.rlRoot = null;
    target.rlBehind = null;
    target.rlFront = null;
    target.rlTop = null;

    // Every stored clickable view has its listener removed, since each listener holds the activity
    // and would keep it alive from the view tree.
    viewLandscapeBack.setOnClickListener(null);
    viewLandscapeBack = null;
    viewTvLast.setOnClickListener(null);
    viewTvLast = null;
    viewTvPlay.setOnClickListener(null);
    viewTvPlay = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvShowTeacher.setOnClickListener(null);
    viewTvShowTeacher = null;
    viewRlBehind.setOnClickListener(null);
    viewRlBehind = null;
    viewIvInterchange.setOnClickListener(null);
    viewIvInterchange = null;
  }
}
