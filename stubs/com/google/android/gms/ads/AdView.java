// Stand-in for Google AdMob's banner AdView, inflated from a layout: no ad service is reached. It
// shows as a plain solid strip 50 dp high, grey while empty; a load answers later on the main
// looper and fills the strip when the device has a connected network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private final int height;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        height = Math.round(50 * getResources().getDisplayMetrics().density);
        setBackgroundColor(0xFFDDDDDD);
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Offline nothing is reported, unlike the library, which tells its AdListener of the
            // failure.
            if (network != null && network.isConnected()) {
                setBackgroundColor(0xFF34A853);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }
}
