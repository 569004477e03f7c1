/*
 * Binds one plant through PestDamageAdapter and reads the Glide request left on the row's img1 to
 * check which image gets loaded. The plant has a title but no title image, and its content is a
 * text block followed by two image blocks.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.adapter;

import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.seldelix.new_baidu_plant_251223_1801.entitys.PlantEntity;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PestDamageAdapterTest {
    @Test
    public void withoutTitleImgThePictureIsTheFirstImageBlock() {
        List<PlantEntity.ContentBean> content = new ArrayList<>();
        // Each pair is type then ct. The text block (type 0) comes first, so the picture must skip
        // non-image blocks and, of the two images, take the first.
        for (String[] b : new String[][]{{"0", "text"}, {"1", "http://x/first.png"}, {"1", "http://x/second.png"}}) {
            PlantEntity.ContentBean bean = new PlantEntity.ContentBean();
            bean.setType(b[0]);
            bean.setCt(b[1]);
            content.add(bean);
        }
        PlantEntity plant = new PlantEntity();
        plant.setTitle("t");
        plant.setContent(content);
        PestDamageAdapter adapter = new PestDamageAdapter(RuntimeEnvironment.getApplication(),
                Collections.singletonList(plant), R.layout.rec_item_plant);
        MyRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        // Glide keeps its request (whose toString names the model) as a tag of the image view.
        Object request = holder.getImageView(R.id.img1).getTag(R.id.glide_custom_view_target_tag);
        // The request's own text is the failure message, so a wrong model shows in the report.
        assertTrue(String.valueOf(request), String.valueOf(request).contains("model=http://x/first.png"));
    }
}
