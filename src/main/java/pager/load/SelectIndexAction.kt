/*
 * A failure callback that forwards an integer code to the presenter's view through onFailure.
 */
package pager.load

class SelectIndexAction :(Int)->Unit {
    val presenter:PagePresenter;

    constructor(presenter:PagePresenter){this.presenter=presenter}

    override fun invoke(it: Int) {
        presenter.view.onFailure(it)
    }


}
