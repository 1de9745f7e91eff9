/*
 * Runs a muted, endlessly repeating video for this guide page. initView turns the package name and
 * a fixed number into an android.resource URI and gives it to the bound IVideoView. On prepare,
 * the player loops at zero volume; on completion, the URI is set again and playback resumes.
 * showVideoView is what starts playback.
 */
package com.example.light_year.view.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.example.light_year.R;
import com.example.light_year.base.BaseFragment;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.UIUtils;

public class GuideTwoFragment extends BaseFragment {

    @BindView(R.id.fragment_guide_two_videoView)
    IVideoView videoView;


    /**
     * Stored so that the completion listener can restore the same source.
     */
    private Uri videoUri;

    @Override
    protected void initView(View view) {
        String path = "android.resource://" + UIUtils.getPackageName() + "/2131820561";
        videoUri = Uri.parse(path);
        videoView.setVideoURI(videoUri);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.setVolume(0, 0);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.setVideoURI(videoUri);
                videoView.start();
            }
        });
    }

    public void showVideoView() {
        // Does nothing while videoView is unbound, which is before binding and after unbind.
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_guide_two;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    public void showErrMsg(String msg) {

    }
}
