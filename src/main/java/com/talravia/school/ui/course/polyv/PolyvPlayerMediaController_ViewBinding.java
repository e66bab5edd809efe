/*
 * Binds the controller's view fields to the views found under a source view, and sends clicks on
 * five of them to the controller's onViewClicked. The constructor looks up each required view by
 * resource id through ButterKnife's Utils, which throws if a view is missing or has the wrong
 * type. It then assigns each view to the target's field. For clickable views it also keeps the
 * view in a field here and attaches a debouncing click listener. unbind clears the target's
 * fields, detaches those listeners and drops the kept views; a second call throws
 * IllegalStateException.
 */
package com.talravia.school.ui.course.polyv;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class PolyvPlayerMediaController_ViewBinding implements Unbinder {
  /**
   * The bound controller; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PolyvPlayerMediaController target;

  /**
   * Kept so unbind can remove the click listener from the play icon; the four fields below do the
   * same for rlTop, tvLast, tvPlay and tvNext.
   */
  private View view7f090271;

  private View view7f090525;

  private View view7f090730;

  private View view7f090784;

  private View view7f090756;

  /**
   * Passes the target as its own view root, so the controller must be a View whose hierarchy holds
   * every id looked up below.
   */
  public PolyvPlayerMediaController_ViewBinding(PolyvPlayerMediaController target) {
    this(target, target);
  }

  public PolyvPlayerMediaController_ViewBinding(final PolyvPlayerMediaController target,
      View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView instead of findRequiredViewAsType,
    // because the untyped view is also needed for the listener field.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view7f090271 = view;
    // The debouncing listener suppresses a rapid repeat click, so a burst of taps reaches
    // onViewClicked once; the clicked view is passed on so the controller can tell the five
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCurtime = Utils.findRequiredViewAsType(source, R.id.tv_curtime, "field 'tvCurtime'", TextView.class);
    target.tvTottime = Utils.findRequiredViewAsType(source, R.id.tv_tottime, "field 'tvTottime'", TextView.class);
    target.rlBotPortrait = Utils.findRequiredViewAsType(source, R.id.rl_bot_portrait, "field 'rlBotPortrait'", RelativeLayout.class);
    target.sbPlay = Utils.findRequiredViewAsType(source, R.id.sb_play, "field 'sbPlay'", SeekBar.class);
    target.rlPort = Utils.findRequiredViewAsType(source, R.id.rl_port, "field 'rlPort'", RelativeLayout.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onViewClicked'");
    target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view7f090525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCurtimeLand = Utils.findRequiredViewAsType(source, R.id.tv_curtime_land, "field 'tvCurtimeLand'", TextView.class);
    target.tvTottimeLand = Utils.findRequiredViewAsType(source, R.id.tv_tottime_land, "field 'tvTottimeLand'", TextView.class);
    target.rlBot = Utils.findRequiredViewAsType(source, R.id.rl_bot, "field 'rlBot'", RelativeLayout.class);
    // sb_play_land is cast to PolyvTickSeekBar, so the layout must declare that class or a
    // subclass of it, or binding fails.
    target.sbPlayLand = Utils.findRequiredViewAsType(source, R.id.sb_play_land, "field 'sbPlayLand'", PolyvTickSeekBar.class);
    target.rlLand = Utils.findRequiredViewAsType(source, R.id.rl_land, "field 'rlLand'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tvLast' and method 'onViewClicked'");
    target.tvLast = Utils.castView(view, R.id.tv_last, "field 'tvLast'", TextView.class);
    view7f090730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    view7f090784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f090756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local before the field is cleared, so the target's views can still be nulled after
    // this.target is null.
    PolyvPlayerMediaController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlay = null;
    target.tvCurtime = null;
    target.tvTottime = null;
    target.rlBotPortrait = null;
    target.sbPlay = null;
    target.rlPort = null;
    target.ivFinish = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.tvCurtimeLand = null;
    target.tvTottimeLand = null;
    target.rlBot = null;
    target.sbPlayLand = null;
    target.rlLand = null;
    target.tvLast = null;
    target.tvPlay = null;
    target.tvNext = null;

    // Listeners are removed because each one refers to the target; if they stayed, the views could
    // keep the controller reachable after unbind.
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
    view7f090525.setOnClickListener(null);
    view7f090525 = null;
    view7f090730.setOnClickListener(null);
    view7f090730 = null;
    view7f090784.setOnClickListener(null);
    view7f090784 = null;
    view7f090756.setOnClickListener(null);
    view7f090756 = null;
  }
}
