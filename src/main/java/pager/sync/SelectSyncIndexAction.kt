package pager.sync

class SelectSyncIndexAction : (Int) -> Unit {
    val pm:PageSyncPresenter;constructor(pm:PageSyncPresenter){
        this.pm=pm
    }


    override fun invoke(p1: Int) {
        pm.view.onFailure(p1)
    }
}
