/*
 * Exercises the mine tab: the rows that open about, privacy, terms, feedback and the two
 * personal-information lists, plus the ad switch. mineTab() obtains the tab through TestSupport on
 * every call, so a second call reads the switch from a new tab rather than from the clicked view.
 * The feedback test reads what the server received through a class on the system class loader. The
 * list test compares rows and details with the shipped string arrays, split on the pipe character.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.fra;

import static com.seldelix.new_baidu_plant_251223_1801.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
    @Before
    public void setUp() {
        freshDb();
    }

    private static View mineTab() {
        return tab(TestSupport.main(), R.id.rb_my);
    }

    @Test
    public void rowsOpenTheirScreensAndTheAdSwitchSurvivesARestart() {
        View mine = mineTab();
        // The footer shows App.extraChannel, and the privacy-setting row stays hidden.
        assertEquals(App.extraChannel, text(mine.findViewById(R.id.tx_icp)));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_yinsi_setting).getVisibility());
        started(mine.findViewById(R.id.ll_mine_about_us), AboutActivity.class);
        Intent privacy = started(mine.findViewById(R.id.ll_mine_yinsi), UserPrivacyOrAgreementActivity.class);
        // Privacy and terms open the same activity. The type extra tells them apart, and the URL
        // travels under app_privacy or app_terms respectively.
        assertEquals("privacy " + App.privacyUrl, privacy.getStringExtra("type") + " " + privacy.getStringExtra("app_privacy"));
        Intent terms = started(mine.findViewById(R.id.ll_mine_tiaokuan), UserPrivacyOrAgreementActivity.class);
        assertEquals("agreement " + App.termsUrl, terms.getStringExtra("type") + " " + terms.getStringExtra("app_terms"));

        Switch ad = mine.findViewById(R.id.st_gxh);
        assertTrue(ad.isChecked());
        ad.performClick();
        // The switch starts on. After one click, a freshly fetched tab must show it off, so the
        // choice has to be read back from storage rather than from the clicked view.
        assertFalse(((Switch) mineTab().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void feedbackReachesTheMakersServerAndEmptyTextIsRefused() throws Exception {
        FeedbackActivity feedback = open(mineTab().findViewById(R.id.ll_mine_message), FeedbackActivity.class);
        // The form is the content view's first child: child 0 is the text field and child 1 the
        // send button.
        ViewGroup form = (ViewGroup) ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0);
        form.getChildAt(1).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        // nanoTime makes the text unique, so feedback left on the server by an earlier test cannot
        // satisfy the contains check.
        String words = "叶子发黄了 " + System.nanoTime();
        ((TextView) form.getChildAt(0)).setText(words);
        form.getChildAt(1).performClick();
        waitUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The server stand-in runs in the test JVM's own class loader, outside Robolectric's.
        List<?> received = (List<?>) Class.forName("standin.StandInServer", false, ClassLoader.getSystemClassLoader()).getField("FEEDBACK").get(null);
        assertTrue(received.contains(words));
    }

    @Test
    public void bothListsShowTheShippedRowsAndARowOpensItsDetail() {
        View mine = mineTab();
        int[] rows = {R.id.ll_personal_information_list, R.id.ll_personal_information_list_share};
        int[] arrays = {R.array.main_info_collect, R.array.main_info_share};
        Class<? extends Activity>[] screens = new Class[]{PersonalInformationListActivity.class, PersonalInformationListShareActivity.class};
        for (int i = 0; i < rows.length; i++) {
            RecyclerView rec = open(mine.findViewById(rows[i]), screens[i]).findViewById(R.id.data_rec);
            String[] items = mine.getResources().getStringArray(arrays[i]);
            // Each list has one row per array entry.
            assertEquals(items.length, rec.getAdapter().getItemCount());
            View row = rec.getChildAt(1);
            // split takes a regex, so the pipe is escaped. For row 1, field 5 is what the row's
            // tv_p_06 shows and field 0 is the detail's title.
            assertEquals(items[1].split("\\|")[5], text(row.findViewById(R.id.tv_p_06)));

            PersonalInformationDetailActivity detail = open(row, PersonalInformationDetailActivity.class);
            PersonalInformationEntity data = (PersonalInformationEntity) detail.getIntent().getSerializableExtra("data");
            assertEquals(items[1].split("\\|")[0], data.getText1());
            assertEquals(data.getText1(), text(detail.findViewById(R.id.tv_title)));
            RecyclerView detailRec = detail.findViewById(R.id.data_rec);
            // The detail's list shows the passed entity's text4 in the first row's tv_p_04.
            assertEquals(data.getText4(), text(detailRec.getChildAt(0).findViewById(R.id.tv_p_04)));
        }
    }
}
