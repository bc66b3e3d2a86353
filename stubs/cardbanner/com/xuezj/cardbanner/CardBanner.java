/*
 * Stand-in for CardBanner (com.xuezj.cardbanner, not served): a banner of image cards, the
 * neighbouring cards peeking in at the sides. Images are shown through the CardImageLoader; with
 * auto play on, the banner moves to the next card every delay time (ms) and wraps round at the
 * end. A tap on a card reports its position.
 */
package com.xuezj.cardbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xuezj.cardbanner.imageloader.CardImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CardBanner extends FrameLayout {

    public interface OnItemClickListener {
        void onItem(int position);
    }

    private final ViewPager viewPager;
    private final List<ImageData> images = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CardImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;
    private int delayTime = 3000;
    private boolean autoPlay;
    private boolean started;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
        }
    };

    private final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.loadImage(container.getContext(), imageView, images.get(position).getImage());
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItem(position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Rebuilds every card after new data.
            return POSITION_NONE;
        }
    };

    public CardBanner(Context context) {
        this(context, null);
    }

    public CardBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // The side padding leaves room for the neighbouring cards; the margin is the gap between
        // cards.
        int side = dp(30);
        viewPager.setPadding(side, 0, side, 0);
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin(dp(10));
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page, turned by hand or by the timer, gets the full delay.
                scheduleNext();
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The pages to show; they appear on start(). */
    public CardBanner setData(List<ImageData> data) {
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
        return this;
    }

    public CardBanner setImageLoader(CardImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Time each card stays, in milliseconds. */
    public CardBanner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public CardBanner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Shows the pages set so far from the first one and starts auto play. */
    public void start() {
        started = true;
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        scheduleNext();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void scheduleNext() {
        handler.removeCallbacks(nextPage);
        if (started && autoPlay && images.size() > 1 && delayTime > 0) {
            handler.postDelayed(nextPage, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
