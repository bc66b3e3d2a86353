/*
 * Drives a teacher's home screen. On first load it wires a pull-to-refresh gesture, starts a batch
 * of requests through homeModel plus two direct Rx calls, and routes taps on tiles to other
 * activities or to RxBus Counter events. homeModel is built with this fragment as its
 * ControllerInterface, and updateView copies the counts, carousel sources and latest tasks from
 * homeModel's fields into the views. Each Rx subscription is bound to DESTROY_VIEW, so its
 * callbacks stop once the view is torn down. messageRows is shared by the message request, the
 * message-title click handler and the mark-read callback.
 */
package com.qualevia.teacher.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.ExamintionsActivity;
import com.qualevia.teacher.activities.ForCoursesActivity;
import com.qualevia.teacher.activities.HomeWorksActivity;
import com.qualevia.teacher.activities.MessagesActivity;
import com.qualevia.teacher.activities.PreViewsActivity;
import com.qualevia.teacher.activities.WebViewActivity;
import com.qualevia.teacher.activities.wisdom.WisdomActivity;
import com.qualevia.teacher.api.ApiClient;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.events.Counter;
import com.qualevia.teacher.navigation.Navigator;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.Banner;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.HomeFragmentModel;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.models.MessagesModels;
import com.qualevia.teacher.models.SelectLatestTaskModels;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.util.BannerImageLoader;
import com.qualevia.teacher.views.dialog.CustomDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xuezj.cardbanner.CardBanner;
import com.xuezj.cardbanner.ImageData;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.android.FragmentEvent;

