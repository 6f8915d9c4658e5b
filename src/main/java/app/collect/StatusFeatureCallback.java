/*
 * Completes a task with the TokenInfo array from onArray, turned into a RegularImmutableList, or
 * fails the task with an ApiException when the status is unsuccessful.
 */
package app.collect;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;
import app.threading.VersionChecker;

import tokenization.TokenInfo;

public final class StatusFeatureCallback extends BaseStatusCallback {
    public final TaskCompletionSource resultSink;

    public StatusFeatureCallback(TaskCompletionSource taskCompletionSource) {
        this.resultSink = taskCompletionSource;
    }

    @Override
    public final void onArray(Status status, TokenInfo[] set) {
        ListView emptyIterator = ImmutableList2.EMPTY_ITERATOR;
        RegularImmutableList list;
        // An empty array maps to the shared EMPTY list without any copying.
        if (set.length == 0) {
            list = RegularImmutableList.EMPTY;
        } else {
            // The array is cloned so later changes to the caller's array cannot reach the list.
            // Each element is passed with its index to checkElementNotNull before the list is
            // built.
            Object[] elements = (Object[]) set.clone();
            int length = elements.length;
            for (int i = 0; i < length; i++) {
                VersionChecker.checkElementNotNull(i, elements[i]);
            }
            list = length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements, length);
        }
        TaskUtil.trySetResultOrApiException(status, list, this.resultSink);
    }
}
