/*
 * Abstract binding for the add-write screen: final references to the layout's views and to its
 * included title binding, each set once by the constructor, plus setOnClickListener, through which
 * the implementation attaches one shared click handler.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddWriteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout changeTime;
    @NonNull
    public final EditText edContent;
    @NonNull
    public final EditText edName;
    @NonNull
    public final TextView icAddPhoto;
    @NonNull
    public final ImageView icPhoto;
    @NonNull
    public final TextView icSave;
    @NonNull
    public final TextView icTime;
    /**
     * Binding of the included title layout; it receives the same listener as this screen's views.
     */
    @NonNull
    public final LayoutTitleBinding includeTitle;

    protected ActivityAddWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout changeTime, EditText edContent, EditText edName, TextView icAddPhoto, ImageView icPhoto,
            TextView icSave, TextView icTime, LayoutTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeTime = changeTime;
        this.edContent = edContent;
        this.edName = edName;
        this.icAddPhoto = icAddPhoto;
        this.icPhoto = icPhoto;
        this.icSave = icSave;
        this.icTime = icTime;
        this.includeTitle = includeTitle;
    }

    /**
     * One listener serves every clickable view here, so it has to tell them apart by the clicked
     * view.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
