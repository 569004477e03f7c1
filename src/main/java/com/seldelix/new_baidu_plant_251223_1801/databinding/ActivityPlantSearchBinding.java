/*
 * Abstract binding for the plant search screen, holding a results RecyclerView, an EditText, an
 * ImageView, the zwtit text view and the title bar's binding, with setOnClickListener left for
 * subclasses to route the screen's clicks.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPlantSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dataRec;
    @NonNull
    public final EditText icEdit;
    @NonNull
    public final ImageView icImg1;
    @NonNull
    public final LayoutTitleBinding includeTitle;
    @NonNull
    public final TextView zwtit;

    /**
     * Assigns references in parameter order; no text watcher or adapter is attached here.
     */
    protected ActivityPlantSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView dataRec, EditText icEdit, ImageView icImg1, LayoutTitleBinding includeTitle,
            TextView zwtit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataRec = dataRec;
        this.icEdit = icEdit;
        this.icImg1 = icImg1;
        this.includeTitle = includeTitle;
        this.zwtit = zwtit;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
