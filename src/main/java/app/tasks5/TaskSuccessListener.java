/*
 * Declares an OnSuccessListener from the hmf tasks library with no members of its own.
 */
package app.tasks5;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class TaskSuccessListener implements OnSuccessListener {
}
