/*
 * A no-argument success callback that, when run, passes the page list it was built with to the
 * presenter's view as a success result.
 */
package pager.load

class LoadPagesAction : () -> Unit {
    val presenter: PagePresenter; val pages: List<String>;
   
    constructor(presenter: PagePresenter, pages: ArrayList<String>) {
        this.presenter = presenter;this.pages = pages
    }


    override fun invoke() {
        presenter.view.onSuccess(pages)
    }
}
