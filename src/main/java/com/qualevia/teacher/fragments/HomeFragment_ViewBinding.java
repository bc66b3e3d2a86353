/*
 * Butter Knife binding for HomeFragment. The constructor looks up each view by id in the inflated
 * `source` and assigns it straight into the fragment's package-visible fields. `unbind()` nulls
 * the same fields so the fragment stops referencing views once they are torn down. A binding is
 * single use: after `unbind()` the target is cleared, and a second call throws. The constructor
 * must run on the UI thread after the layout is inflated and before the fragment touches any of
 * these fields.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xuezj.cardbanner.CardBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. Set in the constructor and cleared in `unbind()`;
   * its null state is what signals that the bindings were already released.
   */
  private HomeFragment target;

  /**
   * Runs through the fields in a fixed sequence, and each lookup is required. If an id is missing
   * from `source`, or its view is not of the given class, Butter Knife throws an
   * IllegalStateException whose message quotes the description string (for example "field
   * 'userHead'"). A layout change that drops or retypes any of these ids therefore fails when the
   * view is created, not later when the field is used.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The header avatar is a RoundedImageView rather than a plain ImageView, so the layout must
    // declare that exact widget under `user_head`.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.headRl = Utils.findRequiredViewAsType(source, R.id.head_rl, "field 'headRl'", RelativeLayout.class);
    // The banner must be a CardBanner; any other widget type under this id fails the type check.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", CardBanner.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.daishoukecheng = Utils.findRequiredViewAsType(source, R.id.daishoukecheng, "field 'daishoukecheng'", ImageView.class);
    target.daishou = Utils.findRequiredViewAsType(source, R.id.daishou, "field 'daishou'", TextView.class);
    target.jianchayuxi = Utils.findRequiredViewAsType(source, R.id.jianchayuxi, "field 'jianchayuxi'", ImageView.class);
    target.jianchayx = Utils.findRequiredViewAsType(source, R.id.jianchayx, "field 'jianchayx'", TextView.class);
    target.zuoye = Utils.findRequiredViewAsType(source, R.id.zuoye, "field 'zuoye'", ImageView.class);
    target.xiaoxi = Utils.findRequiredViewAsType(source, R.id.xiaoxi, "field 'xiaoxi'", ImageView.class);
    target.jingqingqidai = Utils.findRequiredViewAsType(source, R.id.jingqingqidai, "field 'jingqingqidai'", ImageView.class);
    target.jianchazy = Utils.findRequiredViewAsType(source, R.id.jianchazy, "field 'jianchazy'", TextView.class);
    target.daibans = Utils.findRequiredViewAsType(source, R.id.daibans, "field 'daibans'", LinearLayout.class);
    // SwipeRefreshLayout under `swipeLayout`. Note that this id is camel-cased, while the
    // neighbouring ids such as `head_rl` use underscores, so renames must match the layout
    // exactly.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.daishouName = Utils.findRequiredViewAsType(source, R.id.daishouName, "field 'daishouName'", TextView.class);
    target.yuxiName = Utils.findRequiredViewAsType(source, R.id.yuxiName, "field 'yuxiName'", TextView.class);
    target.zuoyeName = Utils.findRequiredViewAsType(source, R.id.zuoyeName, "field 'zuoyeName'", TextView.class);
    // Four TextViews (`beikeCount`, `jiaoxuebanCount`, `shijuanCount`, `xiaoxiCount`) bound in the
    // same order as the four Details views and the four `_ll` containers further down.
    target.beikeCount = Utils.findRequiredViewAsType(source, R.id.beikeCount, "field 'beikeCount'", TextView.class);
    target.jiaoxuebanCount = Utils.findRequiredViewAsType(source, R.id.jiaoxuebanCount, "field 'jiaoxuebanCount'", TextView.class);
    target.shijuanCount = Utils.findRequiredViewAsType(source, R.id.shijuanCount, "field 'shijuanCount'", TextView.class);
    target.xiaoxiCount = Utils.findRequiredViewAsType(source, R.id.xiaoxiCount, "field 'xiaoxiCount'", TextView.class);
    target.guojiaziyuan = Utils.findRequiredViewAsType(source, R.id.guojiaziyuan, "field 'guojiaziyuan'", LinearLayout.class);
    target.fuxiaoziyuan = Utils.findRequiredViewAsType(source, R.id.fuxiaoziyuan, "field 'fuxiaoziyuan'", LinearLayout.class);
    target.beikeDetails = Utils.findRequiredViewAsType(source, R.id.beikeDetails, "field 'beikeDetails'", TextView.class);
    target.jiaoxuebanDetails = Utils.findRequiredViewAsType(source, R.id.jiaoxuebanDetails, "field 'jiaoxuebanDetails'", TextView.class);
    target.shijuanDetails = Utils.findRequiredViewAsType(source, R.id.shijuanDetails, "field 'shijuanDetails'", TextView.class);
    target.xiaoxiDetails = Utils.findRequiredViewAsType(source, R.id.xiaoxiDetails, "field 'xiaoxiDetails'", TextView.class);
    target.xiaoxiTitle = Utils.findRequiredViewAsType(source, R.id.xiaoxi_title, "field 'xiaoxiTitle'", TextView.class);
    target.daishouRl = Utils.findRequiredViewAsType(source, R.id.daishou_rl, "field 'daishouRl'", RelativeLayout.class);
    target.yuxiRl = Utils.findRequiredViewAsType(source, R.id.yuxi_rl, "field 'yuxiRl'", RelativeLayout.class);
    // Field and id are both spelled `zyoye`, so renaming either side alone breaks the lookup or
    // the assignment.
    target.zyoyeRl = Utils.findRequiredViewAsType(source, R.id.zyoye_rl, "field 'zyoyeRl'", RelativeLayout.class);
    target.beikeLl = Utils.findRequiredViewAsType(source, R.id.beike_ll, "field 'beikeLl'", LinearLayout.class);
    target.jiaoxuebanLl = Utils.findRequiredViewAsType(source, R.id.jiaoxueban_ll, "field 'jiaoxuebanLl'", LinearLayout.class);
    target.shijuanLl = Utils.findRequiredViewAsType(source, R.id.shijuan_ll, "field 'shijuanLl'", LinearLayout.class);
    target.xiaoxiLl = Utils.findRequiredViewAsType(source, R.id.xiaoxi_ll, "field 'xiaoxiLl'", LinearLayout.class);
    target.jiaoshifabzhan = Utils.findRequiredViewAsType(source, R.id.jiaoshifabzhan, "field 'jiaoshifabzhan'", LinearLayout.class);
    target.messageLl = Utils.findRequiredViewAsType(source, R.id.message_ll, "field 'messageLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, in the same order; a field added to the
    // constructor must also be added here or the fragment keeps a stale view.
    target.userHead = null;
    target.userName = null;
    target.schoolName = null;
    target.headRl = null;
    target.banner = null;
    target.img = null;
    target.daishoukecheng = null;
    target.daishou = null;
    target.jianchayuxi = null;
    target.jianchayx = null;
    target.zuoye = null;
    target.xiaoxi = null;
    target.jingqingqidai = null;
    target.jianchazy = null;
    target.daibans = null;
    target.swipeLayout = null;
    target.daishouName = null;
    target.yuxiName = null;
    target.zuoyeName = null;
    target.beikeCount = null;
    target.jiaoxuebanCount = null;
    target.shijuanCount = null;
    target.xiaoxiCount = null;
    target.guojiaziyuan = null;
    target.fuxiaoziyuan = null;
    target.beikeDetails = null;
    target.jiaoxuebanDetails = null;
    target.shijuanDetails = null;
    target.xiaoxiDetails = null;
    target.xiaoxiTitle = null;
    target.daishouRl = null;
    target.yuxiRl = null;
    target.zyoyeRl = null;
    target.beikeLl = null;
    target.jiaoxuebanLl = null;
    target.shijuanLl = null;
    target.xiaoxiLl = null;
    target.jiaoshifabzhan = null;
    target.messageLl = null;
  }
}
