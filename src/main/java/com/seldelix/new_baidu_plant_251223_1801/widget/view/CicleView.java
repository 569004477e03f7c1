/*
 * A view that draws one filled circle at its centre, using a color and radius read from the
 * Cicle_View attributes, with white and 10 px as defaults. setColor can change the color later and
 * triggers a redraw.
 */
package com.seldelix.new_baidu_plant_251223_1801.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.seldelix.new_baidu_plant_251223_1801.R;

public class CicleView extends View {
    private int color = Color.WHITE;
    private int radius = 10;
    private Paint paint;

    public CicleView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        //解决硬件加速不支持的绘图方法
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {//在Android18以下使用
            // Below API 18 the view draws into a software layer instead of using the
            // hardware-accelerated path.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        color = a.getColor(R.styleable.Cicle_View_cicleColor, color);
        // The radius is in pixels. Without the attribute it stays 10 px.
        radius = a.getDimensionPixelOffset(R.styleable.Cicle_View_cicleRadius, radius);

        a.recycle();//释放资源
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);//设置轮廓的形状 圆头样式
        paint.setColor(color);//设置画笔颜色

        paint.setStyle(Paint.Style.FILL);//设置填充样式
        paint.setStrokeWidth(8);//设置线宽
        // Integer halving places the centre at 50 for a width of 101. The radius comes only from
        // the attribute and does not follow the view's size.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    public void setColor(int color) {
        // invalidate schedules draw again so the new color shows.
        this.color = color;
        invalidate();
    }
}
