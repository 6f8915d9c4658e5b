/*
 * A failure callback that passes an integer code to the sync presenter's view through onFailure.
 */
package pager.sync

class SelectSyncIndexAction : (Int) -> Unit {
    val pm:PageSyncPresenter;constructor(pm:PageSyncPresenter){
        this.pm=pm
    }


    override fun invoke(code: Int) {
        pm.view.onFailure(code)
    }
}
