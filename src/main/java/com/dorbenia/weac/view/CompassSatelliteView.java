/*
 * Draws a satellite sky plot: a background bitmap rotated against the current heading, an icon for
 * each satellite in the list placed by azimuth and elevation, and a fixed marker line at the top
 * centre. setDegree drives the rotation unless setLock has frozen it. setHaveSatelliteType swaps
 * the background and switches from one shared icon to per-system icons. The view measures itself
 * as a square.
 */
package com.dorbenia.weac.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.bean.SatelliteInfo;
import com.viewstreetvr.net.net.util.PublicUtil;

import java.util.ArrayList;
import java.util.List;

public class CompassSatelliteView extends View {

    private Bitmap satelliteBackground;
    private Paint bitmapPaint;
    private Paint textPaint;
    private Paint linePaint;
    private float degree = 0.0f;
    private Paint smallTextPaint;
    private Bitmap satelliteIcon;
    private boolean haveSatelliteType;
    private List<SatelliteInfo> satelliteList = new ArrayList<>();
    private Bitmap bdsIcon;
    private Bitmap otherIcon;
    private Bitmap glonassIcon;
    private Bitmap gpsIcon;
    /**
     * While true, setDegree ignores new headings, freezing the background rotation.
     */
    private boolean lock = false;


    public CompassSatelliteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    /**
     * Maps the heading to one of eight 45° sectors centred on the compass points, e.g. 30 gives 东北
     * and 200 gives 南. North covers both ends of the range, and any value at or below 22.5,
     * including negatives, also falls into it.
     */
    private String getDirectionStr() {
        String direction = null;
        if (22.5 >= degree || degree >= 337.5) {//正北
            direction = "北";
        } else if (22.5 < degree && degree <= 67.5) {//东北
            direction = "东北";
        } else if (67.5 < degree && degree <= 112.5) {//正东
            direction = "东";
        } else if (112.5 < degree && degree <= 157.5) {//东南
            direction = "东南";
        } else if (157.5 < degree && degree <= 202.5) {//正南
            direction = "南";
        } else if (202.5 < degree && degree <= 247.5) {//西南
            direction = "西南";
        } else if (247.5 < degree && degree <= 292.5) {//正西
            direction = "西";
        } else if (292.5 < degree && degree <= 337.5) {//西北
            direction = "西北";
        }


        return direction;
    }

