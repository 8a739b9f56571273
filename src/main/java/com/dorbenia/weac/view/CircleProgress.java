/*
 * Draws progress as a filled circle: the region below a level set by progress / max is painted in
 * the finished colour, the region above in the unfinished colour, and prefix + progress + suffix
 * text is centred on top. The constructor reads XML attributes through applyAttributes and then
 * builds the paints. Each setter stores its value and calls invalidate, which is overridden to
 * rebuild the text paint before redrawing. onMeasure sizes arcRect, which onDraw relies on, and
 * all settings round-trip through a Bundle on save and restore.
 */
package com.dorbenia.weac.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.util.DimenUtil;

public class CircleProgress extends View {
    private final int invalidValue = -1;
    private final int defaultMax = 100;
    /**
     * Shared by both arcs, with only its colour changed between them. Its style is left at the
     * Paint default of FILL, so each arc drawn without the centre fills the region between the arc
     * and its chord.
     */
    private Paint arcPaint = new Paint();
    private RectF arcRect = new RectF();

    //colors (with defaults)
    private int textColor;
    private int finishedColor;
    private int unfinishedColor;

    //sizes
    private float textSize;

    //Progress
    private int progress = 0;
    /**
     * Only changed through setMax, which ignores values of zero or less; it starts at 0 until
     * applyAttributes supplies the XML value or 100.
     */
    private int max;
    private String prefixText = "";
    private String suffixText = "%";

    //paint for the centered text
    private Paint textPaint;

    //default text size
    private final float defaultTextSize = DimenUtil.spToPx(getResources(), 18);

    //Default Colors
    private final int defaultFinishedColor = Color.rgb(66, 145, 241);
    private final int defaultUnfinishedColor = Color.rgb(204, 204, 204);

    //Minimum size
    private final int minimumSize = (int) DimenUtil.dpToPx(getResources(), 100);

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values come from the XML set first, then the style attribute, with no default style
        // resource. The array is recycled right after it is read.
        final TypedArray attributes = context.getTheme().obtainStyledAttributes
            (attrs, R.styleable.CircleProgress, defStyleAttr, 0);
        applyAttributes(attributes);
        attributes.recycle();

