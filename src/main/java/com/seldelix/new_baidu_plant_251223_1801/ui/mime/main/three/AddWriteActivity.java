/*
 * Lets the user fill in a diary entry (name, content, photo, date) and inserts it through the
 * write DAO. initView reads the entity from the "data" intent extra, copies its fields into the
 * views with initData, seeds the time field and builds the date picker. onClickCallback then sends
 * clicks to the gallery picker, the date picker or the save routine. The path and time fields are
 * shared: the gallery and picker callbacks overwrite them, and savePlant copies them into the same
 * entity object received from the intent before inserting it.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldelix.new_baidu_plant_251223_1801.dao.DatabaseManager;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityAddWriteBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.WriteEntity;
import com.seldelix.new_baidu_plant_251223_1801.utils.GlideEngine2;
import com.seldelix.new_baidu_plant_251223_1801.utils.VTBStringUtils;
import com.seldelix.new_baidu_plant_251223_1801.utils.VTBTimeUtils;
import com.sxhyhu.jd.R;
import com.viterbi.basecore.ActionInterceptor;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AddWriteActivity extends BaseActivity<ActivityAddWriteBinding, BasePresenter> {
    private Calendar selectedDate;
    private TimePickerView pvTime;
    private WriteEntity entity;
    private String path="";
    private long time;
    /**
     * Copies only the non-null fields into the views. Nothing happens when no entity was passed.
     * Taking the stored photo path means an existing entry can be saved without picking a new
     * image.
     */
    private void initData() {
        if (entity != null){
            if (entity.getName() !=null){
                binding.edName.setText(entity.getName());
            }
            if (entity.getPath_photo() !=null){
                path = entity.getPath_photo();
                if (path != null) {
                    com.bumptech.glide.Glide.with(mContext).load(path).into(binding.icPhoto);
                }
            }
            if (entity.getContent() !=null){
                binding.edContent.setText(entity.getContent());
            }
            // A stored time of 0 counts as unset, so the label falls back to today's date text;
            // the time field itself is seeded separately in initView.
            if (entity.getTime() !=0){
                binding.icTime.setText(VTBTimeUtils.formatDateTime(entity.getTime(),"yyyy-MM-dd"));
            }else {
                setTime(VTBTimeUtils.getCurrentTimeZi());
            }
        }
    }
    /**
     * Validation comes first: an empty name, content or photo path shows a toast and returns
     * without touching the entity or the database. Otherwise all four values are copied in, the
     * entity is inserted and the screen closes.
     */
    private void savePlant() {
        String name = binding.edName.getText().toString();
        String content = binding.edContent.getText().toString();
        // path starts as "", so a new entry cannot be saved until a gallery image has produced a
        // non-empty path.
        if (name.isEmpty() || content.isEmpty()||path == null||path.isEmpty()){
            ToastUtils.showShort("填写的内容尚不完整");
            return;
        }
        // The stored time is the millisecond value held in the field, not the label text, so a
        // picker choice is what gets saved.
        entity.setTime(time);
        entity.setContent(content);
        entity.setName(name);
        entity.setPath_photo(path);
        DatabaseManager.getInstance(mContext).getWriteDao().insert(entity);
        ToastUtils.showShort("添加成功");
        finish();
    }
    /**
     * Called by the initData fallback and by the picker callback; any string of another length
     * leaves the label showing its previous text.
     */
    private void setTime(String time){
        // 只接受长度为10的日期字符串，如 yyyy-MM-dd
        if (time.length()==10){
            binding.icTime.setText(time);
        }
    }
    /**
     * Asks for storage permissions through a confirm prompt. On grant it opens a gallery limited
     * to one image and no camera entry; on denial it only shows a toast.
     */
    private void startEditImage() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,true,true,"",
                "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途",true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean b) {
                        if (b){
                            // 打开相册选择图片
                            com.luck.picture.lib.basic.PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // With at most one selection allowed, the first result
                                            // is the chosen image. If the helper returns null, no
                                            // preview is loaded and savePlant later rejects the
                                            // null path.
                                            path = VTBStringUtils.getPictureSelectorPath(mContext,result.get(0));
                                            if (path != null) {
                                                com.bumptech.glide.Glide.with(mContext).load(path).into(binding.icPhoto);
                                            }
                                        }
                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }else {
                            Toast.makeText(mContext, "未获取到权限，请前往设置手动配置权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                },"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * 所有控件的触发响应事件都来到这里，统一管理
     */
    @Override
    public void bindEvent(){
        binding.setOnClickListener(this::onClickCallback);
    }
    @Override
    public void initView(){
        binding.includeTitle.setTitleStr("添加日记");
        // May be null when the extra is missing.
        entity = (WriteEntity) getIntent().getSerializableExtra("data");
        initData();
        // A loaded entry keeps its own time; a new one starts at the current moment. Only a picker
        // choice changes it.
        time = entity != null && entity.getTime() != 0 ? entity.getTime() : VTBTimeUtils.getCurrentTimeInMillis();

        // The picker opens on the current moment. Its range runs from the fixed start set below up
        // to now, so future days cannot be chosen.
        selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, Calendar.FEBRUARY, 1);
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder( mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the picked millis first, then shows it as yyyy-MM-dd. That text is always
                // 10 characters, so setTime accepts it.
                time = date.getTime();

                String dateString = VTBTimeUtils.dateToStrOnPattern(date, "yyyy-MM-dd");
                setTime(dateString);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setDividerColor(0xFF444444)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.mainColor))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorGrey999))
                .setTitleText("选择时间")
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ic_save:
                // savePlant runs only if the interceptor calls onProceed.
                ActionInterceptor.getInstance().intercept(this, new ActionInterceptor.OnProceedListener() {
                    @Override
                    public void onProceed() {
                        savePlant();
                    }
                });
                break;
            // The photo view and the add-photo button both open the same permission-then-gallery
            // flow.
            case R.id.ic_photo:
            case R.id.ic_add_photo:
                startEditImage();
                break;
            case R.id.changeTime:
                // The picker is built in initView; the guard covers a click before that has run.
                if (pvTime != null) {
                    pvTime.show(binding.icTime);
                }
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_write);
    }
}
