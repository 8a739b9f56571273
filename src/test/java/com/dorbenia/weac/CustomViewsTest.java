/*
 * Builds each custom view in code from an attribute set, then measures, lays out and draws it into
 * a bitmap before checking its pixels, size or text. NATIVE graphics mode makes Robolectric
 * rasterize for real, so getPixel returns the colours the views drew. The app theme wraps the
 * context so that themed attributes resolve.
 */
package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.util.DimenUtil;
import com.dorbenia.weac.util.ScreenUtil;
import com.dorbenia.weac.view.CircleProgress;
import com.dorbenia.weac.view.CompassSatelliteView;
import com.dorbenia.weac.view.DragFloatActionButton;
import com.dorbenia.weac.view.LevelView;
import com.dorbenia.weac.view.Magnetic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {

    /**
     * The same spec is used for both axes, so views come out square; a view that measures 0 would
     * make createBitmap throw.
     */
    private static Bitmap draw(View view, int spec) {
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void viewsBuildFromAttributesAndDraw() {
        Context context = new ContextThemeWrapper(AppHost.context(), R.style.AppTheme);
        // An exact 200 px square, whose centre is (100, 100).
        int size200 = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);

        CircleProgress circle = new CircleProgress(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circle_finished_color, "#ff0000")
                .addAttribute(R.attr.circle_unfinished_color, "#00ff00")
                .addAttribute(R.attr.circle_max, "200")
                .addAttribute(R.attr.circle_progress, "250")
                .addAttribute(R.attr.circle_prefix_text, "P")
                .addAttribute(R.attr.circle_suffix_text, "/200")
                .build());
        // A progress of 250 over a max of 200 is expected to show 50, a quarter of the way, and
        // the pixel checks below rely on that.
        assertEquals("P50/200", circle.getDrawText());
        Bitmap c = draw(circle, size200);
        // A quarter full: the bottom is in the finished colour, the top in the unfinished one.
        assertEquals(Color.RED, c.getPixel(100, 190));
        assertEquals(Color.GREEN, c.getPixel(100, 10));
        // Wrapped or unbounded, it takes its 100dp minimum.
        int min = (int) DimenUtil.dpToPx(context.getResources(), 100);
        // Both the AT_MOST limit of 500 and the unbounded height fall back to the minimum rather
        // than filling the space.
        circle.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(min, circle.getMeasuredWidth());
        assertEquals(min, circle.getMeasuredHeight());

        // Sizes are given in px so that the pixel positions do not depend on screen density.
        LevelView level = new LevelView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bubbleColor, "#ff0000")
                .addAttribute(R.attr.horizontalColor, "#0000ff")
                .addAttribute(R.attr.bubbleRadius, "10px")
                .addAttribute(R.attr.limitRadius, "80px")
                .addAttribute(R.attr.limitCircleWidth, "4px")
                .addAttribute(R.attr.bubbleRuleRadius, "20px")
                .addAttribute(R.attr.bubbleRuleWidth, "2px")
                .build());
        // Level (no tilt): the bubble sits at the centre in the highlight colour.
        assertEquals(Color.BLUE, draw(level, size200).getPixel(100, 100));
        // Tilted 45° along x: the dot moves half way to the side, in the bubble colour.
        level.setTilt(45, 0);
        Bitmap tilted = draw(level, size200);
        // Half of the 80 px limit is 40 px, so the dot is expected 40 px left of the centre at x
        // 60, leaving the centre clear (0 is transparent).
        assertEquals(Color.RED, tilted.getPixel(60, 100));
        assertEquals(0, tilted.getPixel(100, 100));

        CompassSatelliteView compass = new CompassSatelliteView(context, Robolectric.buildAttributeSet().build());
        // With no size limit, the compass takes a 250 px width of its own.
        assertEquals(250, draw(compass, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)).getWidth());

        Magnetic magnetic = new Magnetic(context, Robolectric.buildAttributeSet().build());
        magnetic.setData(50);
        // A reading of 50 is expected to paint this colour 150 px across and 100 px down in the
        // 300 px square.
        assertEquals(0xFFFF9800, draw(magnetic, MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY)).getPixel(150, 100));

        DragFloatActionButton button = new DragFloatActionButton(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "上报").build());
        assertEquals("上报", button.getText().toString());
        // Adding the button to a FrameLayout gives it a parent, as it would have inside a layout.
        new FrameLayout(context).addView(button);
        draw(button, size200);
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // A move far below the screen checks that the drag is clamped: the expected y is the
        // screen height minus the status bar and the 200 px button, e.g. 1920 − 72 − 200 = 1648.
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 100000, 0));
        int bottom = ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusBarHeight(context) - 200;
        assertEquals(bottom, button.getY(), 0f);
    }
}
