/*
 * Abstract binding for the camera screen: final references to ivAlbum, ivBack, ivKuaimen, the
 * category radio group, the CameraX preview view and the category label, all set once by the
 * constructor, plus setOnClickListener for one shared click handler.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAlbum;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivKuaimen;
    /**
     * This binding attaches no listener to the radio group; only the three image views get the
     * click handler.
     */
    @NonNull
    public final RadioGroup radioGroupCategories;
    /**
     * Holds the CameraX PreviewView only; this binding does nothing else with it.
     */
    @NonNull
    public final PreviewView surfacePreview;
    @NonNull
    public final TextView tvCategory;

    protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAlbum, ImageView ivBack, ImageView ivKuaimen, RadioGroup radioGroupCategories,
            PreviewView surfacePreview, TextView tvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbum = ivAlbum;
        this.ivBack = ivBack;
        this.ivKuaimen = ivKuaimen;
        this.radioGroupCategories = radioGroupCategories;
        this.surfacePreview = surfacePreview;
        this.tvCategory = tvCategory;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
