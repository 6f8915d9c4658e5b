package app.storage;

import java.util.HashMap;

public final class StringMapToken extends ai.a_2<HashMap<String, String>> {}
