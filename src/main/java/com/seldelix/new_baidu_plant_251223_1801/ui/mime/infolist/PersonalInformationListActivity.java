/*
 * Lists what personal information the app collects, from the string array main_info_collect. The
 * static showList does the work and is shared with PersonalInformationListShareActivity: it splits
 * every array item into a PersonalInformationEntity, shows the entities in a vertical list, and
 * opens PersonalInformationDetailActivity with the tapped entity.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityUserPersonalInformationListBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PersonalInformationEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.adapter.PersonalInformationAdapter;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app collects, why and where it is kept (R.array.main_info_collect); a row opens its detail.
 */
public class PersonalInformationListActivity extends BaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr(getString(R.string.main_info_list));
        // Passes this screen, its RecyclerView and the array id; the share screen calls the same
        // helper with another array.
        showList(this, binding.dataRec, R.array.main_info_collect);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    /** Fills rec with the rows of a string-array whose items hold six fields separated by "|". */
    static void showList(BaseActivity<?, ?> activity, RecyclerView rec, int arrayId) {
        // A fresh list is built on each call, in the same order as the resource array.
        List<PersonalInformationEntity> list = new ArrayList<>();
        for (String item : activity.getResources().getStringArray(arrayId)) {
            // The bar is escaped because split takes a regular expression, in which a bare "|"
            // means alternation and would split between every character.
            String[] t = item.split("\\|");
            // Each item must yield at least six parts, or t[5] throws
            // ArrayIndexOutOfBoundsException. Because split drops trailing empty strings,
            // "A|B|C|D|E|" gives only five parts and fails, while anything after the sixth bar is
            // ignored.
            list.add(new PersonalInformationEntity(t[0], t[1], t[2], t[3], t[4], t[5]));
        }
        PersonalInformationAdapter adapter = new PersonalInformationAdapter(activity, list, R.layout.rec_item_personal_information);
        // item is the tapped PersonalInformationEntity, and it goes unchanged into the bundle that
        // the detail screen reads.
        adapter.setOnItemClickLitener((view, position, item) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", item);
            // Navigation runs through the passed activity, so the detail screen opens on top of
            // whichever list screen called showList.
            activity.skipAct(PersonalInformationDetailActivity.class, bundle);
        });
        rec.setLayoutManager(new LinearLayoutManager(activity));
        rec.setAdapter(adapter);
    }
}
