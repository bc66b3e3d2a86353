/*
 * Makes a span of text open WebViewActivity on a policy page. type 1 selects the privacy policy
 * and any other value selects the user agreement. The app's display label decides which query type
 * (2 or 1) and which title are sent, and the link is drawn in a fixed blue.
 */
package com.qualevia.teacher.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.activities.WebViewActivity;

/**
 * 用来点击跳转至协议链接
 */

public class PolicyLinkSpan extends ClickableSpan {
    private Context context;
    private int type;

    public PolicyLinkSpan(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The label is read through its resource id, so the check matches the localized display
        // name.
        int icon = context.getApplicationInfo().labelRes;
        String appName = context.getString(icon);
        if (type == 1) {
            // Only an exact label match selects the type=2 page; every other label falls through
            // to type=1.
            if (TextUtils.equals(appName, "晨星助教")) {
                intent.putExtra("WEBVIEW_URL", AppConfig.WEB_BASE_URL + "/privacyPolicy.html?type=2");
                intent.putExtra("text", "《晨星助教隐私政策》");
            } else {
                intent.putExtra("WEBVIEW_URL", AppConfig.WEB_BASE_URL + "/privacyPolicy.html?type=1");
                intent.putExtra("text", "《晨光课助手隐私政策》");
            }
        } else {
            if (TextUtils.equals(appName, "晨星助教")) {
                intent.putExtra("WEBVIEW_URL", AppConfig.WEB_BASE_URL + "/policyFutrue.html?type=2");
                intent.putExtra("text", "《晨星助教用户协议》");
            } else {
                intent.putExtra("WEBVIEW_URL", AppConfig.WEB_BASE_URL + "/policyFutrue.html?type=1");
                intent.putExtra("text", "《晨光课助手用户协议》");
            }
        }
        // No new-task flag is set, so the context passed in should be an Activity.
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass applies the link styling, such as the underline, and the colour set next
        // replaces only its link colour.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#32b8ec"));
    }
}
