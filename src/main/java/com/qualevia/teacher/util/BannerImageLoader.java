package com.qualevia.teacher.util;

import android.content.Context;
import android.widget.ImageView;

public class BannerImageLoader implements com.xuezj.cardbanner.g.a {
	@Override
	public void a(Context context, ImageView imageView, Object url) {
		// Hands the url object to the e.d.a.l loader to show in imageView.
		e.d.a.l.c(context).a(url).a(imageView);
	}
}
