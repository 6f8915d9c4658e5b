package app.animation;

/** An animation's listener (a renamed NineOldAndroids Animator.AnimatorListener, as DragTouchListener uses it). */
public final class Animation2 {

    private Animation2() {
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();
    }
}
