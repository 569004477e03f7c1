/*
 * Abstract binding for the plant calendar screen, holding final references to a calendar view, a
 * RecyclerView, several text views and the included title bar's binding. Subclasses fill these
 * from the inflated layout. They must also supply setOnClickListener, which routes the screen's
 * clicks to one listener.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

public abstract class ActivityPlantCalendarBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final RecyclerView dataRec;
    @NonNull
    public final TextView icAdd;
    @NonNull
    public final TextView icBackDay;
    @NonNull
    public final LayoutTitleBinding includeTitle;
    @NonNull
    public final TextView ivLeft;
    @NonNull
    public final TextView ivRight;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final TextView zwtit;

    /**
     * Arguments are assigned in declaration order. Callers must keep that order exactly, because
     * five parameters share the TextView type and swapping two of them would still compile.
     */
    protected ActivityPlantCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CalendarView calendarView, RecyclerView dataRec, TextView icAdd, TextView icBackDay,
            LayoutTitleBinding includeTitle, TextView ivLeft, TextView ivRight, TextView tvYear, TextView zwtit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.dataRec = dataRec;
        this.icAdd = icAdd;
        this.icBackDay = icBackDay;
        this.includeTitle = includeTitle;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvYear = tvYear;
        this.zwtit = zwtit;
    }

    /**
     * Null is allowed; a subclass passes it straight on to the views it wires.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
