/*
 * Reacts to a form preload. A failure logs the form id. A success looks the form up again by id
 * and, only if it is found in the AVAILABLE state, promotes it and presents it with the preload
 * source.
 */
package app.permission2;

public final class PreloadFormCallback implements PreloadListener {
    public final FormConfig form;

    public PreloadFormCallback(FormConfig formConfig) {
        form = formConfig;
    }

    @Override
    public final void onFailure() {
        StringBuilder sb = new StringBuilder();
        sb.append("Preload form failed on promoting = ");
        sb.append(form.id);
        Logger2.error(sb.toString());
    }

    @Override
    public final void onSuccess() {
        FormConfig formConfig = form;
        FormConfig found = FeedbackManager.getInstance().findForm(formConfig.id);
        StringBuilder sb = new StringBuilder();
        sb.append("Preload form SUCCESS = ");
        // Logs the found form's state, or "null" when no form matches the id.
        sb.append(found != null ? (Object) found.getState() : "null");
        Logger2.debug(sb.toString());
        if (found != null && found.getState() == FormConfig.State.AVAILABLE) {
            FeedbackManager.getInstance().promote(formConfig);
            BackgroundCallback.getInstance().present(formConfig, null, FormRequest.Source.preload);
        }
    }
}
