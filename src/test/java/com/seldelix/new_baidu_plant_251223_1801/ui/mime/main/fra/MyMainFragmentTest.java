package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_baidu_plant_251223_1801.TestSupport;
import com.seldelix.new_baidu_plant_251223_1801.common.App;
import com.seldelix.new_baidu_plant_251223_1801.entitys.PersonalInformationEntity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.infolist.PersonalInformationDetailActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.infolist.PersonalInformationListActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.infolist.PersonalInformationListShareActivity;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.MainActivity;
import com.sxhyhu.jd.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
    @Before
    public void setUp() {
        TestSupport.freshDb();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        idle();
        return main;
    }

    /** Clicks the view, checks the screen it starts and builds that screen. */
    private static <T extends Activity> T open(View v, Class<T> cls) {
        v.performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T act = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return act;
    }

    private static View content(Activity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void rowsOpenTheirScreensAndTheAdSwitchSurvivesARestart() {
        MainActivity main = mineTab();
        assertEquals(App.extraChannel, ((TextView) main.findViewById(R.id.tx_icp)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());

        ViewGroup about = (ViewGroup) content(open(main.findViewById(R.id.ll_mine_about_us), AboutActivity.class));
        assertEquals(main.getString(R.string.app_name), ((TextView) about.getChildAt(0)).getText().toString());

        FeedbackActivity feedback = open(main.findViewById(R.id.ll_mine_message), FeedbackActivity.class);
        ViewGroup box = (ViewGroup) content(feedback);
        box.getChildAt(1).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) box.getChildAt(0)).setText("很好用");
        box.getChildAt(1).performClick();
        assertTrue(feedback.isFinishing());

        WebView privacy = (WebView) content(open(main.findViewById(R.id.ll_mine_yinsi), UserPrivacyOrAgreementActivity.class));
        assertEquals(App.privacyUrl, shadowOf(privacy).getLastLoadedUrl());
        WebView terms = (WebView) content(open(main.findViewById(R.id.ll_mine_tiaokuan), UserPrivacyOrAgreementActivity.class));
        assertEquals(App.termsUrl, shadowOf(terms).getLastLoadedUrl());

        Switch ad = main.findViewById(R.id.st_gxh);
        assertTrue(ad.isChecked());
        ad.performClick();
        assertFalse(((Switch) mineTab().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void bothListsShowTheShippedRowsAndARowOpensItsDetail() {
        MainActivity main = mineTab();
        int[] rows = {R.id.ll_personal_information_list, R.id.ll_personal_information_list_share};
        int[] arrays = {R.array.main_info_collect, R.array.main_info_share};
        Class<?>[] screens = {PersonalInformationListActivity.class, PersonalInformationListShareActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Activity list = open(main.findViewById(rows[i]), (Class<? extends Activity>) screens[i]);
            RecyclerView rec = list.findViewById(R.id.data_rec);
            String[] items = main.getResources().getStringArray(arrays[i]);
            assertEquals(items.length, rec.getAdapter().getItemCount());
            View row = rec.getChildAt(1);
            assertEquals(items[1].split("\\|")[5], ((TextView) row.findViewById(R.id.tv_p_06)).getText().toString());

            PersonalInformationDetailActivity detail = open(row, PersonalInformationDetailActivity.class);
            PersonalInformationEntity data = (PersonalInformationEntity) detail.getIntent().getSerializableExtra("data");
            assertEquals(items[1].split("\\|")[0], data.getText1());
            assertEquals(data.getText1(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
            RecyclerView detailRec = detail.findViewById(R.id.data_rec);
            assertEquals(data.getText4(), ((TextView) detailRec.getChildAt(0).findViewById(R.id.tv_p_04)).getText().toString());
        }
    }
}