    /**
     * An unspecified spec gets a fixed 250 px, while exact and at-most specs both give the spec
     * size.
     */
    protected int getMeasureSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            size = 250;
        } else {
            size = MeasureSpec.getSize(measureSpec);
        }
        return size;
    }

    public boolean getHaveSatelliteType() {
        return haveSatelliteType;
    }

    public float getDegree() {
        return this.degree;
    }

    public List<SatelliteInfo> getSatelliteList() {
        return this.satelliteList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // w and h are the centre coordinates, and radius is the smaller half-size.
        int w = getMeasuredWidth() / 2;
        int h = getMeasuredHeight() / 2;
        int radius = w > h ? h : w;
        canvas.save();
        // Turns only the background, by minus the heading about the centre. The canvas is restored
        // before the satellites are drawn, so the icons do not rotate.
        canvas.rotate(-degree, w, h);

        // The background is rescaled to the view size less 100 px and drawn at a 50 px inset,
        // leaving a margin on every side.
        satelliteBackground = PublicUtil.changeBitmapSize(satelliteBackground, getMeasuredWidth() - 100, getMeasuredHeight() - 100);
        canvas.drawBitmap(satelliteBackground, 50, 50, bitmapPaint);
        canvas.restore();
        canvas.save();
        if (this.satelliteList != null) {
            for (SatelliteInfo satellite : this.satelliteList) {
                // Icons are plotted within radius − 100 of the centre.
                drawSatellite(canvas, w, h, radius - 100, satellite);
            }
        }
        canvas.restore();
        canvas.save();
        // Drawn after the rotation is undone, so this 75 px vertical line at the top centre stays
        // fixed as the heading changes.
        canvas.drawLine(w, 75, w, 0, linePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller of the two sizes is used for both sides.
        int size = Math.min(getMeasureSize(widthMeasureSpec), getMeasureSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    public void setDegree(float degree) {
        if (lock){
            return;
        }
        this.degree = degree;
        invalidate();
    }

    /**
     * Reloads the background for the chosen mode but requests no redraw, so the change shows on
     * the next draw.
     */
    public void setHaveSatelliteType(boolean haveSatelliteType) {
        this.haveSatelliteType = haveSatelliteType;
        if (getHaveSatelliteType()) {
            satelliteBackground = BitmapFactory.decodeResource(getResources(), R.drawable.radar_bg);
        } else {
            satelliteBackground = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_background);
        }
    }

    public void setLock(boolean lock){
        this.lock = lock;
        invalidate();
    }

    /**
     * Stores the caller's list itself and does not redraw. onDraw skips plotting when the list is
     * null.
     */
    public void setSatelliteList(List<SatelliteInfo> satelliteList) {
        this.satelliteList = satelliteList;
    }

    /**
     * haveSatelliteType is still false when the constructors call this, so the plain background is
     * loaded first. All five icons are scaled to 70 × 70 px, which drawSatellite depends on when
     * it centres any of them using satelliteIcon's size.
     */
    protected void initResources() {
        if (getHaveSatelliteType()) {
            satelliteBackground = BitmapFactory.decodeResource(getResources(), R.drawable.radar_bg);
        } else {
            satelliteBackground = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_background);
        }
        //绘制图片
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //绘制文字
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.white));
        textPaint.setTextSize(65);
        textPaint.setAntiAlias(true);
        //绘制文字小字体
        smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint.setColor(getResources().getColor(R.color.white));
        smallTextPaint.setTextSize(45);
        smallTextPaint.setAntiAlias(true);
        //绘制线条，刻度
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(5.5f);
        linePaint.setStyle(Paint.Style.STROKE);
        //初始化图标
        satelliteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_icon);
        satelliteIcon = PublicUtil.changeBitmapSize(satelliteIcon, 70, 70);

        gpsIcon = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_gps);
        gpsIcon = PublicUtil.changeBitmapSize(gpsIcon, 70, 70);

        glonassIcon = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_glonass);
        glonassIcon = PublicUtil.changeBitmapSize(glonassIcon, 70, 70);

        bdsIcon = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_bds);
        bdsIcon = PublicUtil.changeBitmapSize(bdsIcon, 70, 70);

        otherIcon = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_other);
        otherIcon = PublicUtil.changeBitmapSize(otherIcon, 70, 70);


    }

    public CompassSatelliteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    /**
     * Distance from the centre is radius × elevation / 90, so elevation 0 sits at the centre and
     * 90 at radius. Azimuth is measured clockwise from straight up. For radius 400, elevation 45
     * and azimuth 90: r = 18000, dx = w + 18000 × 1 / 90 = w + 200 and dy = h, which is 200 px
     * right of centre.
     */
    private void drawSatellite(Canvas canvas, int w, int h, int radius, SatelliteInfo satellite) {
        float elevation = satellite.getElevationDegrees();//仰角
        float azimuth = satellite.getAzimuthDegrees();//方位角
        double r = radius * elevation;
        double angle = azimuth * Math.PI / 180;
        int dx = w + (int) (r * Math.sin(angle) / 90);
        int dy = h - (int) (r * Math.cos(angle) / 90);
        // Type 1 uses the GPS icon, 3 GLONASS, 5 the BDS icon, and any other value the fallback
        // icon.
        if (haveSatelliteType) {
            if (satellite.getType() == 1) {//GPS
                canvas.drawBitmap(gpsIcon, dx - satelliteIcon.getWidth() / 2, dy - satelliteIcon.getHeight() / 2, bitmapPaint);
            } else if (satellite.getType() == 3) {//GLONASS
                canvas.drawBitmap(glonassIcon, dx - satelliteIcon.getWidth() / 2, dy - satelliteIcon.getHeight() / 2, bitmapPaint);
            } else if (satellite.getType() == 5) {
                canvas.drawBitmap(bdsIcon, dx - satelliteIcon.getWidth() / 2, dy - satelliteIcon.getHeight() / 2, bitmapPaint);
            } else {
                canvas.drawBitmap(otherIcon, dx - satelliteIcon.getWidth() / 2, dy - satelliteIcon.getHeight() / 2, bitmapPaint);
            }
        } else {
            canvas.drawBitmap(satelliteIcon, dx - satelliteIcon.getWidth() / 2, dy - satelliteIcon.getHeight() / 2, bitmapPaint);
        }

    }
}
