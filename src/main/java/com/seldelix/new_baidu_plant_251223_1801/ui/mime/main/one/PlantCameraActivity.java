/*
 * Identifies plants from camera pictures. initView configures the CameraView, builds the result
 * dialog, creates the presenter and requests an access token, which arrives later through
 * getTokenSuccess. A capture passes through PhotoCaptureListener: the picture is written as a JPEG
 * under PHOTO_PATHS, added to the gallery, and its path is sent with the current token to
 * presenter.identifyPlant. requestBitmapSuccess shows the top match in a details panel and keeps
 * the full list, so tapping the panel can open the dialog, and tapping a dialog row opens its
 * encyclopedia page. The camera is opened on resume only if permission is granted, closed on pause
 * and destroyed on destroy.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.seldelix.new_baidu_plant_251223_1801.dialog.BaikeDialog;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityPlantCameraBinding;
import com.seldelix.new_baidu_plant_251223_1801.entitys.ResultDTO;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.imagesearch.ImageSearchPresenter;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.imagesearch.ImageSearchPresenterImpl;
import com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.one.imagesearch.ImageSearchView;
import com.seldelix.new_baidu_plant_251223_1801.utils.VTBStringUtils;
import com.seldelix.new_baidu_plant_251223_1801.utils.VTBTimeUtils;
import com.sxhyhu.jd.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class PlantCameraActivity extends BaseActivity<ActivityPlantCameraBinding, ImageSearchPresenter> implements ImageSearchView {

    private PhotoCaptureListener listener;
    /**
     * Computed once when the class loads, from the application context, and shared by all
     * instances.
     */
    public static final String PHOTO_PATHS = VtbFileUtil.getBaseFilePath(VTBApplication.myContext,"photos");
    private BaikeDialog dialog;
    private BaikeDialog.Builder builder;
    /**
     * Stays null until getTokenSuccess runs, so a picture saved before then is sent with a null
     * token.
     */
    private String token;
    /**
     * Null from take() until requestBitmapSuccess stores new results; the details click opens the
     * dialog only when this holds entries.
     */
    private List<ResultDTO> listR;
    private Handler mBackgroundHandler;

    /**
     * Creates the HandlerThread and its handler on the first call and reuses them afterwards;
     * onDestroy quits that looper and resets the field.
     */
    private Handler getBackgroundHandler() {
        if (mBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            mBackgroundHandler = new Handler(thread.getLooper());
        }
        return mBackgroundHandler;
    }

    private void setCamera(){
        // Three executors and a pool of three frames for frame processing.
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);
        // Apply gestures to change options
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        // A long tap captures through the camera directly, skipping take(), so the panel stays
        // visible and listR keeps its old results until new ones arrive.
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        // Options
        binding.camera.setMode(Mode.PICTURE);
        binding.camera.setFilter(Filters.NONE.newInstance());
        binding.camera.setPreview(Preview.GL_SURFACE);
        binding.camera.setEngine(Engine.CAMERA2);
        binding.camera.setPreviewFrameRate(60F);
    }

    private void take(){
        // Hides the panel and drops the old results before capturing, so tapping the panel cannot
        // show results from an earlier picture.
        binding.conDetails.setVisibility(View.GONE);
        listR = null;
        binding.camera.takePicture();
    }

    @Override
    public void bindEvent() {
        // listener is created in initView, so that has to run before this registration.
        binding.camera.addCameraListener(listener);
        binding.setOnClickListener(this::onClickCallback);
        builder.setOnItemClickListener(new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object data) {
                ResultDTO result = (ResultDTO) data;
                // Opens the web page only when the result has an encyclopedia URL; otherwise it
                // shows a toast.
                if (result.getBaike_info()!=null&&!StringUtils.isEmpty(result.getBaike_info().getBaike_url())){
                    Bundle bundle = new Bundle();
                    // WebActivity receives the page address under "url" and the plant name under
                    // "name".
                    bundle.putString("url",result.getBaike_info().getBaike_url());
                    bundle.putString("name",result.getName());
                    skipAct(WebActivity.class,bundle);
                }else {
                    ToastUtils.showShort("没有找到详情信息");
                }
            }
        });
    }

    @Override
    public void getTokenSuccess(String result) {
        // Used in identifyPlant, which receives whatever token has arrived by the time a picture
        // is saved.
        this.token = result;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // Order matters here: the listener and the builder must exist before bindEvent uses them,
        // and the presenter must be created before fetchAccessToken is called on it.
        binding.includeTitle.setTitleStr("植物识别");
        listener = new PhotoCaptureListener();
        setCamera();
        builder = new BaikeDialog.Builder(mContext);
        dialog = builder.create();
        createPresenter(new ImageSearchPresenterImpl(this));
        presenter.fetchAccessToken(mContext);
        BaseCoreManager.getInstance().attachToActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Camera permission is requested on every click. Capture starts only after the grant and
        // only for the take-picture button, while the switch below runs at once whatever the
        // result; for example, tapping back requests permission and then finishes at once.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用相机权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    if (view.getId() == R.id.iv_takePicture){
                        take();
                    }
                }
            }
        }, "android.permission.CAMERA");
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
             case R.id.con_details:
                 // Opens the dialog only when there is at least one result to list.
                 if (listR!=null&&listR.size()!=0){
                     builder.setData(listR);
                     dialog.show();
                 }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_plant_camera);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the permission the camera stays closed; it opens on a later resume once
        // permission has been granted.
        if (XXPermissionManager.isGranted(mContext,"android.permission.CAMERA")){
            binding.camera.open();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing on pause releases the camera while the screen is not in front.
        binding.camera.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.camera.destroy();

        if (mBackgroundHandler != null) {
            // On API 18 and later, quitSafely lets messages that are already due finish first;
            // quit drops every pending message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mBackgroundHandler.getLooper().quitSafely();
            } else {
                mBackgroundHandler.getLooper().quit();
            }
            mBackgroundHandler = null;
        }
    }

    @Override
    public void requestBitmapSuccess(List<ResultDTO> listR) {
        binding.conDetails.setVisibility(View.VISIBLE);
        binding.tvName.setText(listR.get(0).getName());
        if (listR.get(0).getBaike_info()!=null&&!StringUtils.isEmpty(listR.get(0).getBaike_info().getImage_url())){
            Glide.with(mContext)
                    .load(listR.get(0).getBaike_info().getImage_url())
                    .into(binding.ivDetails);
        }else {
            // Falls back to a built-in error image when the top result has no image URL.
            binding.ivDetails.setImageResource(R.drawable.ic_base_error);
        }
        // Stored last, which enables the details dialog for these results.
        this.listR = listR;
    }


    /**
     * Only onPictureTaken adds behaviour; the other callbacks just pass to the base class.
     */
    class PhotoCaptureListener extends CameraListener {
        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraOpened(@NonNull com.otaliastudios.cameraview.CameraOptions value) {
            super.onCameraOpened(value);
        }

        @Override
        public void onCameraError(@NonNull CameraException value) {
            super.onCameraError(value);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // The current date string becomes the file name, so each capture produces a file such
            // as "<date>.jpg" under PHOTO_PATHS.
            String base = VTBTimeUtils.getNowDate();
            File file = new File(PHOTO_PATHS, base + ".jpg");
            // Writes the picture asynchronously and reports the written file, or null on failure,
            // to onFileReady.
            result.toFile(file, new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    hideLoading();
                    // No file when the picture could not be saved: nothing to send.
                    if (file == null) {
                        ToastUtils.showShort("搜索失败，请重试");
                        return;
                    }
                    try {
                        // Copies the picture into the device gallery; a FileNotFoundException is
                        // only logged, and identification still goes ahead.
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Queues the identify call on the main thread through the view, so the
                    // presenter and the result handling start from there.
                    binding.ivTakePicture.post(new Runnable() {
                        @Override
                        public void run() {
                            // Sends whatever token is held at this moment; the second argument is
                            // always null here.
                            presenter.identifyPlant(file.getAbsolutePath(), null,token);
                        }
                    });
                }
            });
        }
    }
}
