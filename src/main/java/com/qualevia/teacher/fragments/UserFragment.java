/*
 * Shows the personal-center screen. loadData reads the current user from UserManager, and initData
 * fills the title, avatar and name from it. initListeners subscribes to USER_INFO_CHANGE events on
 * the RxBus and redraws from a fresh copy of the user. uploadHead stores the returned image path,
 * saves the user and posts that same event, so the fragment's own listener refreshes the view. The
 * click handlers, wired through UserFragment_ViewBinding, open the info, privacy, settings and
 * cache screens.
 */
package com.qualevia.teacher.fragments;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.PrivacySecurityActivity;
import com.qualevia.teacher.activities.MyCacheActivity;
import com.qualevia.teacher.activities.MyInfoActivity;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.navigation.Navigator;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.User;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;

import rx.Subscriber;
import rx.functions.Func1;
import app.rxbus.RxBus;

/**
 * 我的
 */
public class UserFragment extends BaseFragment {


    @BindView(R.id.toolbar_title)
    public TextView tvTitle;
    @BindView(R.id.user_head)
    RoundedImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;

    /**
     * Filled in loadData, which BaseFragment calls before initData, so initData can use it without
     * a null check.
     */
    User user;
    private File photoFile;
    private File tempFile;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public String getTitleText() {
        return "个人中心";
    }

    @Override
    public void initData() {
        tvTitle.setText(getTitleText());
        // The avatar URL is built by prefixing head_img here, as the event handler below does too;
        // both use the sex-based default image.
        Glide.with(getActivity())
                .load("https://www.school.example/pic" + user.head_img)
                .placeholder(user.sex == 1 ? R.mipmap.user_icon_default : R.mipmap.user_icon_default_s)
                .animate(R.anim.fade_in)
                .into(userHead);

        // When the name is empty, the text already in the layout stays in place.
        if (!TextUtils.isEmpty(user.full_name)) {
            userName.setText(user.full_name);
        }
    }

    @Override
    public void loadData() {
        user = UserManager.getInstance().getUser();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The subscription is tied to the fragment lifecycle, so events stop arriving once it
        // ends.
        RxBus.getDefault().ofType(AppEvent.class)
                .compose(bindToLifecycle())
                .filter(new Func1<AppEvent, Boolean>() {
                    @Override
                    public Boolean call(AppEvent appEvent) {
                        return appEvent.kind == AppEvent.Kind.USER_INFO_CHANGE;
                    }
                })
                .subscribe(new rx.functions.Action1<AppEvent>() {
                    @Override
                    public void call(AppEvent appEvent) {
                        // The event carries only its kind, so the user is read again from
                        // UserManager to pick up the new values.
                        UserFragment.this.user = UserManager.getInstance().getUser();
                        Glide.with(getActivity())
                                .load("https://www.school.example/pic" + UserFragment.this.user.head_img)
                                .placeholder(UserFragment.this.user.sex == 1 ? R.mipmap.user_icon_default : R.mipmap.user_icon_default_s)
                                .animate(R.anim.fade_in)
                                .into(userHead);

                        if (!TextUtils.isEmpty(UserFragment.this.user.full_name)) {
                            // Reads the field that was just reassigned above, so it shows the same
                            // user as the avatar.
                            userName.setText(user.full_name);
                        }

                    }
                });
    }


    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //根据文件地址创建文件
        try {
            // If creating the file throws, photoFile keeps its previous value, which may still be
            // null; the camera is not launched while it is null.
            photoFile = app.util.FileHelper.createImageFile(getActivity());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (photoFile == null) {
            return;
        }
        //把文件地址转换成Uri格式
        Uri uri = Uri.fromFile(photoFile);
        //设置系统相机拍摄照片完成后图片文件的存放地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1 marks a camera capture, while openGallery uses 2.
        startActivityForResult(intent, 1);
    }

    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }

    /**
     * Uploads the file for the current user id and delivers on the main thread until the view is
     * destroyed.
     */
    private void uploadHead(final File file) {
        TeacherApi.uploadHeadImage(file, UserManager.getInstance().getUser().user_id)
                .compose(bindUntilDestroyView())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures are reported through the host's tip display, and nothing
                        // changes locally.
                        showMessage(throwable.getMessage());
                    }

                    @Override
                    public void onNext(String headImg) {
                        // Updates the cached user, saves it, and then posts the change event. The
                        // listener in initListeners receives it and redraws the avatar.
                        user.head_img = headImg;
                        UserManager.getInstance().setUser(user);
                        RxBus.getDefault().post(new AppEvent(AppEvent.Kind.USER_INFO_CHANGE));
                        showMessage("更改成功");
                    }
                });
    }


    @OnClick(R.id.user_my_info)
    public void onUserMyInfoClick() {
        this.startActivity(new Intent(getActivity(), MyInfoActivity.class));
    }


    @OnClick(R.id.user_my_account_safe)
    public void onAccountSafeClick() {
        startActivity(new Intent(getActivity(), PrivacySecurityActivity.class));
    }

    @OnClick(R.id.user_setting)
    public void onUserSettingClick() {
        Navigator.getInstance().openSettings(getActivity());
    }

    @OnClick(R.id.weike_cache)
    public void onWeiKeCache() {
        // Uses the activity field that onAttach sets, rather than getActivity().
        MyCacheActivity.start(activity);
    }

}
