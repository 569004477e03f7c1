/*
 * A camera screen that captures a photo with the back lens through CameraX, or takes one from the
 * gallery, and sends its file path to OcrPresenter.recognize together with a token and the
 * selected category key. initView creates the presenter and asks it for a token, which arrives
 * later through getTokenSuccess, and builds the category radio buttons. onResume binds the camera,
 * but only when permission is already granted. The shutter path runs open, takePhoto,
 * savePhotoImg, then request. savePath, token and category are shared by the capture, gallery and
 * click callbacks. The presenter's result comes back through showText, which forwards the text,
 * path and category to ShowTextActivity.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldelix.new_baidu_plant_251223_1801.common.ContentDataProvider;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityCameraBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.CategoryEntity;
import com.seldelix.new_baidu_plant_251223_1801.popup.ActivityPopup;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.textocr.OcrPresenter;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.textocr.OcrPresenterImpl;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three.textocr.OcrView;
import com.seldelix.new_baidu_plant_251223_1801.utils.DimenUtil;
import com.seldelix.new_baidu_plant_251223_1801.utils.GlideEngine2;
import com.seldelix.new_baidu_plant_251223_1801.utils.VTBStringUtils;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, OcrPresenter> implements OcrView  {
    private ImageCapture imageCapture;
    /**
     * True while a capture is in flight; open ignores shutter taps until the error callback or
     * savePhotoImg clears it.
     */
    private boolean isPhotograph;
    private boolean isFlash=true;
    private String savePath;
    /**
     * Lets showCategory skip the reset to the first category on its first run.
     */
    private boolean isStart = true;
    private ActivityPopup pop;
    private static final float BEEP_VOLUME = 1.0f;
    private List<CategoryEntity> listCategory;
    private String mKey;
    private CategoryEntity category;
    /**
     * Index of the radio button to check after the buttons are built; -1 means none.
     */
    private Integer CheckedNum=-1;
    private String token;
    /**
     * Only ever set to null in this class, so every "just" flag built from it evaluates to false.
     */
    private Switch switch_just = null;

    /**
     * 所有控件的触发响应事件都来到这里，统一管理
     */
    @Override
    public void bindEvent(){
        binding.setOnClickListener(this::onClickCallback);

        //分类按钮点击事件
        binding.radioGroupCategories.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
    }

    @Override
    public void initView(){
        pop = new ActivityPopup(mContext);
        // Replaced by a fixed key in initIndicator, so this value does not choose the category
        // list.
        mKey = getIntent().getStringExtra("key");
        CheckedNum = getIntent().getIntExtra("CheckedNum",-1);
         category = (CategoryEntity) getIntent().getSerializableExtra("category");

        // The presenter must exist before requestToken. The token arrives asynchronously, so a
        // recognition started before getTokenSuccess passes whatever token holds at that moment,
        // which is null until then.
        createPresenter(new OcrPresenterImpl(this));
        presenter.requestToken(mContext);
        listCategory = new ArrayList<>();
        initIndicator();
    }
    /**
     * Asks for storage permissions and opens the gallery only when they are granted; a denial does
     * nothing.
     */
    private void album(){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,true,true,"",
                "当前功能需要使用存储权限,点击确定获取",true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean b) {
                        if (b){
                            selectedphoto();
                        }
                    }
                },"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }
    @Override
    public void onClickCallback(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_album:
                album();//获取权限，从相册选择图片
                break;
            case R.id.iv_kuaimen:
                open();//获取权限，执行拍照
                break;
        }
    }

    /**
     * Returns without effect until startCamera has bound a capture use case. The photo is written
     * as "<current millis>.jpg" under the app's "dearxy" directory. The error callback clears
     * isPhotograph; on success savePhotoImg clears it.
     */
    private void takePhoto(){
        if (imageCapture == null) {
            return;
        }
        isPhotograph = true;
        String  path = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File photoDir = new File(path);

        // mkdir creates only the last directory level.
        if (!photoDir.exists()) {
            photoDir.mkdir();
        }

        String name = System.currentTimeMillis() + ".jpg";
        File saveFile = new File(path, name);
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(saveFile).build();

        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {

            @Override
            public void onError(@NonNull ImageCaptureException error) {
                System.out.println("" + error.getImageCaptureError());
                isPhotograph = false;
            }
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                savePhotoImg(saveFile);
            }
        });
    }

    /**
     * When storage is already granted and no capture is running, it shoots. Otherwise it shows the
     * permission prompt, whose empty callback means the user has to tap the shutter again after
     * granting.
     */
    private void open(){
        if (XXPermissionManager.isGranted(mContext,
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")){
            if (isPhotograph) { return;}
            else takePhoto();//执行拍照
        }else {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,true,true,"",
                    "当前功能需要使用存储权限,点击确定获取",true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean b) {
                        }
                    }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Records the saved file path, plays the shutter sound, starts recognition and then clears the
     * capture-in-flight flag.
     */
    private void savePhotoImg( File file){
        savePath=file.getPath();
        playerScanWav(mContext);//拍照提示音
        request();
        isPhotograph=false;
    }
    @Override
    public void getTokenSuccess(String token) {
       this.token = token;
    }
    /**
     * Does nothing while savePath is empty. Otherwise it sends the image path, the current token
     * and the key of the selected category to the presenter.
     */
    private void request(){
        if(StringUtils.isEmpty(savePath)){
        }else {
            Log.d("----------",savePath+"---"+token+"---"+category.getKey()+"---");
            presenter.recognize(mContext,savePath,token, category.getKey(),switch_just==null?false:switch_just.isChecked());
        }
    }

    /**
     * A null from create is logged and skipped. On success the player releases itself when
     * playback completes, so no reference is kept.
     */
    private void playerScanWav(Context context) {
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.kuaimen);

            if (mediaPlayer == null) {
                Log.e("MediaPlayer", "create() 返回 null，检查资源或 context");
                return;
            }

            // Volume 0.0 = mute, 1.0 = max volume (逻辑音量)
            mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);

            // Releasing on completion frees the player after the sound ends.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("MediaPlayer", "播放失败：" + e.getMessage());
        }
    }


    /**
     * Allows one image. Its resolved path replaces savePath and recognition starts at once, with
     * no shutter sound.
     */
    private void selectedphoto(){
        // 打开相册选择图片
        com.luck.picture.lib.basic.PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine2.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        savePath = VTBStringUtils.getPictureSelectorPath(mContext,result.get(0));
                        request();
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }
    /**
     * Forces the key used by showCategory, whatever key came from the intent.
     */
    private void initIndicator() {
        switch_just = null;
        mKey = "key_identification_type_be_current";
        showCategory();
    }

    /**
     * Rebuilds the radio group from scratch. A key the switch does not match leaves the list
     * empty, so no buttons are added. Each button uses its category's string resource id as both
     * its text and its view id. Clicking a button updates the label and the selected category.
     */
    private void showCategory() {
        binding.radioGroupCategories.removeAllViews();
        listCategory.clear();
        switch (mKey) {

            case "key_identification_type_be_current":
                //所有识别类别全部加入集合
                listCategory.addAll(ContentDataProvider.getCategories());
                break;
        }
        float scale = mContext.getResources().getDisplayMetrics().density;

        // 添加RadioButton到RadioGroup
        for (final CategoryEntity entity : listCategory) {
            RadioButton rb = new RadioButton(mContext);
            rb.setText(getString(entity.getNameId()));
            rb.setId(entity.getNameId());
            rb.setTextColor(Color.WHITE);
            // 设置字号
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            rb.setPadding(DimenUtil.dp2px(mContext,18),DimenUtil.dp2px(mContext,4),DimenUtil.dp2px(mContext,18),DimenUtil.dp2px(mContext,4));

            // 设置自定义样式和距离
            rb.setButtonDrawable(android.R.color.transparent); // 去除RadioButton默认样式

            // 设置自定义样式和距离
            rb.setBackgroundResource(R.drawable.custom_radio_button); // 使用自定义选择器样式


            // 设置选择监听器
            int nameId = entity.getNameId();
            // The click listener, not the checked-change listener, is what changes category.
            rb.setOnClickListener(v -> {
                binding.tvCategory.setText(getString(nameId));
                category = entity;

                Log.d("Selected Category", "Category: " + entity.getKey());
            });

            // 动态设置RadioButton之间的距离
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
            );
            int marginInDp = 10; // RadioButton之间的距离（单位：dp）
            // Converts dp to pixels with the screen density; for example, density 3.0 gives 10 ×
            // 3.0 = 30 px on each side.
            int marginInPixels = (int) (marginInDp * scale); // 将dp转换为像素
            params.setMargins(marginInPixels, 0, marginInPixels, 0);

            binding.radioGroupCategories.addView(rb, params);
        }
        // CheckedNum is a child index into the group. Checking a button in code does not fire its
        // click listener, so category keeps the value from the intent.
        if (listCategory.size()>0&&CheckedNum!=-1){
            //默认选中
            ((RadioButton) binding.radioGroupCategories.getChildAt(CheckedNum)).setChecked(true);
        }

        // The first call only clears the flag. Any later call resets the selection to the first
        // category and its label.
        if (isStart){
            isStart=false;
        }else {//默认选中第一个
            Log.d("---------",category.getKey());

            category = listCategory.get(0);
            binding.tvCategory.setText(getString(category.getNameId()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The camera is bound only if permission was granted beforehand; this activity never
        // requests the camera permission itself.
        if (XXPermissionManager.isGranted(mContext,"android.permission.CAMERA")) {
            startCamera();
        }

    }

    /**
     * Blocks on the provider future on the calling thread. It unbinds earlier use cases before
     * binding preview and capture to this activity's lifecycle, so repeated onResume calls do not
     * stack bindings. Binding failures are only printed.
     */
    private void startCamera() {
        System.out.println("打开相机");
        // getInstance returns a future; get waits until the provider is ready.
        Future cameraProviderFuture = ProcessCameraProvider.getInstance(CameraActivity.this);
        try {
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            Preview preview = new Preview.Builder().build();
            imageCapture = new ImageCapture.Builder().build();
            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();
            try {
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
            }catch(Exception e){
                System.out.println("Use case绑定失败");
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Called with the recognized lines. It passes them on with the image path, the category entity
     * under "key" and the "just" flag.
     */
    @Override
    public void showText(ArrayList<String> data) {
            Log.d("showText",savePath);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("text", data);
            bundle.putString("path",savePath);
            bundle.putSerializable("key", category);
            bundle.putBoolean("just", switch_just==null?false:switch_just.isChecked());
            skipAct(ShowTextActivity.class, bundle);
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog when the presenter signals completion.
        hideLoadingDialog();
    }
}
