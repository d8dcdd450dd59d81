/*
 * Small stand-in for the carousel view (not served here): a swipeable androidx ViewPager of
 * ImageViews, each page filled by the ImageListener.
 */
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CarouselView extends FrameLayout {
    private final ViewPager pager;
    private ImageListener image_listener;
    private int page_count;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageListener(ImageListener image_listener) {
        this.image_listener = image_listener;
    }

    /**
     * Unlike the real CarouselView, this stub draws no page indicator and never turns pages on a
     * timer; pages change only by swiping.
     */
    public void setPageCount(int page_count) {
        this.page_count = page_count;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return CarouselView.this.page_count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (image_listener != null) {
                    image_listener.setImageForPosition(position, image);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public interface ImageListener {
        void setImageForPosition(int position, ImageView imageView);
    }
}
