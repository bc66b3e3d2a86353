/*
 * Shows one image full-screen through the photo picker's pager fragment. start puts the image URL
 * into the intent, and initData wraps it in a one-item list shown at index 0. That fragment
 * replaces whatever is in the container.
 */
package com.qualevia.teacher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qualevia.teacher.R;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.fragment.ImagePagerFragment;

public class PreviewPictureActivity extends BaseActivity {
    public static final String PREVIEW_URL_KEY ="PREVIEW_URL";

    private ImagePagerFragment previewFragment;

    public static void start(Context context,String previewUrl){
        Intent previewIntent=new Intent(context,PreviewPictureActivity.class);
        previewIntent.putExtra(PREVIEW_URL_KEY,previewUrl);
        context.startActivity(previewIntent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        String previewUrl = getIntent().getStringExtra(PREVIEW_URL_KEY);
        setTitle("图片预览");
        List<String> paths=new ArrayList<>();
        paths.add(previewUrl);
        ImagePagerFragment fragment = ImagePagerFragment.newInstance(paths, 0);

        showPreviewFragment(fragment);
    }

    /**
     * Keeps a reference to the shown fragment and swaps it into R.id.container with a plain
     * commit.
     */
    public void showPreviewFragment(ImagePagerFragment fragment) {
        this.previewFragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, previewFragment)
                .commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_picture;
    }
}
