package androidx.compose.ui.platform;

/** The platform part of a composite component (the first commit names it so). */
public class v_2 {
}