import app.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment implements ControllerInterface {

    @BindView(R.id.user_head)
    RoundedImageView userHead;

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.head_rl)
    RelativeLayout headRl;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.daibans)
    LinearLayout daibans;
    @BindView(R.id.daishou)
    TextView daishou;
    @BindView(R.id.zuoye)
    ImageView zuoye;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.jianchayx)
    TextView jianchayx;
    @BindView(R.id.jianchayuxi)
    ImageView jianchayuxi;
    @BindView(R.id.jianchazy)
    TextView jianchazy;
    @BindView(R.id.xiaoxi)
    ImageView xiaoxi;
    @BindView(R.id.jiaoxuebanCount)
    TextView jiaoxuebanCount;
    @BindView(R.id.jiaoxuebanDetails)
    TextView jiaoxuebanDetails;
    @BindView(R.id.jiaoxueban_ll)
    LinearLayout jiaoxuebanLl;
    @BindView(R.id.beikeCount)
    TextView beikeCount;
    @BindView(R.id.beikeDetails)
    TextView beikeDetails;
    @BindView(R.id.beike_ll)
    LinearLayout beikeLl;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.shijuanCount)
    TextView shijuanCount;
    @BindView(R.id.shijuanDetails)
    TextView shijuanDetails;
    @BindView(R.id.shijuan_ll)
    LinearLayout shijuanLl;
    @BindView(R.id.xiaoxiCount)
    TextView xiaoxiCount;
    @BindView(R.id.xiaoxiDetails)
    TextView xiaoxiDetails;
    @BindView(R.id.xiaoxi_ll)
    LinearLayout xiaoxiLl;
    @BindView(R.id.yuxi_rl)
    RelativeLayout yuxiRl;
    @BindView(R.id.zyoye_rl)
    RelativeLayout zyoyeRl;
    @BindView(R.id.daishou_rl)
    RelativeLayout daishouRl;
    @BindView(R.id.jingqingqidai)
    ImageView jingqingqidai;
    @BindView(R.id.daishoukecheng)
    ImageView daishoukecheng;
    @BindView(R.id.yuxiName)
    TextView yuxiName;
    @BindView(R.id.zuoyeName)
    TextView zuoyeName;
    @BindView(R.id.daishouName)
    TextView daishouName;
    @BindView(R.id.guojiaziyuan)
    LinearLayout guojiaziyuan;
    @BindView(R.id.fuxiaoziyuan)
    LinearLayout fuxiaoziyuan;
    @BindView(R.id.jiaoshifabzhan)
    LinearLayout jiaoshifabzhan;
    @BindView(R.id.banner)
    CardBanner banner;
    @BindView(R.id.xiaoxi_title)
    TextView xiaoxiTitle;
    @BindView(R.id.message_ll)
    LinearLayout messageLl;
    /**
     * Reused by both updateBannerView and updateView; each clears it before rebuilding, so a
     * refresh replaces the carousel items rather than appending to them.
     */
    List<ImageData> bannerItems = new ArrayList<>();
    /**
     * The model receives this fragment as its ControllerInterface, which gives it access to
     * updateView and netErrorUpdateView.
     */
    HomeFragmentModel homeModel = new HomeFragmentModel(this);
    /**
     * Starts empty, so the title click handler's size check fails until a message response has
     * arrived; onNext replaces the whole list.
     */
    List<MessagesModels.DataEntity.RowsEntity> messageRows = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_home;
    }

    /**
     * Fetches a message page with the arguments 1 and 1 and the user's token, and looks only at
     * the first row. That row decides whether the notice strip is shown with its title or hidden
     * behind the placeholder text.
     */
    private void loadLatestMessage() {
        TeacherRepository.getUserApi()
                .getMessagePage(1
                        , 1
                        , UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MessagesModels>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Subscriber<MessagesModels>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MessagesModels messagesModels) {
                        // A null or empty row list is treated the same as a read message: the
                        // strip is hidden and the grey placeholder is shown.
                        if (messagesModels.getData().getRows() != null && messagesModels.getData().getRows().size() > 0) {
                            messageRows = messagesModels.getData().getRows();
                            // A null readState counts as unread, the same as 0. For example,
                            // readState 1 hides the strip, while null or 0 shows the first row's
                            // title in the highlight colour.
                            if (messageRows.get(0).getReadState() != null && messageRows.get(0).getReadState() != 0) {
                                messageLl.setVisibility(View.GONE);
                                xiaoxiTitle.setTextColor(getResources().getColor(R.color.un_tab_colors));
                                xiaoxiTitle.setText("暂无新通知～");
                            } else {
                                messageLl.setVisibility(View.VISIBLE);
                                xiaoxiTitle.setTextColor(getResources().getColor(R.color.xiaoxi));
                                xiaoxiTitle.setText(messageRows.get(0).getTitle());
                            }
                        } else {
                            messageLl.setVisibility(View.GONE);
                            xiaoxiTitle.setTextColor(getResources().getColor(R.color.un_tab_colors));
                            xiaoxiTitle.setText("暂无新通知～");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Asks for the teacher's unread count and swaps the bell icon. Only an exact "0" string
     * selects the plain icon; any other value, including null, selects the alternate one.
     */
    private void loadMaterialStatus() {
        TeacherRepository.getUserApi()
                .countUnReadMessageTeacher(UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MaterialModels>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Subscriber<MaterialModels>() {
                    @Override
                    public void onNext(MaterialModels models) {
                        if (TextUtils.equals(models.getData(), "0")) {
                            xiaoxi.setImageResource(R.mipmap.xiaoxi);
                        } else {
                            xiaoxi.setImageResource(R.mipmap.xiaoxis);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Unlike the message request, a failure here also stops the refresh
                        // spinner through netErrorUpdateView.
                        netErrorUpdateView();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * The spinner colour is the RGB value 0x3c, 0x7a, 0xff, and each pull gesture runs the same
     * startRefresh path as the first load.
     */
    private void initSwipeRefresh() {
        // 设置下拉时圆圈的颜色
        swipeLayout.setColorSchemeColors(Color.rgb(0x3c, 0x7a, 0xff));
        swipeLayout.setOnRefreshListener(() -> {
            startRefresh();
        });
    }

    private void startRefresh() {
        // The null check lets startRefresh run even if the view was not bound; data loading still
        // proceeds.
        if (null != swipeLayout) {
            swipeLayout.setRefreshing(true);
        }
        loadHomeData();
    }

    /**
     * The six model calls and the two local requests are started one after another without waiting
     * for each other, so their results can arrive in any order. The spinner set in startRefresh
     * stays on until updateView or netErrorUpdateView turns it off.
     */
    private void loadHomeData() {
        homeModel.getBanner();// 首页banner图地址
        homeModel.getHandoutCount();// 获取讲义/作业数量
        homeModel.selectCourseCountByQuery();// 获取备课数量
        homeModel.getUserTeacherInfoByToken();// 获取老师信息
        homeModel.selectClassByTeacherId();// 获取班级个数
        homeModel.selectLatestTask();// 获取待授课程 预习 作业 课程最后一个
        loadLatestMessage();// 加载最新一条消息
        loadMaterialStatus();
    }

    /**
     * Builds one ImageData per entry in bannerData. For three entries, the carousel gets three
     * images rotating every 4000 ms. An empty list clears bannerItems but leaves the banner
     * showing whatever it had before.
     */
    private void updateBannerView() {
        bannerItems.clear();
        if (bannerData.size() > 0) {
            for (int i = 0; i < bannerData.size(); i++) {
                ImageData bannerItem = new ImageData();
                bannerItem.setImage((Object) bannerData.get(i).getSurfaceImg());
                bannerItems.add(bannerItem);
            }
            banner.setData(bannerItems)
                    .setImageLoader(new BannerImageLoader())
                    .setDelayTime(4000)
                    .setAutoPlay(true)
                    .start();
        }
    }

    /**
     * The avatar URL is a fixed host prefix joined directly to head_img. The placeholder depends
     * on sex: 1 picks user_icon_default, and any other value picks user_icon_default_s.
     */
    @Override
    public void initData() {
        User user = UserManager.getInstance().getUser();
        Glide.with(getActivity()) //配置上下文
                .load("https://www.edu-portal.example/pic" + user.head_img) //设置图片路径
                .placeholder(user.sex == 1 ? R.mipmap.user_icon_default : R.mipmap.user_icon_default_s)
                .animate(R.anim.fade_in)
                .into(userHead);
        userName.setText("您好，" + user.full_name + "老师");
        schoolName.setText(user.school_name);
    }

    /**
     * Refresh is triggered before the click listeners are attached, so listeners are in place by
     * the time any asynchronous response updates the views.
     */
    @Override
    public void loadData() {
        //首次进入主动刷新数据
        initSwipeRefresh();
        startRefresh();

        daishouRl.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ForCoursesActivity.class);
            startActivity(intent);
        });

        yuxiRl.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PreViewsActivity.class);
            startActivity(intent);
        });

        zyoyeRl.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), HomeWorksActivity.class);
            startActivity(intent);
        });
        // The teacher-development tile is hidden only when job_num equals this exact value; every
        // other user keeps it visible.
        if (UserManager.getInstance().getUser().job_num == 100000155) {
            jiaoshifabzhan.setVisibility(View.GONE);
        }
        guojiaziyuan.setOnClickListener(v -> Navigator.getInstance().openLinkWebView(getActivity(), "http://ykt.eduyun.cn/ykt/sjykt/index.html","中小学网络云平台"));
        fuxiaoziyuan.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("text", "同上一堂课");
            intent.putExtra("WEBVIEW_URL", "http://classroom.edu-portal.example/indexapp.html");
            startActivity(intent);


        });

        // The lesson-prep and teaching-class tiles do not open a screen here. They post Counter 1
        // or 2 on the default RxBus and leave any reaction to its subscribers.
        beikeLl.setOnClickListener(v -> {
            RxBus.getDefault().post(new Counter(1));
        });
        jiaoxuebanLl.setOnClickListener(v -> {
            RxBus.getDefault().post(new Counter(2));
        });
        shijuanLl.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ExamintionsActivity.class));

        });
        xiaoxi.setOnClickListener(v -> startActivity(new Intent(getActivity(), MessagesActivity.class)));

        xiaoxiLl.setOnClickListener(v -> WisdomActivity.start(getActivity()));

        // Clicks index homeModel.axtLunboSources, not bannerData, so position matches the carousel
        // built by updateView. Nothing opens when the list is empty or the item's link is empty.
        banner.setOnItemClickListener(position -> {
            if (homeModel.axtLunboSources.size() > 0 && !TextUtils.isEmpty(homeModel.axtLunboSources.get(position).getMyLink())) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", homeModel.axtLunboSources.get(position).getMyLink());
                intent.putExtra("text", homeModel.axtLunboSources.get(position).getTitle());
                startActivity(intent);
            }
        });

        xiaoxiTitle.setOnClickListener(v -> {
            // The dialog opens only when a message has been loaded and its first row is still
            // unread (readState null or 0). A read message makes taps on the title do nothing.
            if (messageRows.size() > 0 && (messageRows.get(0).getReadState() == null || messageRows.get(0).getReadState() == 0)) {
                View alertDialog = getLayoutInflater().inflate(R.layout.dialog_message, null);
                TextView title = alertDialog.findViewById(R.id.biaoti);
                ImageView close = alertDialog.findViewById(R.id.guanbi);
                TextView content = alertDialog.findViewById(R.id.content);
                title.setText(messageRows.get(0).getTitle());
                content.setText(messageRows.get(0).getContent());
                // Width and height of 0 are passed straight to CustomDialog.
                int height = 0;
                int width = 0;
                final CustomDialog dialog = new CustomDialog(getActivity(), width, height, alertDialog, R.style.DialogTheme);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // The read status is sent as soon as the dialog opens, before the user closes it.
                // Row 0 is passed because the title always shows the first row.
                markMessageRead(messageRows.get(0).getId() + "", "1", 0);
                // Closing hides the notice strip and re-queries the unread count, so the bell icon
                // reflects the message just read.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageLl.setVisibility(View.GONE);
                        loadMaterialStatus();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Replaced as a whole by each loadBanners response; updateBannerView reads it.
     */
    public List<Banner.DataEntity> bannerData = new ArrayList<>();

    /**
     * Requests banners with the arguments "9", "10" and "1", stores the response in bannerData,
     * and rebuilds the carousel from it. On failure it stops the spinner.
     */
    public void loadBanners() {
        ApiClient.getApi()
                .getBannerList("9", "10", "1", UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Banner>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Subscriber<Banner>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        netErrorUpdateView();
                    }

                    @Override
                    public void onNext(Banner banner) {
                        bannerData = banner.getData();
                        updateBannerView();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * The only exit for the spinner on failure. The null check covers calls that arrive when
     * swipeLayout was never bound.
     */
    @Override
    public void netErrorUpdateView() {
        if (null != swipeLayout) {
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * Runs on every resume, including the first one, so the notice strip and bell icon are
     * re-queried after returning from other screens such as MessagesActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadLatestMessage();
        loadMaterialStatus();
    }

    /**
     * Copies homeModel's fields into the views in a single pass: carousel, exam, course, class and
     * homework counts, the isShow switch, and the latest task per type. It also stops the refresh
     * spinner.
     */
    @Override
    public void updateView() {
        bannerItems.clear();
        // An empty source list leaves the banner's previous images in place, even though
        // bannerItems is cleared.
        if (homeModel.axtLunboSources.size() > 0) {
            for (int i = 0; i < homeModel.axtLunboSources.size(); i++) {
                final ImageData bannerItem = new ImageData();
                bannerItem.setImage((Object) homeModel.axtLunboSources.get(i).getSurfaceImg());
                bannerItems.add(bannerItem);
            }
            banner.setData(bannerItems).setImageLoader(new BannerImageLoader()).setDelayTime(4000)
                    .setAutoPlay(true)
                    .start();
        }
        shijuanCount.setText(homeModel.examinCount);
        shijuanDetails.setText("共有" + homeModel.examinCount + "套试卷");
        // The spinner is stopped here, partway through the update, so the counts below are set
        // after refreshing has already been switched off.
        if (null != swipeLayout) {
            swipeLayout.setRefreshing(false);
        }

        beikeCount.setText(homeModel.count);
        beikeDetails.setText("共有" + homeModel.count + "门课程");

        jiaoxuebanCount.setText(homeModel.classCount);
        jiaoxuebanDetails.setText("共任教" + homeModel.classCount + "个班级");


        xiaoxiCount.setText(homeModel.workcount);
        xiaoxiDetails.setText("共创建" + homeModel.workcount + "个作业");

        // An isShow of 0 swaps the homework tile for the coming-soon image; any other value shows
        // the tile and hides the image.
        if (homeModel.isShow == 0) {
            jingqingqidai.setVisibility(View.VISIBLE);
            xiaoxiLl.setVisibility(View.GONE);

        } else {
            xiaoxiLl.setVisibility(View.VISIBLE);
            jingqingqidai.setVisibility(View.GONE);

        }
        // All three task labels are reset to grey placeholders first, so a task type missing from
        // the new list falls back instead of keeping stale text.
        daishouName.setTextColor(getResources().getColor(R.color.un_tab_colors));
        yuxiName.setTextColor(getResources().getColor(R.color.un_tab_colors));
        zuoyeName.setTextColor(getResources().getColor(R.color.un_tab_colors));
        daishouName.setText("暂无课程");
        yuxiName.setText("暂无预习");
        zuoyeName.setText("暂无作业");
        List<SelectLatestTaskModels.DataEntity> rowsEntityList = homeModel.rowsEntityList;
        if (rowsEntityList != null && rowsEntityList.size() > 0) {
            // taskType 0 fills the preview label, 1 the upcoming-course label and 2 the homework
            // label; other types are ignored. If two entries share a type, the later one wins,
            // e.g. [type 1 "A", type 1 "B"] shows "B".
            for (int i = 0; i < homeModel.rowsEntityList.size(); i++) {
                if (homeModel.rowsEntityList.get(i).getTaskType() == 0) {
                    yuxiName.setTextColor(getResources().getColor(R.color.kcColor));
                    yuxiName.setText(homeModel.rowsEntityList.get(i).getName());
                } else if (homeModel.rowsEntityList.get(i).getTaskType() == 1) {
                    daishouName.setTextColor(getResources().getColor(R.color.kcColor));
                    daishouName.setText(homeModel.rowsEntityList.get(i).getName());
                } else if (homeModel.rowsEntityList.get(i).getTaskType() == 2) {
                    zuoyeName.setTextColor(getResources().getColor(R.color.kcColor));
                    zuoyeName.setText(homeModel.rowsEntityList.get(i).getName());
                }

            }
        }
    }

    /**
     * 消息已读
     *
     * @param id     id
     * @param status 状态
     */
    private void markMessageRead(String id, String status, int position) {
        // position indexes messageRows, and the only caller passes 0. On success the local row is
        // set to readState 1, so a second tap on the title fails the unread check and does not
        // reopen the dialog. On failure the row stays unread and the error is only printed.
        TeacherRepository.getUserApi()
                .useMessageTeacher(id, status, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MaterialModels>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Subscriber<MaterialModels>() {
                    @Override
                    public void onNext(MaterialModels models) {
                        // Runs after the request succeeds, which may be after loadLatestMessage
                        // has replaced messageRows; the index then refers to the first row of the
                        // newer list.
                        messageRows.get(position).setReadState(1);
                        xiaoxiTitle.setTextColor(getResources().getColor(R.color.un_tab_colors));
                        xiaoxiTitle.setText("暂无新通知～");

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
