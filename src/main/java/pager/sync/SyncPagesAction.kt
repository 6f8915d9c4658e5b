/*
 * A no-argument success callback that, when run, passes the stored URL list to the sync
 * presenter's view as a success result.
 */
package pager.sync

class SyncPagesAction : ()->Unit {
    val presenter:PageSyncPresenter
    val list: List<String>
    constructor(presenter:PageSyncPresenter, list: ArrayList<String>) {
        this.presenter = presenter;this.list = list
    }

    override fun invoke() {
        presenter.view.onSuccess(list)
    }
}
