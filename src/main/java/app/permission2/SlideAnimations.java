package app.permission2;

import android.view.animation.TranslateAnimation;

// Data holder for a pair of slide animations and two offsets
public final class SlideAnimations {
    /**
     * All fields start at zero or null until assigned, with no range checks.
     */
    public int slideStart;
    public int slideEnd;
    public TranslateAnimation hideAnimation;
    public TranslateAnimation showAnimation;
}
