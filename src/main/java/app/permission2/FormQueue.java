/*
 * Works through form configurations one at a time, taking the head of the active list before the
 * head of the pending list. processForm marks a form in progress, gathers its resource downloads,
 * and then serves it from the download cache, fetches it through Config, or finishes it at once.
 * The completion callback passed to each TaskOwner removes one list head, tells the shared
 * listener and processes the next current form. The chain runs until both lists are empty; the
 * resulting null form then marks the event queue finished and flushes it.
 */
package app.permission2;

import android.text.TextUtils;

import java.util.LinkedList;

public final class FormQueue {

    public LinkedList pendingForms = new LinkedList();
    public final LinkedList activeForms = new LinkedList();

    public FormListener listener;

    /**
     * Returns null when both lists are empty, and that null is what ends the processForm chain.
     */
    public FormConfig currentForm() {

        LinkedList list = null;

        if (activeForms.size() > 0)
            list = activeForms;

        else if (pendingForms.size() > 0)
            list = pendingForms;

        return (FormConfig) (list != null ? list.element() : null);
    }

    public void processForm(final FormConfig form) {

        // A null form means nothing is left to run, so buffered events are released.
        if (form == null) {

            Logger2.log("LoadForms - finished updating forms");
            EventQueue.getInstance().finished = true;
            EventQueue.getInstance().flush();
            return;
        }

        final TaskOwner owner = new TaskOwner(form, new FormListener() {

            @Override
            public void onFormDone(final FormConfig callbackForm) {

                String id = null;

                if (callbackForm != null)
                    id = callbackForm.id;

                // The active head is removed when its id matches the finished form, or when
                // nothing is pending. Otherwise the pending head is removed. For example, if the
                // active head has id "a", form "b" finishes and pending is non-empty, then pending
                // loses its head and "a" stays.
                if (activeForms.size() > 0 && (((FormConfig) activeForms.element()).id != null &&
                        ((FormConfig) activeForms.element()).id.equals(id) || pendingForms.isEmpty() == true))
                    activeForms.remove();

                else if (pendingForms.size() > 0) {

                    pendingForms.remove();
                }

                if (listener != null)
                    listener.onFormDone(callbackForm);

                // Re-entering processForm here is what advances the queue after each form.
                processForm(currentForm());
            }
        });

        owner.startTime = System.currentTimeMillis();
        final FormConfig ownerForm = owner.form;

        Logger2.log("execute form: " + ownerForm.id);

        // An already available form skips all downloading and reports completion immediately,
        // which moves on to the next form.
        if (ownerForm.getState() == FormConfig.State.AVAILABLE) {

            if (owner.listener != null)
                owner.listener.onFormDone(ownerForm);

            return;
        }

        ownerForm.setState(FormConfig.State.IN_PROGRESS);

        final TaskResponse response = (TaskResponse) DownloadCache.getInstance().get(3, ownerForm.getUrl());
        // A download is needed when nothing is cached for the URL, when the cached URL or version
        // differs, or when the form is not marked cached.
        final boolean needsDownload = response == null ||
            !ownerForm.getUrl().equals(response.url) || !ownerForm.getVersion().equals(response.version) || !ownerForm.cached;

        // The owner's flag also requires a non-empty URL, while the branch below tests the
        // unqualified value.
        owner.needsDownload = !TextUtils.isEmpty(ownerForm.getUrl()) && needsDownload;

        boolean hasResources = false;

        // Each resource is tagged with the form id before being handed to the download manager
        // together with the owner.
        if (ownerForm.resources != null && !ownerForm.resources.isEmpty()) {

            for (final Object entry : ownerForm.resources) {

                final DownloadItem item = (DownloadItem) entry;
                item.formId = ownerForm.id;
                owner.downloads.add(item);
            }

            if (owner.downloads.size() != 0)
                new DownloadManager(owner.downloads, false, owner);

            Logger2.log("Resources downloading finished for form: " + ownerForm.id);

            hasResources = true;
        }

        if (hasResources || needsDownload) {

            final TaskResultHandler handler = new TaskResultHandler(owner);

            // Use cache key or url
            String key;

            // Cached forms are looked up by cache key, with null turned into an empty string;
            // other forms are looked up by URL.
            if (ownerForm.cached) {

                if (ownerForm.cacheKey == null) ownerForm.cacheKey = "";
                key = ownerForm.cacheKey;
            }

            else key = ownerForm.getUrl();

            if (ownerForm.cached)
                DownloadCache.getInstance().put(3, ownerForm.getUrl());

            else {

                if (ownerForm.cacheKey == null) ownerForm.cacheKey = "";
                DownloadCache.getInstance().put(3, ownerForm.cacheKey);
            }

            // Check cache
            TaskResponse savedResponse = (TaskResponse) DownloadCache.getInstance().get(3, key);

            // A stored response completes the form synchronously and no fetch is made.
            if (savedResponse != null) {

                handler.onSuccess(savedResponse);
                return;
            }

            Config.getInstance().fetch(false, key, ownerForm.getVersion(), new ConfigCallback(owner, key, handler));
        }

        else {

            // Neither resources nor a new download are needed, so the owner completes the form
            // directly.
            owner.finish(ownerForm);
        }
    }
}
