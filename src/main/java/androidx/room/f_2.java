package androidx.room;

import android.content.Intent;

/** The callback WrapperActivity hands an activity result to: a(requestCode, resultCode, data). */
public interface f_2 {
    void a(int requestCode, int resultCode, Intent data);
}
