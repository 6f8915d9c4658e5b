package app.storage;

import app.model.form.FormRecordC;

import java.util.HashMap;

public final class CacheMapToken extends ai.a_2<HashMap<String, FormRecordC>> {}
