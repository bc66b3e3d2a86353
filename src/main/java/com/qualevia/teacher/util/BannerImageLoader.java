package com.qualevia.teacher.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xuezj.cardbanner.imageloader.CardImageLoader;

public class BannerImageLoader implements CardImageLoader {
	@Override
	public void loadImage(Context context, ImageView imageView, Object url) {
		// Hands the url object to Glide to show in imageView.
		Glide.with(context).load(url).into(imageView);
	}
}
