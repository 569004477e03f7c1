/*
 * Shows the identification results in a full-width dialog. The Builder owns one BaikeAdapter:
 * setData fills it and setOnItemClickListener stores a listener that a click handler made in the
 * constructor forwards to. create wraps that adapter in a new RecyclerView inside a new untitled
 * dialog. Because the handler reads the listener when a row is tapped, the setters may be called
 * in any order, even after create.
 */
package com.seldelix.new_baidu_plant_251223_1801.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_baidu_plant_251223_1801.entitys.ResultDTO;
import com.seldelix.new_baidu_plant_251223_1801.ui.adapter.BaikeAdapter;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every identification result (BaikeAdapter); a tapped row goes to the Builder's listener.
 */
public class BaikeDialog extends Dialog {

    public BaikeDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final BaikeAdapter adapter;
        /**
         * Stays null until setOnItemClickListener is called; taps made while it is null are
         * ignored.
         */
        private BaseAdapterOnClick onItemClickListener;

        public Builder(Context context) {
            this.context = context;
            adapter = new BaikeAdapter(context, new ArrayList<>(), R.layout.rec_item_baike);
            // Registered once in the constructor, and it reads the field at each click, so
            // replacing the listener later takes effect without re-registering.
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position, Object item) {
                    if (onItemClickListener != null) {
                        onItemClickListener.baseOnClick(view, position, item);
                    }
                }
            });
        }

        public Builder setData(List<ResultDTO> data) {
            // Replaces the adapter's rows with data instead of appending, so calling setData twice
            // leaves only the second list.
            adapter.addAllAndClear(data);
            return this;
        }

        public Builder setOnItemClickListener(BaseAdapterOnClick listener) {
            onItemClickListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog and RecyclerView, but they all share the Builder's one
         * adapter, so later setData calls change every dialog built from this Builder.
         */
        public BaikeDialog create() {
            BaikeDialog dialog = new BaikeDialog(context);
            // The window feature must be requested before setContentView, because the platform
            // refuses feature requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            dialog.setContentView(recyclerView);
            // Set after the content view so that the window is as wide as the screen and only as
            // tall as its rows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }
}
