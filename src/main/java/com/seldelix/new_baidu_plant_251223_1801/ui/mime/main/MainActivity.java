/*
 * Hosts four tab fragments in a ViewPager2 that only the radio buttons can switch, and keeps
 * buttons and pages in step in both directions. During initView it creates the presenter and
 * requests two sets of key records, storing each record's key and secret in shared preferences.
 * After the first layout it asks the presenter to check for or load initial data. Each completion
 * signal from that loading makes the second fragment fetch its data. Back presses need a second
 * press within two seconds to close the screen.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityMainBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.BaiDuKeyEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.fra.TwoMainFragment;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, IMainPresenter> implements IMainView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Index i here matches page i in mFragmentList, and onPageSelected relies on that to find the
     * button for a page.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    //fragment数据源
    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always toast.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        // This order fixes page positions 0 to 3, which the checked-change switch below maps
        // button ids onto.
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        //添加radiobutton到集合
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter fragmentPagerAdapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 keeps every page within range of whichever one is current.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(fragmentPagerAdapter);
        // Pages then change only through setCurrentItem calls made by the button listener.
        binding.mainPage.setUserInputEnabled(false);//禁止滑动

        //给ViewPager设置监听
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached while checking so that this programmatic check does not
                // call setCurrentItem again for the page just selected.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        //点击监听
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);


        // The presenter must exist before the two queries and the layout callback below, since all
        // of them call it.
        createPresenter(new MainPresenter(this));

        // Both type strings go out as one comma-separated list, and queryBaiduKeyWzSuccess picks
        // both types out of the single response.
        presenter.queryBaiduKeyWz("vtb_baidu_type_translate,vtb_baidu_type_ocr_all");
        presenter.queryBaiduKeyPlant("vtb_baidu_type_identify_image_plant");


        // 首次布局完成后再检查并初始化数据
        binding.mainPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run once, after the first layout pass,
                // instead of on every later layout.
                binding.mainPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                presenter.checkInitData(mContext);
            }
        });

        com.viterbi.basecore.CoreHelper.getInstance().attachActivity(this);

    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at 10000 ms with firstTime 0 toasts and records 10000; a press at 11500
        // ms differs by 1500, not over 2000, so the activity finishes.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            firstTime = secondTime;//更新firstTime
        } else {
            finish();
        }
    }

    private final RadioButton.OnCheckedChangeListener onCheckedChangeListener = new RadioButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Only the newly checked button acts; the button being unchecked in the same group
            // reports false and is ignored.
            if (b) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }
        }
    };


    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean state) {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onInitDataComplete() {
        // On a first launch the presenter signals completion at the end of the plant stage and
        // again at the end of the flower stage, so getData runs each time.
        twoFra.getData();
    }

    @Override
    public void queryBaiduKeyWzSuccess(List<BaiDuKeyEntity> baiDuKeyEntities) {
        // Each record is matched by type, and its key and secret are saved under the type name
        // plus _key or _secret. Other types are skipped, a repeated type leaves the last record's
        // values, and an empty list stores nothing.
        for (int i = 0; i < baiDuKeyEntities.size(); i++) {
            if ("vtb_baidu_type_translate".equals(baiDuKeyEntities.get(i).getType())) {
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_translate_key", baiDuKeyEntities.get(i).getKey());
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_translate_secret", baiDuKeyEntities.get(i).getSecret());
            } else if ("vtb_baidu_type_ocr_all".equals(baiDuKeyEntities.get(i).getType())) {
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_ocr_all_key", baiDuKeyEntities.get(i).getKey());
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_ocr_all_secret", baiDuKeyEntities.get(i).getSecret());
            }
        }

    }

    @Override
    public void queryBaiduKeyPlantSuccess(List<BaiDuKeyEntity> baiDuKeyEntities) {
        // Same storage scheme for the single plant type; records of any other type are ignored.
        for (int i = 0; i < baiDuKeyEntities.size(); i++) {
            if ("vtb_baidu_type_identify_image_plant".equals(baiDuKeyEntities.get(i).getType())) {
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_identify_image_plant_key", baiDuKeyEntities.get(i).getKey());
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_identify_image_plant_secret", baiDuKeyEntities.get(i).getSecret());
            }
        }
    }
}
