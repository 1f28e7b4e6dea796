/*
 * Forwards an Animator's start and end to an AnimationCallback, calling onAnimationStarted at the
 * start and onAnimationFinished at the end, while the other listener events keep the adapter's
 * empty defaults.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
   public final AnimationCallback callback;

   public AnimationEndListener(AnimationCallback finalCallback) {
      this.callback = finalCallback;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      this.callback.onAnimationFinished();
   }

   @Override
   public void onAnimationStart(Animator animation) {
      this.callback.onAnimationStarted();
   }
}
