/*
 * Plays one video in a container by handing its path to a MediaPlayerFragment. The launching
 * intent must carry a Serializable VideoInfo under "content_videoinfo", whose path is parsed into
 * a Uri. The fragment is added only on first creation, because after recreation the
 * FragmentManager restores the existing one. onPause and onResume report to the Umeng analytics
 * agent.
 */
package com.qualevia.teacher.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.ccplay.media.MediaPlayerFragment;
import com.qualevia.teacher.media.VideoInfo;
import com.umeng.analytics.MobclickAgent;

public class PlayerActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;
    private VideoInfo videoInfo;

    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        fragmentManager = getSupportFragmentManager();
        videoInfo = (VideoInfo) getIntent().getExtras().getSerializable("content_videoinfo");
        if (savedInstanceState == null) {
            MediaPlayerFragment playerFragment = MediaPlayerFragment.newInstance(Uri.parse(videoInfo.path));

            fragmentManager.beginTransaction().add(R.id.container,playerFragment).commit();
        }
    }

    public void onPause(){
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void onResume(){
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
