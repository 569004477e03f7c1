/*
 * A ScrollView that reports every change of scroll position to one optional listener, passing the
 * new and old offsets, after the platform has handled the scroll.
 */
package com.seldelix.new_baidu_plant_251223_1801.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/*
 * scrollview的自定义视图，用来监听滚动时的变化
 * */
public class ChangeColorScrollview extends ScrollView {

    private ScrollViewListener scrollListener = null;

    public interface ScrollViewListener{
        void onScrollChanged2(ChangeColorScrollview scrollView,
                              int x, int y, int oldx, int oldy);
    }

    public ChangeColorScrollview(Context context) {
        super(context);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling works as usual and nothing is reported.
        if(scrollListener!=null){
            scrollListener.onScrollChanged2(this,l,t,oldl,oldt);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setScrollViewListener(ScrollViewListener scrollListener){
        this.scrollListener = scrollListener;
    }

}
