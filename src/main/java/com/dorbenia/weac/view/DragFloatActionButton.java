/*
 * Makes a text view that the user can drag around the screen; on release it glides to the left or
 * right edge. A 10 px threshold on the first move tells a tap from a drag, and a drag consumes the
 * release so no click fires. Screen width, height and status-bar height, read once at
 * construction, bound the movement.
 */
package com.dorbenia.weac.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorbenia.weac.util.ScreenUtil;

public class DragFloatActionButton extends AppCompatTextView {

    private int screenWidth;//屏幕的宽
    private int screenHeight;//屏幕的高
    private int virtualHeight;// 虚拟按键栏高度

    private int screenWidthHalf;//屏幕宽的一半
    private int lastX;
    private int lastY;
    private boolean isDrag;//是否拖拽，如果拖拽就应该让按钮不可点击
    private int statusBarHeight;// 状态栏高度
    /**
     * True until a move passes the 10 px threshold; reset on every down and up.
     */
    private boolean firstMove = true;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScreenSize();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScreenSize();
    }

    //获取屏幕尺寸、状态栏和虚拟按键栏高度
    private void initScreenSize() {
        screenWidth = ScreenUtil.getScreenWidth(getContext());
        screenWidthHalf = screenWidth / 2;
        screenHeight = ScreenUtil.getScreenHeight(getContext());
        statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        virtualHeight = ScreenUtil.getVirtualBarHeight(getContext());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        int actionMasked = event.getAction() & MotionEvent.ACTION_MASK;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                firstMove = true;
                // Stops the parent from intercepting the rest of this gesture, such as for
                // scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                Log.e("down---->", "getX=" + getX() + "；screenWidthHalf=" + screenWidthHalf);
                break;
            case MotionEvent.ACTION_MOVE:
                isDrag = true;
                //计算手指移动了多少
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                // Until the first real drag, lastX and lastY stay at the down point, so small
                // moves add up. A finger 6 px across and 8 px down is 10 px away, which is not
                // under 10, so the drag starts.
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                Log.e("distance---->", distance + "");
                if (distance < 10 && firstMove) {
                    //位移在可接受范围内，不判定为拖动
                    isDrag = false;
                    break;
                } else {
                    firstMove = false;
                }
                // x is kept between 0 and screenWidth − width, and y between statusBarHeight and
                // screenHeight − statusBarHeight − height.
                float x = getX() + dx;
                float y = getY() + dy;
                //检测是否到达边缘 左上右下
                x = x < 0 ? 0 : x > screenWidth - getWidth() ? screenWidth - getWidth() : x;
                y = y < statusBarHeight ? statusBarHeight : y;
                y = y > screenHeight - statusBarHeight - getHeight() ? screenHeight - statusBarHeight - getHeight() : y;
                setX(x);
                setY(y);
                //记录坐标，第二次移动用
                lastX = rawX;
                lastY = rawY;
                Log.e("move---->", "getX=" + getX() + "；screenWidthHalf=" + screenWidthHalf + " " + isDrag
                    + "  statusHeight=" + statusBarHeight + " virtualHeight" + virtualHeight + " screenHeight" + screenHeight +
                    "  getHeight=" + getHeight() + " y" + y);
                break;
            case MotionEvent.ACTION_UP:
                firstMove = true;
                if (isDrag) {
                    //如果是拖动就让up时候不触发OnClick
                    setPressed(false);
                }
                // The side is chosen from the finger's screen x, not the view's position. Going
                // right animates x by the gap to screenWidth − width; going left animates x to 0.
                // Both take 500 ms.
                Log.e("ACTION_UP---->", "getX=" + getX() + "；screenWidthHalf=" + screenWidthHalf);
                //up时将控件移动到两边
                if (rawX >= screenWidthHalf) {
                    //靠右
                    animate().setInterpolator(new DecelerateInterpolator())
                        .setDuration(500)
                        .xBy(screenWidth - getWidth() - getX())
                        .start();
                } else {
                    //靠左
                    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(500);
                    animator.start();
                }
                Log.e("up---->", "isDrag = " + isDrag);
                break;
        }
        // After a drag the event is consumed without calling super, so the release triggers no
        // click. Otherwise normal TextView handling applies, including clicks.
        return isDrag || super.onTouchEvent(event);
    }
}
