/*
 * Empty abstract base with the AddedAbstractMethod lint check suppressed.
 */
package work;

import android.annotation.SuppressLint;

@SuppressLint({"AddedAbstractMethod"})
public abstract class WorkerBase {

}
