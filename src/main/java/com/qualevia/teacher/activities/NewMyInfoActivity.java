/*
 * Shows the signed-in teacher's profile screen with avatar, name, job number, login name, phone,
 * WeChat binding, password and privacy-policy rows, and lets some of them be set or changed.
 * loadTeacherInfo fetches the profile with the token held by UserManager. It does the request on
 * an IO thread and writes the results into the bound text views on the main thread. It runs from
 * initData, from every onStart, and after the login-name editor returns. The click handler then
 * reads those same text views to choose between setting and changing a value, so the labels are
 * the screen's shared state. WeChat binding goes through the Umeng authorization listener, which
 * posts the returned id to the server.
 */
package com.qualevia.teacher.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.models.TeacherInfoModels;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.views.dialog.IosAlertDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.StringUtil2;
import com.bumptech.glide.Glide;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewMyInfoActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.teacher_headImg)
    RelativeLayout teacherHeadImg;
    @BindView(R.id.teacher_name)
    TextView teacherName;
    @BindView(R.id.teacher_full_name)
    RelativeLayout teacherFullName;
    @BindView(R.id.teacher_job_num)
    TextView teacherJobNum;
    @BindView(R.id.teacher_num)
    RelativeLayout teacherNum;
    @BindView(R.id.login_name)
    TextView loginName;
    @BindView(R.id.teacher_login_name)
    RelativeLayout teacherLoginName;
    @BindView(R.id.teacher_phone)
    TextView teacherPhone;
    @BindView(R.id.teacher_login_phone)
    RelativeLayout teacherLoginPhone;
    @BindView(R.id.teacher_wechat)
    TextView teacherWechat;
    @BindView(R.id.teacher_login_wechat)
    RelativeLayout teacherLoginWechat;
    @BindView(R.id.teacher_login_password)
    RelativeLayout teacherLoginPassword;
    @BindView(R.id.teacher_login_yinsi)
    RelativeLayout teacherLoginYinsi;
    /**
     * User taken from UserManager in initData. Its token authenticates the bind and unbind calls,
     * and its sex field picks the avatar placeholder here and in loadTeacherInfo's onNext.
     */
    User user;
    //微信
    UMShareAPI shareApi;
    /**
     * Receives the result of the WeChat authorization started from the WeChat row. Only a
     * successful WEIXIN result leads to a server call; an error or a cancellation only shows a
     * toast.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (platform == SHARE_MEDIA.WEIXIN) {
                // The value under the "unionid" key is what the server receives as the binding id.
                String openid = data.get("unionid");
                // A null or empty id ends here with a failure tip and no request. Putting the null
                // test second still works, because equals on a string literal returns false for
                // null.
                if ("".equals(openid) || openid == null) {
                    showTip("授权失败");
                } else {

                    // Sends the id with the cached user's token. The loader appears in onStart and
                    // is hidden in both onError and onNext. On success the WeChat label flips, so
                    // the next tap on that row offers unbinding instead of authorization.
                    TeacherRepository.getUserApi().bindingTeacherAppCallback(openid, user.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ResultModels>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onStart() {
                                    showLoading();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    hideLoading();
                                    showTip(e.getMessage());
                                }

                                @Override
                                public void onNext(ResultModels bindModels) {
                                    hideLoading();
                                    teacherWechat.setText("已绑定");
                                    showTip("绑定成功");
                                }
                            });
                }
            }

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "绑定失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "取消绑定", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Uses the token UserManager holds at call time rather than the cached user field. An error
     * only hides the loader, leaving the labels from the previous load in place.
     */
    public void loadTeacherInfo() {


        TeacherRepository.getUserApi()
                .getMyMeans(UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherInfoModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onNext(TeacherInfoModels teacherInfoModels) {
                        TeacherInfoModels.DataEntity data = teacherInfoModels.getData();
                        // The server's image replaces the cached avatar shown in initData. The
                        // placeholder depends on sex: 1 selects user_icon_default, and any other
                        // value selects the _s variant.
                        Glide.with(NewMyInfoActivity.this)
                                .load(data.getImage())
                                .placeholder(user.sex == 1?R.mipmap.user_icon_default:R.mipmap.user_icon_default_s)
                                .animate(R.anim.fade_in)
                                .into(img);
                        // The not-set text written here is the exact string the login-name click
                        // handler compares against, so the two must stay identical.
                        if (StringUtil2.isEmptyString(data.getName())) {
                            teacherName.setText("未设置");
                        } else {
                            teacherName.setText(data.getName());
                        }
                        teacherJobNum.setText(data.getJobNum() + "");
                        if (StringUtil2.isEmptyString(data.getLoginName())) {
                            loginName.setText("未设置");
                        } else {
                            loginName.setText(data.getLoginName());
                        }
                        // Three cases. An empty phone shows the not-bound text that the phone
                        // click handler checks for. "0" shows a blank. Any other value is stored
                        // on the shared user and shown masked.
                        if(StringUtil2.isEmptyString(data.getPhone())){
                            teacherPhone.setText("未绑定");
                        }else if(!"0".equals(data.getPhone())){
                            String phoneNum = data.getPhone();
                            //记录电话号码
                            UserManager.getInstance().getUser().phone_num = data.getPhone();
                            // Keeps the first three characters and everything from index 7 on; for
                            // example, 13812345678 becomes 138****5678.
                            teacherPhone.setText(phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, phoneNum.length()));
                        }else{
                            teacherPhone.setText("");
                        }

                        // This label is the only record of the binding state on screen; the WeChat
                        // click handler reads it to choose between unbinding and authorizing.
                        if (StringUtil2.isEmptyString(data.getWebChatId())) {
                            teacherWechat.setText("未绑定");
                        } else {
                            teacherWechat.setText("已绑定");
                        }
                        hideLoading();

                    }
                });


    }

    /**
     * Makes the layout immersive and, on API 19 and above, clears the root view's padding. It then
     * shows the cached avatar at once, before the network load replaces it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        user = UserManager.getInstance().getUser();
        title.setText("个人信息");
        Glide.with(NewMyInfoActivity.this)
                .load(user.head_img)
                .placeholder(user.sex == 1?R.mipmap.user_icon_default:R.mipmap.user_icon_default_s)
                .animate(R.anim.fade_in)
                .into(img);
        // Together with the call in onStart, this can issue more than one profile request when the
        // screen first appears.
        loadTeacherInfo();
        shareApi = UMShareAPI.get(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_myinfo;
    }


    /**
     * Branches on the tapped view's id. The login-name, phone and WeChat branches decide what to
     * open from the text that loadTeacherInfo or the binding callbacks last wrote.
     */
    @OnClick({R.id.back, R.id.teacher_full_name, R.id.teacher_login_name, R.id.teacher_login_phone, R.id.teacher_login_wechat, R.id.teacher_login_password, R.id.teacher_login_yinsi, R.id.teacher_headImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.teacher_headImg:
                break;
            case R.id.teacher_full_name:
                break;
            case R.id.teacher_login_name:
                // The login name can only be set while it shows the not-set text. The editor opens
                // with request code 100, so onActivityResult reloads the profile when it returns.
                if(TextUtils.equals("未设置",loginName.getText().toString())){
                    Intent userName = new Intent(this,UpdateInfoActivity.class);
                    userName.putExtra("name","用户名");
                    userName.putExtra("type",1);
                    startActivityForResult(userName,100);
                }else{
                    showTip("已设置,不能再次修改");
                }
                break;
            case R.id.teacher_login_phone:

                // The not-bound text opens the bind screen with type 1. Any other text, including
                // the blank shown for a phone of "0", opens the change-phone screen.
                if(TextUtils.equals("未绑定",teacherPhone.getText().toString())){
                    //设置绑定
                    Intent intent = new Intent(this,ResetPhoneActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }else{
                    //修改绑定
                    startActivity(new Intent(this,ChangePhoneActivity.class));
                }
                break;
            case R.id.teacher_login_wechat:
                // Unbinding asks for confirmation first. On success the label is set back to
                // not-bound, so the next tap starts authorization.
                if(TextUtils.equals("已绑定",teacherWechat.getText().toString())){
                    new IosAlertDialog(this).create()
                            .setTitle("解绑微信")
                            .setMessage("解除绑定后，您将不能使用此微信号登陆。")
                            .setPositiveButton("解绑", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    TeacherRepository.getUserApi().unbindTeacherWeChat(user.token)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<ResultModels>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onStart() {
                                                    showLoading();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    hideLoading();
                                                    showTip(e.getMessage());
                                                }

                                                @Override
                                                public void onNext(ResultModels resultModels) {
                                                    hideLoading();
                                                    showTip("解绑成功");
                                                    teacherWechat.setText("未绑定");
                                                }
                                            });
                                }
                            }).setNegativeButton("取消", null).show();
                }else {
                    SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
                    // The authorization result arrives later, in authListener.
                    shareApi.getPlatformInfo(getActivity(), share_media, authListener);
                }
            break;
            case R.id.teacher_login_password:

                // Opens the password check screen with type 2.
                Intent intent = new Intent(this,CheckPasswordActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.teacher_login_yinsi:
                Intent webViewIntent = new Intent(this,WebViewActivity.class);
                // Picks the privacy page by the app's own label. One specific label selects type=2
                // and its title text; any other label selects type=1.
                if(TextUtils.equals(getString(getApplicationInfo().labelRes),"爱学堂教师")){
                    webViewIntent.putExtra("WEBVIEW_URL", AppConfig.WEB_BASE_URL + "/privacyPolicy.html?type=2");
                    webViewIntent.putExtra("text","《星河助手隐私政策》");
                }else{
                    webViewIntent.putExtra("WEBVIEW_URL", AppConfig.WEB_BASE_URL + "/privacyPolicy.html?type=1");
                    webViewIntent.putExtra("text","《云帆助手隐私政策》");
                }
                startActivity(webViewIntent);
                break;
        }
    }
    /**
     * Only request 100, the login-name editor, triggers a reload. The result code is not checked,
     * so a cancelled edit also refetches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100){
            loadTeacherInfo();

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen returns to the foreground, so changes made in the phone or
        // password screens show up here.
        loadTeacherInfo();
    }

    @Override
    public void onSecondaryEvent(AppEvent kind) {
        super.onSecondaryEvent(kind);
        if (kind.kind == AppEvent.Kind.USER_INFO_CHANGE) {
            UserManager.getInstance().getUser();
        }
    }
}
