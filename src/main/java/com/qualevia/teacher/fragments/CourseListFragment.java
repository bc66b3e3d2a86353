/*
 * Holds an image URL, name, version name and package course id, and binds a rounded image view
 * from the item_viewpager layout. newInstance writes the four strings into the arguments bundle,
 * and loadData reads them back under the same keys.
 */
package com.qualevia.teacher.fragments;

import android.os.Bundle;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseListFragment extends BaseFragment {
    @BindView(R.id.time_img)
    RoundedImageView timeImg;

    private String imgUrl;
    private String name;
    private String packageCourseId;
    private String versionName;
    private int position;


    @Override
    public int getLayoutId() {
        return R.layout.item_viewpager;
    }


    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
        // Each value falls back to an empty string when the fragment has no arguments; the keys
        // must match those written in newInstance.
        imgUrl = getArguments()!=null?getArguments().getString("imgUrl"):"";
        name = getArguments()!=null?getArguments().getString("name"):"";
        versionName = getArguments()!=null?getArguments().getString("versionName"):"";
        packageCourseId = getArguments()!=null?getArguments().getString("packageCourseId"):"";

    }

    public static CourseListFragment newInstance(String img, String name, String versionName, String packageCourseId) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", img);
        bundle.putString("name", name );
        bundle.putString("versionName", versionName);
        bundle.putString("packageCourseId", packageCourseId);


        fragment.setArguments(bundle);
        return fragment;
    }

}
