/*
 * Diary list screen. It shows every WriteEntity through WriteAdapter, reloading from the write DAO
 * on each resume. Both the add button and a tapped row go through open, which passes an entity
 * under "data" to AddWriteActivity: a blank one to add, or the tapped one to edit. The zwtit view
 * shows only while the list is empty.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityWriteListBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.WriteEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.adapter.WriteAdapter;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * All diary entries, newest first. Add and a row open AddWriteActivity as the calendar does.
 */
public class WriteListActivity extends BaseActivity<ActivityWriteListBinding, BasePresenter> {
    /**
     * Created in initView and filled in onResume, so it holds rows only after the first resume.
     */
    private WriteAdapter adapter;

    /**
     * Both adding and editing use this method; the screen that opens can tell a new entity from an
     * existing one only by its id.
     */
    private void open(WriteEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", entity);
        skipAct(AddWriteActivity.class, bundle);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("我的日记");
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WriteAdapter(mContext, new ArrayList<>(), R.layout.rec_item_write);
        binding.dataRec.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses the adapter made in initView, so initView must run before bindEvent. The item is
        // the tapped WriteEntity.
        adapter.setOnItemClickLitener((view, position, item) -> open((WriteEntity) item));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.ic_add) {
            // A new WriteEntity has id 0, which Room's autoGenerate treats as unset when it is
            // inserted.
            open(new WriteEntity());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_write_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so entries saved in AddWriteActivity show on return.
        List<WriteEntity> list = DatabaseManager.getInstance(mContext).getWriteDao().getAll();
        // Replaces all rows with the fresh query result instead of appending, so returning
        // repeatedly never duplicates entries.
        adapter.addAllAndClear(list);
        // zwtit is visible only while there are no entries, and hidden as soon as one exists.
        binding.zwtit.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
