/*
 * Draws a gauge: a dial bitmap and a needle rotated by value / maxValue × 180°, with setData
 * clamping the value to 0–100. On the first draw, a two-second animator runs a fraction from 0 to
 * 1 that scales the angle, so the needle sweeps out from zero, and each step redraws.
 */
package com.dorbenia.weac.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dizhenkuaibao.yujing.R;
import com.viewstreetvr.net.net.util.PublicUtil;
import com.yingyongduoduo.ad.utils.DpUtil;

public class Magnetic extends View {

    private Bitmap dialBitmap;
    private Bitmap needleBitmap;

    private Paint bitmapPaint;

    private int maxAngle = 180;
    private float value = 0;
    private int maxValue = 100;
    /**
     * −1000 marks that the intro animation has not started; onDraw replaces it with 0 and starts
     * the animator, so it runs only once.
     */
    private float animatedFraction = -1000;

    public Magnetic(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.magnetic_dial);
        needleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.magnetic_needle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getMeasuredWidth() / 2;

        if (animatedFraction == -1000){
            animatedFraction = 0;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(animatedFraction, 1);
            valueAnimator.setDuration(2000);
            valueAnimator.addUpdateListener(animation -> {
                animatedFraction = (float) animation.getAnimatedValue();
                invalidate();
            });
            valueAnimator.start();
        }

        int offsetH = DpUtil.dpToPx(getContext(), 38);
        dialBitmap = PublicUtil.changeBitmapSize(dialBitmap, getMeasuredWidth(), getMeasuredHeight() - offsetH);
        canvas.drawBitmap(dialBitmap, 0, 0, bitmapPaint);
        needleBitmap = PublicUtil.changeBitmapSize(needleBitmap, getMeasuredHeight() - offsetH, (int) ((getMeasuredHeight() - offsetH)*0.216));
        // For example, value 50 at full fraction gives 50 / 100 × 180 × 1 = 90°.
        float angle = value/maxValue*maxAngle*animatedFraction;
        canvas.save();
        // The pivot is at the horizontal centre and at the vertical middle of the needle as it is
        // drawn below.
        canvas.rotate(angle, w, getMeasuredHeight() - offsetH-80+needleBitmap.getHeight()/2);
        canvas.drawBitmap(needleBitmap, offsetH-40, getMeasuredHeight() - offsetH-80, bitmapPaint);
        canvas.restore();
        canvas.save();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes as given, whatever the mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    public void setData(float value) {
        if (value < 0){
            this.value = 0;
        } else if (value >maxValue){
            this.value = maxValue;
        } else {
            this.value = value;
        }
        invalidate();
    }
}
