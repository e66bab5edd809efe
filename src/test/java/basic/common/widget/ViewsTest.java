package basic.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Editable;
import android.text.TextPaint;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.widget.banner.RoundAngleImageView;
import basic.common.widget.decoration.GridItemDecoration;
import basic.common.widget.decoration.LandscapeItemDecoration;
import basic.common.widget.image.CircularImage;
import basic.common.widget.image.CusLoadingImageView;
import basic.common.widget.image.RoundRectImage;
import basic.common.widget.normal.IntentSpan;
import basic.common.widget.view.ChangeTextViewSpace;
import basic.common.widget.view.RoundImageView;
import basic.common.widget.view.SquareRelativeLayout;

import com.talravia.school.R;
import com.talravia.school.widget.AnimationCountDownTimer;
import com.talravia.school.widget.CommonDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AttributeSet attrs(int attr, String value) {
        return Robolectric.buildAttributeSet().addAttribute(attr, value).build();
    }

    /** Draws a red image view of 100 by 100 and returns the pixels. */
    private static Bitmap draw(ImageView view) {
        view.setImageDrawable(new ColorDrawable(Color.RED));
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void imagesDrawInsideTheirRoundedShapes() {
        Bitmap circle = draw(new CircularImage(activity, attrs(R.attr.good_circle, "true")));
        Bitmap rounded = draw(new CircularImage(activity, attrs(R.attr.good_circle, "false")));
        Bitmap rect = draw(new RoundRectImage(activity, attrs(R.attr.x_radius, "30")));
        Bitmap topOnly = draw(new RoundImageView(activity, attrs(R.attr.corner_radius, "20px")));
        Bitmap banner = draw(new RoundAngleImageView(activity));
        for (Bitmap bitmap : Arrays.asList(circle, rounded, rect, topOnly, banner)) {
            assertEquals(Color.RED, bitmap.getPixel(50, 50));
            assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
        }
        assertEquals(0, Color.alpha(circle.getPixel(20, 1)));
        assertEquals(Color.RED, rounded.getPixel(20, 1));
        assertEquals(0, Color.alpha(rect.getPixel(5, 5)));
        assertEquals(Color.RED, rect.getPixel(15, 15));
        assertEquals(Color.RED, topOnly.getPixel(0, 99));
        assertEquals(0, Color.alpha(banner.getPixel(100 - 1, 100 - 1)));
    }

    @Test
    public void layoutsTextsAndSpans() {
        SquareRelativeLayout square = new SquareRelativeLayout(activity, attrs(R.attr.ratio, "0.75"));
        square.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(225, square.getMeasuredHeight());
        SquareRelativeLayout inside = new SquareRelativeLayout(activity, attrs(R.attr.fit_inside, "true"));
        inside.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(300, inside.getMeasuredWidth());
        assertEquals(300, inside.getMeasuredHeight());

        ChangeTextViewSpace spaced = new ChangeTextViewSpace(activity);
        spaced.setText("ab中");
        assertEquals("ab中", spaced.getText().toString());
        spaced.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        assertEquals("ab\u00A0中", spaced.getLayout().getText().toString());
        // only the inserted space is narrowed, not the letters beside it
        ScaleXSpan[] narrowed = ((Spanned) spaced.getLayout().getText()).getSpans(0, 4, ScaleXSpan.class);
        assertEquals(1, narrowed.length);
        assertEquals(2, ((Spanned) spaced.getLayout().getText()).getSpanStart(narrowed[0]));

        CusLoadingImageView loading = new CusLoadingImageView(activity);
        assertEquals(View.GONE, loading.getVisibility());
        loading.showLoading();
        assertEquals(View.VISIBLE, loading.getVisibility());
        loading.stopLoading();
        assertEquals(View.GONE, loading.getVisibility());

        final List<String> clicks = new ArrayList<>();
        Intent page = new Intent(Intent.ACTION_VIEW);
        IntentSpan span = new IntentSpan(activity, page);
        span.setLisenter(() -> clicks.add("span"));
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        span.updateDrawState(paint);
        assertEquals(activity.getResources().getColor(R.color.text_name_color), paint.getColor());
        assertFalse(paint.isUnderlineText());
        span.onClick(new TextView(activity));
        assertEquals(Arrays.asList("span"), clicks);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void decorationsSpaceTheItems() {
        GridItemDecoration gridSpace = new GridItemDecoration(3, 30);
        RecyclerView grid = list(new GridLayoutManager(activity, 3), gridSpace, 5);
        assertEquals(Arrays.asList(new Rect(0, 0, 20, 0), new Rect(10, 0, 10, 0), new Rect(20, 0, 0, 0), new Rect(0, 30, 20, 0)),
                Arrays.asList(offsets(grid, gridSpace, 0), offsets(grid, gridSpace, 1), offsets(grid, gridSpace, 2), offsets(grid, gridSpace, 3)));
        LandscapeItemDecoration rowSpace = new LandscapeItemDecoration(8);
        RecyclerView row = list(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false), rowSpace, 3);
        assertEquals(Arrays.asList(new Rect(0, 0, 8, 0), new Rect(8, 0, 8, 0), new Rect(8, 0, 0, 0)),
                Arrays.asList(offsets(row, rowSpace, 0), offsets(row, rowSpace, 1), offsets(row, rowSpace, 2)));
    }

    private RecyclerView list(RecyclerView.LayoutManager manager, RecyclerView.ItemDecoration decoration, final int count) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(manager);
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(activity);
                item.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                return new RecyclerView.ViewHolder(item) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return count; }
        });
        activity.setContentView(list, new FrameLayout.LayoutParams(1000, 1000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    private static Rect offsets(RecyclerView list, RecyclerView.ItemDecoration decoration, int position) {
        Rect rect = new Rect();
        decoration.getItemOffsets(rect, list.getLayoutManager().findViewByPosition(position), list, new RecyclerView.State());
        return rect;
    }

    @Test
    public void commonDialogAndCountDown() {
        final List<String> clicks = new ArrayList<>();
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override public void onCancelClick(View v) { clicks.add("cancel"); }
            @Override public void onSureClick(View v) { clicks.add("sure"); }
        });
        dialog.show();
        dialog.findViewById(R.id.tv_sure).performClick();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(Arrays.asList("sure", "cancel"), clicks);

        TextView button = new TextView(activity);
        final List<String> shown = new ArrayList<>();
        button.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s + (button.isEnabled() ? "" : " (disabled)"));
            }
            @Override public void afterTextChanged(Editable s) { }
        });
        new AnimationCountDownTimer(3000, 1000, button, "重新获取").start();
        // the first tick comes a little after the start, as on a device
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList("3 (disabled)", "2 (disabled)", "1 (disabled)", "重新获取 (disabled)"), shown);
        assertEquals(0xFFFF7D7D, button.getCurrentTextColor());
        assertTrue(button.isEnabled());
    }
}
