/* Stand-in for the ScaleRatingBar library, which the registry does not serve: a plain star bar. */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {
    private static final int STARS = 5;
    private float rating;
    private OnRatingChangeListener listener;

    /**
     * The stub always builds exactly five stars and passes attrs only to LinearLayout, whereas the
     * library reads its own srb_ attributes, such as star count and starting rating.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            TextView star = new TextView(context);
            star.setTextSize(28);
            addView(star);
        }
        showStars();
    }

    public float getRating() { return rating; }

    public void setRating(float rating) { setRating(rating, false); }

    private void setRating(float rating, boolean fromUser) {
        float value = Math.max(0, Math.min(STARS, rating));
        if (value == this.rating) return;
        this.rating = value;
        showStars();
        if (listener != null) listener.onRatingChange(this, value, fromUser);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) { this.listener = listener; }

    /** A touch sets the rating to the star under the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setRating((float) Math.ceil(event.getX() / getWidth() * STARS), true);
        }
        return true;
    }

    private void showStars() {
        for (int i = 0; i < STARS; i++) ((TextView) getChildAt(i)).setText(i < rating ? "★" : "☆");
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
