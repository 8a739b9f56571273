/*
 * Draws a spirit-level bubble: two fixed circles around a centre point and a filled dot whose
 * position follows the tilt angles passed to setTilt. If the dot would leave the limit ring, its
 * last accepted position is drawn instead. When both angles round to zero, the dot and ring switch
 * to the highlight colour. Sizes and colours come only from XML attributes read once in the
 * constructors.
 */
package com.dorbenia.weac.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.dizhenkuaibao.yujing.R;

public class LevelView extends View {

    private float ringRadius = 0;

    private Paint fillPaint;
    private Paint ringPaint;
    private Paint outerPaint;
    private PointF center = new PointF();
    private float dotRadius;
    private float ringStrokeWidth;
    private float outerStrokeWidth;
    private float innerRadius;
    private int fillColor;
    private int ringColor;
    private int outerColor;
    private int highlightColor;
    private PointF tiltPoint;
    private PointF lastPoint;

    private Paint tickPaint;


    public LevelView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    /**
     * Paints are built once from the values read here; only the fill and ring colours are changed
     * again, in onDraw.
     */
    private void initAttributes(AttributeSet attributes, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributes,
            R.styleable.LevelView, defStyle, 0);
        // Each default is the field's current value, so a missing attribute leaves a colour of 0
        // or a size of 0.
        outerColor = typedArray.getColor(R.styleable.LevelView_bubbleRuleColor, outerColor);
        fillColor = typedArray.getColor(R.styleable.LevelView_bubbleColor, fillColor);
        ringColor = typedArray.getColor(R.styleable.LevelView_limitColor, ringColor);
        highlightColor = typedArray.getColor(R.styleable.LevelView_horizontalColor, highlightColor);
        ringRadius = typedArray.getDimension(R.styleable.LevelView_limitRadius, ringRadius);
        dotRadius = typedArray.getDimension(R.styleable.LevelView_bubbleRadius, dotRadius);
        ringStrokeWidth = typedArray.getDimension(R.styleable.LevelView_limitCircleWidth, ringStrokeWidth);
        outerStrokeWidth = typedArray.getDimension(R.styleable.LevelView_bubbleRuleWidth, outerStrokeWidth);
        innerRadius = typedArray.getDimension(R.styleable.LevelView_bubbleRuleRadius, innerRadius);

        typedArray.recycle();

        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setAntiAlias(true);

        outerPaint = new Paint();
        outerPaint.setColor(outerColor);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setStrokeWidth(outerStrokeWidth);
        outerPaint.setAntiAlias(true);

        tiltPoint = new PointF();

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(outerStrokeWidth);
        tickPaint.setColor(outerColor);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int spaceSize = Math.min(width / 2, height / 2);

        // Local copies let the highlight apply to this frame only, so the fields keep the normal
        // colours for when the tilt moves off level.
        int ringColor = this.ringColor;
        int fillColor = this.fillColor;

        // Math.round counts angles within half a degree as level: (0.4, −0.3) highlights, while
        // (0.6, 0) does not.
        boolean centered = isCentered(tiltPoint);
        if (centered) {
            fillColor = highlightColor;
            ringColor = highlightColor;
        }

        fillPaint.setColor(fillColor);
        ringPaint.setColor(ringColor);

        canvas.drawCircle(center.x, center.y, ringRadius, ringPaint);

        canvas.drawCircle(center.x, center.y, innerRadius, outerPaint);

        /*
         * 圆点通过X轴的左右转动为X轴的移动，通过Y的前后转动为y轴的移动。
         */
        if (tiltPoint != null) {
            PointF p = computeBubblePoint(spaceSize);

            // All four corners of the square around the dot must lie within ringRadius of the
            // centre, so the dot stops a little before its edge touches the ring. A rejected point
            // falls back to lastPoint, and if no point has been accepted yet, nothing is drawn.
            if (!isInCircle(new PointF(p.x + dotRadius, p.y + dotRadius), center, ringRadius)
                || !isInCircle(new PointF(p.x + dotRadius, p.y - dotRadius), center, ringRadius)
                || !isInCircle(new PointF(p.x - dotRadius, p.y - dotRadius), center, ringRadius)
                || !isInCircle(new PointF(p.x - dotRadius, p.y + dotRadius), center, ringRadius)) {
                p = lastPoint;
            }

            lastPoint = p;

            if(p == null){
                return;
            }

            canvas.drawCircle(p.x, p.y, dotRadius, fillPaint);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateCenter(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sets the centre to equal x and y, half the smaller of the two values derived from the
     * incoming specs.
     */
    private void updateCenter(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.makeMeasureSpec(widthMeasureSpec,
            MeasureSpec.UNSPECIFIED);
        int heightSize = MeasureSpec.makeMeasureSpec(heightMeasureSpec,
            MeasureSpec.UNSPECIFIED);
        int finalSize = Math.min(widthSize, heightSize) / 2;
        center.set(finalSize, finalSize);
    }

    /**
     * Sets the tilt in degrees along x and y, up to ±90 each, and redraws.
     */
    public void setTilt(float xAngle, float yAngle) {
        tiltPoint.set(xAngle, yAngle);
        invalidate();
    }

    /**
     * Maps ±90° to a travel of spaceSize − innerRadius on either side of spaceSize; x moves
     * opposite to the x angle and y moves with the y angle. For spaceSize 300, innerRadius 50 and
     * angles (45, −90): x = 300 − 0.5 × 250 = 175 and y = 300 − 250 = 50.
     */
    private PointF computeBubblePoint(int spaceSize) {
        float xFactor = tiltPoint.x / (90);
        float yFactor = tiltPoint.y / (90);
        int y = (int) (spaceSize + yFactor * (spaceSize - innerRadius));
        int x = (int) (spaceSize - xFactor * (spaceSize - innerRadius));
        return new PointF(x, y);
    }


    public LevelView(Context context, AttributeSet attributes) {
        super(context, attributes);
        initAttributes(attributes, 0);
    }

    public LevelView(Context context, AttributeSet attributes, int defStyle) {
        super(context, attributes, defStyle);
        initAttributes(attributes, defStyle);
    }

    private boolean isCentered(PointF point) {
        if (point == null)
            return false;
        return Math.round(point.x) == 0 && Math.round(point.y) == 0;
    }

    /**
     * Compares squared distances inclusively, so a point exactly on the circle counts as inside.
     */
    private boolean isInCircle(PointF point, PointF center, float r) {
        return Math.pow((point.x - center.x), 2) + Math.pow((point.y - center.y), 2) <= Math.pow((r), 2);
    }
}
