package app.model.form;

/** The value type of the cached form map (storage.CacheMapToken). */
public class FormRecordC {
}
