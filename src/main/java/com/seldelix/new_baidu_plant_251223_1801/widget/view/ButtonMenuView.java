/*
 * A bottom panel that the user drags up and down inside a RelativeLayout by changing its bottom
 * margin. The margin ranges from 0 (fully shown) to a negative hiddenMargin that leaves only
 * showHeight pixels in view. Each touch move goes to moveByDelta, which clamps the margin and
 * records the direction. On release, that direction picks animateHide or animateShow, and both
 * drive applyBottomMargin through a 200 ms animator. currentBottomMargin is shared by dragging and
 * animation, so a new drag continues from where an animation stopped. The layout params are cast
 * to RelativeLayout.LayoutParams, so the parent must be a RelativeLayout.
 */
package com.seldelix.new_baidu_plant_251223_1801.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seldelix.new_baidu_plant_251223_1801.R;

/**
 *
 * 类描述：点击按钮 手势滑动的View
 * */
public class ButtonMenuView extends LinearLayout {

    private int dragDelta;
    private float lastTouchY;
    private int measuredHeight;
    private int currentBottomMargin;

    /**
     * Pixels left in view when hidden. The value 100 holds only for the one-argument constructor,
     * since both XML constructors read the showheight attribute with 50 as the fallback.
     */
    private int showHeight =100;
    /**
     * Set from showHeight and the height on every size change, so it stays 0 until the first size
     * change.
     */
    private int hiddenMargin;
    private int defaultPadding = 20;// 默认间距，可根据需要调整

    private boolean isShow = true;
    /**
     * Set to 0 after the last move went down (hide), and 1 after it went up or did not move. It is
     * read on release to choose the animation.
     */
    private int scrollDirection;

    public interface ButtonMenuCallback{
        void onMarginChanged(int state);
    }

    private ButtonMenuCallback callBack;

    public void setCallBack(ButtonMenuCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * Raw Y grows downwards, so a positive dY lowers the margin. Example with height 300 and
     * showHeight 100: hiddenMargin is -200, a 50 px downward drag from 0 gives -50, and further
     * downward drags stop at -200.
     */
    private void moveByDelta(int dY) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);  //贴齐父容器底部
        if (dY>0){
            currentBottomMargin = currentBottomMargin - dY;
            scrollDirection = 0;
        }else {
            currentBottomMargin = currentBottomMargin - dY;
            scrollDirection = 1;
        }
        //限制偏移范围
        if(currentBottomMargin <= hiddenMargin){
            // 不超过hiddenMargin时固定为hiddenMargin
            layoutParams.bottomMargin = hiddenMargin;
            currentBottomMargin = hiddenMargin;
        }else if(currentBottomMargin >= 0){
            // bottomMargin不能大于0
            layoutParams.bottomMargin = 0;
            currentBottomMargin = 0;
        }else{
            // 其他情况正常偏移
            layoutParams.bottomMargin = currentBottomMargin;
        }

        Log.i("距离底部高度***", ":"+layoutParams.bottomMargin);
        setLayoutParams(layoutParams);
    }


    public int getScrollDirection() {
        return scrollDirection;
    }

    public ButtonMenuView(Context context) {
        super(context);
    }

    public ButtonMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.showheight);
        // 默认值为50
        showHeight = typedArray.getDimensionPixelSize(R.styleable.showheight_showheight, 50);
        typedArray.recycle();
    }

    public ButtonMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.showheight);
        // 默认值为50
        showHeight = typedArray.getDimensionPixelSize(R.styleable.showheight_showheight, 50);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measuredHeight = getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Hidden, only the top showHeight of the menu stays in view.
        hiddenMargin = showHeight - h;
    }


    public boolean getIsShow(){
        return isShow;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps this view receiving the rest of the gesture; only
        // DOWN, MOVE and UP are acted on.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                float currentTouchY = event.getRawY();
                // Each delta is measured from the previous move, not from the down point, which is
                // why lastTouchY is updated after every move.
                int deltaY = (int) (currentTouchY - lastTouchY);
                dragDelta = deltaY;
                moveByDelta(deltaY);
                lastTouchY = currentTouchY;
                break;

            case MotionEvent.ACTION_UP:
                // 手指释放后，根据滑动方向自动收起/展开
                RelativeLayout.LayoutParams params = getRootLayoutParams();
                int currentMargin = params.bottomMargin;
                // The direction comes only from the last move event, so a tap with no move reuses
                // the previous gesture's direction, which is hide before any drag. The callback
                // gets the margin at release, before the animation changes it.
                if (scrollDirection == 0){
                    animateHide(currentMargin);
                    if (callBack != null){
                        callBack.onMarginChanged(currentMargin);
                    }
                }else {
                    animateShow(currentMargin);
                    if (callBack != null){
                        callBack.onMarginChanged(currentMargin);
                    }
                }

                dragDelta = 0;
                lastTouchY = 0;
                break;
        }
        return true;
    }

    // 自身在RelativeLayout中的LayoutParams
    private RelativeLayout.LayoutParams getRootLayoutParams() {
        return (RelativeLayout.LayoutParams) getLayoutParams();
    }


    // 显示动画：从当前margin过渡到0
    private void animateShow(int currentMargin) {
        ValueAnimator animator = ValueAnimator.ofInt(currentMargin, 0);
        animator.setDuration(200); // 动画时长，可根据需要调整
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
               RelativeLayout.LayoutParams params = getRootLayoutParams();
                applyBottomMargin(params, value);
            }
        });
        animator.start();
        // isShow changes as soon as the animation starts, not when it ends.
        isShow = true;
    }

    // 隐藏动画：从当前margin过渡到hiddenMargin
    private void animateHide(int currentMargin) {
        // If no size change has happened yet, hiddenMargin is still 0, so this animates to 0 and
        // the panel stays fully shown.
        ValueAnimator animator = ValueAnimator.ofInt(currentMargin, hiddenMargin);
        animator.setDuration(200); // 动画时长，可根据需要调整
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                RelativeLayout.LayoutParams params = getRootLayoutParams();
                applyBottomMargin(params, value);

            }
        });
        animator.start();
        isShow = false;
    }

    // 应用margin到自身布局参数
    private void applyBottomMargin(RelativeLayout.LayoutParams params, int marginValue) {
        // Positive values are clamped to 0 so the panel never sits above the parent's bottom.
        // currentBottomMargin follows the applied value so the next drag starts from the animated
        // position, and setLayoutParams triggers the relayout.
        params.bottomMargin = marginValue;
        //限制偏移范围
        if(marginValue >= 0){
            // bottomMargin不能大于0
            params.bottomMargin = 0;
        }else if(marginValue <= marginValue){
            params.bottomMargin = marginValue;
        }

        currentBottomMargin = params.bottomMargin;
        //贴齐父容器底部
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setLayoutParams(params);
    }




}
