/*
 * Abstract binding for the plant camera screen, holding the camera view, a details container with
 * its image, the take-picture image, a name text view and the title bar's binding, with
 * setOnClickListener declared for subclasses to wire one listener to the clickable parts.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityPlantCameraBinding extends ViewDataBinding {
    @NonNull
    public final CameraView camera;
    @NonNull
    public final LinearLayout conDetails;
    @NonNull
    public final LayoutTitleBinding includeTitle;
    @NonNull
    public final ImageView ivDetails;
    @NonNull
    public final ImageView ivTakePicture;
    @NonNull
    public final TextView tvName;

    /**
     * Stores references only; no view is configured or started here.
     */
    protected ActivityPlantCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CameraView camera, LinearLayout conDetails, LayoutTitleBinding includeTitle, ImageView ivDetails,
            ImageView ivTakePicture, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.conDetails = conDetails;
        this.includeTitle = includeTitle;
        this.ivDetails = ivDetails;
        this.ivTakePicture = ivTakePicture;
        this.tvName = tvName;
    }

    /**
     * Null is allowed; a subclass passes it on as is to the views it wires.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