        // Runs after applyAttributes so the text paint gets the colour and size just read.
        initPaints();
    }

    protected void applyAttributes(TypedArray attributes) {
        //Gets the custom attributes from the XML layout file
        finishedColor = attributes.getColor(R.styleable.CircleProgress_circle_finished_color,
            defaultFinishedColor);
        unfinishedColor = attributes.getColor(R.styleable.CircleProgress_circle_unfinished_color,
            defaultUnfinishedColor);
        textColor = attributes.getColor(R.styleable.CircleProgress_circle_text_color, Color.WHITE);
        textSize = attributes.getDimension(R.styleable.CircleProgress_circle_text_size,
            defaultTextSize);

        // Max is set before progress so that setProgress wraps an over-large XML progress against
        // the right max.
        setMax(attributes.getInt(R.styleable.CircleProgress_circle_max, defaultMax));
        setProgress(attributes.getInt(R.styleable.CircleProgress_circle_progress, 0));

        // Prefix and suffix are only replaced when the attribute is present, so otherwise the
        // field defaults of an empty prefix and a "%" suffix remain.
        if (attributes.getString(R.styleable.CircleProgress_circle_prefix_text) != null) {
            setPrefixText(attributes.getString(R.styleable.CircleProgress_circle_prefix_text));
        }
        if (attributes.getString(R.styleable.CircleProgress_circle_suffix_text) != null) {
            setSuffixText(attributes.getString(R.styleable.CircleProgress_circle_suffix_text));
        }
    }

    /**
     * Example: prefix "", progress 42 and suffix "%" give "42%".
     */
    public String getDrawText() {
        return getPrefixText() + getProgress() + getSuffixText();
    }

    public int getFinishedColor() {
        return finishedColor;
    }

    public int getMax() {
        return max;
    }

    public String getPrefixText() {
        return prefixText;
    }

    public int getProgress() {
        return progress;
    }

    public float getProgressPercentage() {
        return ((float) getProgress() / (float) getMax());
    }

    public String getSuffixText() {
        return suffixText;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return minimumSize;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return minimumSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getUnfinishedColor() {
        return unfinishedColor;
    }

    /**
     * Rebuilds the paints on every redraw request, so a new text colour or size from a setter
     * reaches textPaint; the arc colour is set per draw in onDraw.
     */
    @Override
    public void invalidate() {
        initPaints();
        super.invalidate();
    }

    protected void initPaints() {
        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        arcPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //获取总高度占进度的百分比
        float progressPercentage = (float) getProgress() / (float) getMax();
        //控件总高度
        int height = getHeight();
        //控件总宽度
        int width = getWidth();

        //当前进度的高度
        float currProgressHeight = progressPercentage * height;

        //圆的半径
        float radius = width / 2f;

        //进度对应的半角（角度制）
        float startAngle = (float) (Math.acos((radius - currProgressHeight) / radius) * 180 / Math.PI);

        // The level is progressPercentage times the view height, and the half angle is
        // acos((radius − level) / radius) in degrees, with the radius taken from the width. For a
        // 200 × 200 view at 50%: level 100, radius 100, acos(0) = 90°, so this arc starts at 180°
        // and sweeps 180° over the top half. At 0% the half angle is 0 and this arc is a full
        // circle; at 100% it is 180° and the sweep is 0.
        arcPaint.setColor(getUnfinishedColor());
        canvas.drawArc(arcRect, startAngle + 90,
            360 - startAngle * 2, false, arcPaint);

        // Turning the canvas 180° about the centre puts the finished arc, drawn across the top in
        // the rotated frame, on the bottom of the view, so it fills up from below.
        canvas.save();
        canvas.rotate(180, getWidth() / 2, getHeight() / 2);
        arcPaint.setColor(getFinishedColor());
        canvas.drawArc(arcRect, 270 - startAngle,
            startAngle * 2, false, arcPaint);
        canvas.restore();

        String text = getDrawText();
        if (!TextUtils.isEmpty(text)) {

            //Centers the text in the view
            float textHeight = textPaint.descent() + textPaint.ascent();
            float textBaseX = (getWidth() - textPaint.measureText(text)) / 2.0f;
            // Ascent is negative, so descent + ascent is negative. With ascent −40 and descent 10
            // on a 200-wide view: (200 − (−30)) / 2 = 115, which puts the middle of the glyphs at
            // 100. Width is used for both axes, so this centres only in a square view.
            float textBaseY = (getWidth() - textHeight) / 2.0f;
            canvas.drawText(text, textBaseX, textBaseY, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact size is taken as given; otherwise the view is the minimum size, within what the
        // parent allows. The arc rectangle spans it, so the circle fills the view bounds.
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // arcRect is set only here, so onDraw depends on a measure pass having run.
        arcRect.set(0, 0, width, height);
        setMeasuredDimension(width, height);
    }

    /**
     * Max is restored before progress so that setProgress wraps against the saved max. Prefix and
     * suffix are assigned directly and appear on the next draw. Keys must match those written in
     * onSaveInstanceState.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;

            textColor = bundle.getInt("text_color");
            textSize = bundle.getFloat("text_size");
            finishedColor = bundle.getInt("finished_stroke_color");
            unfinishedColor = bundle.getInt("unfinished_stroke_color");

            initPaints();

            setMax(bundle.getInt("max"));
            setProgress(bundle.getInt("progress"));
            prefixText = bundle.getString("prefix");
            suffixText = bundle.getString("suffix");

            super.onRestoreInstanceState(bundle.getParcelable("saved_instance"));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("saved_instance", super.onSaveInstanceState());
        bundle.putInt("text_color", getTextColor());
        bundle.putFloat("text_size", getTextSize());
        bundle.putInt("finished_stroke_color", getFinishedColor());
        bundle.putInt("unfinished_stroke_color", getUnfinishedColor());

        bundle.putInt("max", getMax());
        bundle.putInt("progress", getProgress());
        bundle.putString("suffix", getSuffixText());
        bundle.putString("prefix", getPrefixText());
        return bundle;
    }

    public void setFinishedColor(int finishedColor) {
        this.finishedColor = finishedColor;
        invalidate();
    }

    /**
     * Values of zero or less are ignored, leaving the previous max.
     */
    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setPrefixText(String prefixText) {
        this.prefixText = prefixText;
        invalidate();
    }

    /**
     * Progress above max is wrapped by modulo, not clamped: 150 with max 100 becomes 50, while
     * exactly 100 stays 100. Values at or below max, including negatives, are kept as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (this.progress > getMax()) {
            this.progress %= getMax();
        }
        invalidate();
    }

    public void setSuffixText(String suffixText) {
        this.suffixText = suffixText;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setUnfinishedColor(int unfinishedColor) {
        this.unfinishedColor = unfinishedColor;
        invalidate();
    }
}
