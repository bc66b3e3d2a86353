package com.qualevia.teacher.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.fragments.MediaPlayerFragment;
import com.qualevia.teacher.media.VideoInfo;
import com.umeng.analytics.MobclickAgent;

/**
 * Hosts a MediaPlayerFragment for the VideoInfo passed under "content_videoinfo".
 */
public class PlayerActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;
    private VideoInfo videoInfo;

    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        fragmentManager = n();
        // Throws if the intent has no extras; the cast fails if the value is not a VideoInfo.
        videoInfo = (VideoInfo) getIntent().getExtras().getSerializable("content_videoinfo");
        MediaPlayerFragment videoListFragment = MediaPlayerFragment.newInstance(videoInfo);

        fragmentManager.a().a(R.id.container,videoListFragment).e();
    }

    public void onPause(){
        super.onPause();
        // Paired with onResume so analytics sees each visible period.
        MobclickAgent.onPause(this);
    }

    public void onResume(){
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
