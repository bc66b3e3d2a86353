package cn.renrador.views.module;

import android.content.Context;

import e.d.a.l;
import e.d.a.m;
import e.d.a.x.a;

public class GlideConfiguration implements a {

    @Override
    public void applyOptions(Context context, m builder) {
        builder.a(e.d.a.v.a.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, l glide) {
    }
}
