package unnamed;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Provides animators for showing and hiding a view.
 */
public interface EnterExitAnimatorProvider {
  /**
   * Creates the animator used to show the view.
   *
   * @param child The child view that will be animated.
   * @return An {@link Animator} used to show the provided view, or {@code null}.
   */
  @Nullable
  Animator createEnterAnimator(@NonNull View child);

  /**
   * Creates the animator used to hide the view.
   *
   * @param child The child view that will be animated.
   * @return An {@link Animator} used to hide the provided view, or {@code null}.
   */
  @Nullable
  Animator createExitAnimator(@NonNull View child);
}
