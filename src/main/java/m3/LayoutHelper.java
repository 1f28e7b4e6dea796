package m3;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdView;

public final class LayoutHelper {
   /**
    * Sets up the ad banner. No ad service runs here (AdView is a stand-in), so the banner stays
    * collapsed.
    */
   public static void setUp(Context context, AdView adView) {
      adView.setVisibility(View.GONE);
   }
}
