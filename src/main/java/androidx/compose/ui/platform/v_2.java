package androidx.compose.ui.platform;

import app.view2.ViewResolver;
import com.facebook.yoga.YogaDirection;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaProps;
import unnamed.MessageUtils;

/** The platform part of a composite component (the first commit names it so). */
public class v_2 {
    /** An offset packed as two floats, x in the high 32 bits (as Compose's Offset(x, y)). */
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    /** A component's flex direction (the yoga styles call it so). */
    public static void A(ViewResolver resolver, YogaProps props) {
        props.setFlexDirection(MessageUtils.styleValue(resolver, MessageUtils.decode(14, ""), YogaFlexDirection.COLUMN));
    }

    /** A component's layout direction. */
    public static void B(ViewResolver resolver, YogaProps props) {
        props.setDirection(MessageUtils.styleValue(resolver, MessageUtils.decode(15, ""), YogaDirection.INHERIT));
    }
}
