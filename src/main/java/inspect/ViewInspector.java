package inspect;

import android.view.View;

/**
 * 视图检查器接口，用于验证和描述视图。
 * 提供方法来检查视图是否有效，以及描述视图的状态。
 */
public interface ViewInspector {

    /**
     * 判断视图是否有效。
     *
     * @param view 要检查的视图对象
     * @return 如果视图有效返回true，否则返回false
     */
    boolean isViewValid(View view);

    /**
     * 描述视图的状态。
     *
     * @param view 要描述的视图对象
     * @return 视图状态的描述字符串
     */
    String describeView(View view);

}
