package animation;

/**
 * Told by AnimationEndListener when an animation starts and when it ends.
 */
public interface AnimationCallback {
   void onAnimationStarted();

   void onAnimationFinished();
}
