/*
 * Exposes the views of a page made of seven LinearLayout rows, a Switch stGxh and a TextView
 * txIcp, all final fields set once by the constructor. The one click listener declared below is
 * spread over the seven rows only, so the switch's state changes and the txIcp text are handled
 * outside this binding.
 */
package com.seldelix.new_baidu_plant_251223_1801.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMineAboutUs;
    @NonNull
    public final LinearLayout llMineMessage;
    @NonNull
    public final LinearLayout llMineTiaokuan;
    @NonNull
    public final LinearLayout llMineYinsi;
    @NonNull
    public final LinearLayout llPersonalInformationList;
    @NonNull
    public final LinearLayout llPersonalInformationListShare;
    @NonNull
    public final LinearLayout llYinsiSetting;
    /**
     * The implementation does not give stGxh the click listener, so any check-change handling has
     * to be attached to stGxh directly.
     */
    @NonNull
    public final Switch stGxh;
    @NonNull
    public final TextView txIcp;

    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llMineAboutUs, LinearLayout llMineMessage, LinearLayout llMineTiaokuan,
            LinearLayout llMineYinsi, LinearLayout llPersonalInformationList,
            LinearLayout llPersonalInformationListShare, LinearLayout llYinsiSetting, Switch stGxh,
            TextView txIcp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.llPersonalInformationList = llPersonalInformationList;
        this.llPersonalInformationListShare = llPersonalInformationListShare;
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
        this.txIcp = txIcp;
    }

    /**
     * A single handler serves all seven rows; it receives the clicked row as its View argument.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
