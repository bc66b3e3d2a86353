/*
 * Stand-in for PhotoPicker's preview screen (me.iwf.photopicker, not served): shows the photos in
 * an ImagePagerFragment with "i/n" in the bar and a "删除" action. Leaving the screen returns
 * RESULT_OK with the photos that remain under "SELECTED_PHOTOS".
 */
package me.iwf.photopicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import me.iwf.photopicker.fragment.ImagePagerFragment;

public class PhotoPagerActivity extends AppCompatActivity {

    private static final String TAG_PAGER = "photo_pager";

    private ImagePagerFragment pagerFragment;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        titleView = new TextView(this);
        TextView delete = new TextView(this);
        delete.setText("删除");
        root.addView(Views.topBar(this, back, titleView, delete));
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        pagerFragment = (ImagePagerFragment) getSupportFragmentManager().findFragmentByTag(TAG_PAGER);
        if (pagerFragment == null) {
            ArrayList<String> photos = getIntent().getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
            int current = getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0);
            pagerFragment = ImagePagerFragment.newInstance(photos, current);
            getSupportFragmentManager().beginTransaction().add(container.getId(), pagerFragment, TAG_PAGER).commitNow();
        }
        pagerFragment.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagerFragment.removePhoto(pagerFragment.getCurrentItem());
                if (pagerFragment.getPaths().isEmpty()) {
                    onBackPressed();
                } else {
                    updateTitle();
                }
            }
        });
        updateTitle();
    }

    private void updateTitle() {
        int total = pagerFragment.getPaths().size();
        titleView.setText(total == 0 ? "" : (Math.min(pagerFragment.getCurrentItem(), total - 1) + 1) + "/" + total);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(pagerFragment.getPaths()));
        setResult(RESULT_OK, data);
        finish();
    }
}
