package app.permission2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

/** The forms of the configuration: which are known, which are downloaded, which to preload. */
public final class FeedbackManager {
    public interface CountReading<T> {
        void onResponse(JSONObject result);

        void onError();
    }

    public static FeedbackManager instance;
    public final LinkedHashMap<String, FormEntry> forms = new LinkedHashMap<>();
    public final LinkedHashMap<String, RuleEntry> rules = new LinkedHashMap<>();
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList queuedItems = new ArrayList();
    public final FormQueue queue = new FormQueue();
    public boolean feedbackEnabled;
    public FormConfig promoted;
    public Random random = new Random();

    public static FeedbackManager getInstance() {
        if (instance == null) {
            instance = new FeedbackManager();
        }
        return instance;
    }

    /** Takes the forms of the configuration, then lets the listener upload what waits. */
    public void sync(EvaluatorConfig config, Boolean debug, SyncListener listener) {
        forms.clear();
        for (FormConfig form : config.forms) {
            forms.put(form.id, new FormEntry(form));
        }
        feedbackEnabled = !forms.isEmpty();
        listener.uploadPendingFeedback();
    }

    public ArrayList<FormConfig> getForms() {
        ArrayList<FormConfig> list = new ArrayList<>();
        for (FormEntry entry : forms.values()) {
            list.add(entry.config);
        }
        return list;
    }

    public FormConfig findForm(String id) {
        FormEntry entry = forms.get(id);
        return entry == null ? null : entry.config;
    }

    public void promote(FormConfig form) {
        promoted = form;
    }

    /** A sampled session queues every form for download; preloaded forms are shown once ready. */
    public void startSampling(SamplingConfig sampling) {
        if (sampling != null && random.nextDouble() >= sampling.rate) {
            Logger2.info("Session not sampled for forms");
            return;
        }
        queue.listener = new FormListener() {
            @Override
            public void onFormDone(FormConfig form) {
                if (form == null || !form.preload) {
                    return;
                }
                PreloadFormCallback preload = new PreloadFormCallback(form);
                if (form.getState() == FormConfig.State.AVAILABLE) {
                    preload.onSuccess();
                } else {
                    preload.onFailure();
                }
            }
        };
        for (FormConfig form : getForms()) {
            queue.pendingForms.add(form);
        }
        queue.processForm(queue.currentForm());
    }

    /** After a locale change the forms are fetched again; the reading gets the form count. */
    public void requestResources(CountReading<Void> reading) {
        try {
            startSampling(null);
            reading.onResponse(new JSONObject().put("forms", forms.size()));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            reading.onError();
        }
    }

    public void cancel(String name) {
        pendingItems.remove(name);
        queuedItems.remove(name);
    }
}
