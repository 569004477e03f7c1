/*
 * Plays one of six tracks from ContentDataProvider.getMusicList(), picked by button, through the
 * MediaPlayerUtil singleton. A click maps ic_bg1 to ic_bg6 onto indexes 0 to 5. playMusic stores
 * that track's URL in path, and startPlayback hands it to startMusic. A completion listener resets
 * isPlay, and initView registers a handler on the shared player.
 */
package com.seldelix.new_baidu_plant_251223_1801.ui.mime.main.three;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.seldelix.new_baidu_plant_251223_1801.common.ContentDataProvider;
import com.seldelix.new_baidu_plant_251223_1801.databinding.ActivityMusicSetBinding;
import com.seldelix.new_baidu_plant_251223_1801.utils.MediaPlayerUtil;
import com.sxhyhu.jd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class MusicSetActivity extends BaseActivity<ActivityMusicSetBinding, BasePresenter> {

    private boolean isPlay = false;
    private MediaPlayerUtil playerUtil;
    private String path;



    /**
     * Returns true for every message, so each one counts as handled without doing anything.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return true;
        }
    });

    /**
     * The index must be below the list's size: ic_bg6 passes 5, which needs at least six entries,
     * or get throws IndexOutOfBoundsException.
     */
    private void playMusic(int i){
        path = ContentDataProvider.getMusicList().get(i).getUrl();
        startPlayback();
    }

    private void startPlayback() {
        playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clears the flag once the track has played to its end.
                isPlay = false;
            }
        });
    }
    
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("音频选择");

        // The player is a shared instance, so the handler set here is registered on that shared
        // object.
        playerUtil = MediaPlayerUtil.getInstance();
        playerUtil.setHandler(handler);
    }

    @Override
    public void onClickCallback(View v) {
        
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }else if (id == R.id.ic_bg1){
            playMusic(0);
        }else if (id == R.id.ic_bg2){
            playMusic(1);
        }else if (id == R.id.ic_bg3){
            playMusic(2);
        }else if (id == R.id.ic_bg4){
            playMusic(3);
        }else if (id == R.id.ic_bg5){
            playMusic(4);
        }else if (id == R.id.ic_bg6){
            playMusic(5);
        }
        
    }

    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_set);
    }


}
