/*
 * Loads pages through a job that the sync repository builds from the context and request, and
 * reports the outcome to a sink. setResultListener must be called before the job fires either
 * callback, because view is lateinit and both callbacks read it.
 */
package pager.load

import android.content.Context
import app.lookup.json.JsonTypes
import app.sync9.SyncRepository
import requests.FetchRequest
import actions.ContentLoader
import actions.ContentSink

class PagePresenter : ContentLoader {
 lateinit var view: ContentSink
    val context: Context; val repository: SyncRepository;

    constructor(context: Context, repository: SyncRepository) {
        this.context = context;this.repository = repository

    }

    override fun getStartId(): Int {
        return JsonTypes.instance.code
    }

    override fun getEndId(): Int {
        return 630
    }

    override fun execute(
        request: FetchRequest?,
        failedUrls: ArrayList<String?>,
        pages: ArrayList<String?>
    ) {
        val job = repository.createJob(context,request);

        // The page list is cast without checking its elements and is handed to the success action
        // by reference, so the view receives whatever that list holds when the callback runs.
        job.load(failedUrls, LoadPagesAction(this,pages as ArrayList<String>), SelectIndexAction(this))

    }



    override fun setResultListener(view: ContentSink) {
        this.view=view
    }


}
